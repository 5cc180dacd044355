/*
 * Lets ButterKnife bind a PayResultHolder by returning a PayResultHolder_ViewBinding, which sets
 * the fields and acts as the Unbinder.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayResultHolder_ViewBinder implements ViewBinder<PayResultHolder> {
  @Override
  public Unbinder bind(Finder finder, PayResultHolder target, Object source) {
    return new PayResultHolder_ViewBinding<>(target, finder, source);
  }
}
