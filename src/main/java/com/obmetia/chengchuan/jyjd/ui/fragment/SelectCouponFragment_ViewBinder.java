/*
 * Gives ButterKnife a factory that wires a SelectCouponFragment by building a new
 * SelectCouponFragment_ViewBinding for each bind call.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectCouponFragment_ViewBinder implements ViewBinder<SelectCouponFragment> {

  @Override
  public Unbinder bind(Finder finder, SelectCouponFragment target, Object source) {
    return new SelectCouponFragment_ViewBinding(target, finder, source);
  }

}
