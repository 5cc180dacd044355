/*
 * ButterKnife binder for UpgradeContentHolder: the constructor finds the view tvDetail in source
 * and stores it as a TextView in the holder's tvDetail field, failing if it is missing; unbind
 * clears that field and the target.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;

public class UpgradeContentHolder_ViewBinding<T extends UpgradeContentHolder> implements Unbinder {
  protected T target;

  public UpgradeContentHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvDetail = finder.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDetail = null;

    // Clearing target is what makes any later unbind throw IllegalStateException.
    this.target = null;
  }
}
