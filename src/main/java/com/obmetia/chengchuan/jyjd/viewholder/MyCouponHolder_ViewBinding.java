/*
 * Fills the five TextView fields of a MyCouponHolder from its item view when constructed, and
 * nulls them again on unbind. Each lookup goes through the Finder by view id and throws if the id
 * is missing or the view is not a TextView.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;

public class MyCouponHolder_ViewBinding<T extends MyCouponHolder> implements Unbinder {
  protected T target;

  public MyCouponHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvTip = finder.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.btnUse = finder.findRequiredViewAsType(source, R.id.btnUse, "field 'btnUse'", TextView.class);
    target.btnUnuse = finder.findRequiredViewAsType(source, R.id.btnUnuse, "field 'btnUnuse'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works only once; a second call finds target already cleared and throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMoney = null;
    target.tvTip = null;
    target.tvTime = null;
    target.btnUse = null;
    target.btnUnuse = null;

    this.target = null;
  }
}
