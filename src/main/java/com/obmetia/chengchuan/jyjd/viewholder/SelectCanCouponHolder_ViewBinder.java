/*
 * Gives ButterKnife the entry point for binding a SelectCanCouponHolder, by wrapping it in a
 * SelectCanCouponHolder_ViewBinding.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectCanCouponHolder_ViewBinder implements ViewBinder<SelectCanCouponHolder> {
  @Override public Unbinder bind(Finder finder, SelectCanCouponHolder target, Object source) {
    return new SelectCanCouponHolder_ViewBinding<>(target, finder, source);
  }
}
