/*
 * Sets TeamListHolder's avatar, name and member views from ids in source and clears them on
 * unbind. Each required lookup fails when its id is missing or has the wrong view class.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;

public class TeamListHolder_ViewBinding<T extends TeamListHolder> implements Unbinder {
  protected T target;

  public TeamListHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivImg = finder.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvMember = finder.findRequiredViewAsType(source, R.id.tvMember, "field 'tvMember'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg = null;
    target.tvName = null;
    target.tvMember = null;

    // Dropping the target reference marks this binding as used up.
    this.target = null;
  }
}
