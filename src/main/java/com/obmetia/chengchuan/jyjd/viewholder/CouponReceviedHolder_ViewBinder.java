/*
 * Provides the ButterKnife ViewBinder entry point for CouponReceviedHolder, handing all view
 * lookup to a new CouponReceviedHolder_ViewBinding.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CouponReceviedHolder_ViewBinder implements ViewBinder<CouponReceviedHolder> {
  @Override
  public Unbinder bind(final Finder finder, final CouponReceviedHolder target, Object source) {
    return new CouponReceviedHolder_ViewBinding<>(target, finder, source);
  }
}
