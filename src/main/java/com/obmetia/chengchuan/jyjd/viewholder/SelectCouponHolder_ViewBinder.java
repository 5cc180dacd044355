/*
 * Lets ButterKnife bind a SelectCouponHolder by building a SelectCouponHolder_ViewBinding for it.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectCouponHolder_ViewBinder implements ViewBinder<SelectCouponHolder> {
  @Override public Unbinder bind(Finder finder, SelectCouponHolder target, Object source) {
    return new SelectCouponHolder_ViewBinding<>(target, finder, source);
  }
}
