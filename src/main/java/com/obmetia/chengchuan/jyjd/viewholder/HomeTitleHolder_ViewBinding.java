/*
 * Binds HomeTitleHolder's tvTitle to the TextView with id tvTitle and clears it on unbind; a
 * missing view fails the lookup with an error, and unbinding twice throws IllegalStateException.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;

public class HomeTitleHolder_ViewBinding<T extends HomeTitleHolder> implements Unbinder {
  protected T target;

  public HomeTitleHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;

    this.target = null;
  }
}
