/*
 * Lets ButterKnife bind a MyCouponHolder by creating a MyCouponHolder_ViewBinding for the target
 * and source and returning it as the Unbinder.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCouponHolder_ViewBinder implements ViewBinder<MyCouponHolder> {
  @Override public Unbinder bind(Finder finder, MyCouponHolder target, Object source) {
    return new MyCouponHolder_ViewBinding<>(target, finder, source);
  }
}
