/*
 * Binds UpgradeListHolder's three text views and its rlItem layout by id, and nulls them on
 * unbind. The holder's click listener only reads these fields through convert, so they must be
 * filled before the first convert.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;

public class UpgradeListHolder_ViewBinding<T extends UpgradeListHolder> implements Unbinder {
  protected T target;

  public UpgradeListHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails at bind time when its id is missing or the view is not of the
    // given class.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.rlItem = finder.findRequiredViewAsType(source, R.id.rlItem, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvContent = null;
    target.tvPrice = null;
    target.rlItem = null;

    this.target = null;
  }
}
