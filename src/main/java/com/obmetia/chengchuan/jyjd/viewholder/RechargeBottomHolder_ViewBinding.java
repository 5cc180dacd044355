/*
 * ButterKnife binder for RechargeBottomHolder: the constructor finds the view btnSure in source
 * and stores it as a Button in the holder's btnSure field, failing if it is missing; unbind clears
 * that field and the target.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;

public class RechargeBottomHolder_ViewBinding<T extends RechargeBottomHolder> implements Unbinder {
  protected T target;

  public RechargeBottomHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.btnSure = finder.findRequiredViewAsType(source, R.id.btnSure, "field 'btnSure'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnSure = null;

    // Clearing target is what makes any later unbind throw IllegalStateException.
    this.target = null;
  }
}
