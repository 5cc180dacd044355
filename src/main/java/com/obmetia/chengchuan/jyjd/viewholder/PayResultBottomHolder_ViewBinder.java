/*
 * Lets ButterKnife bind a PayResultBottomHolder by returning a PayResultBottomHolder_ViewBinding,
 * which sets the fields and acts as the Unbinder.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayResultBottomHolder_ViewBinder implements ViewBinder<PayResultBottomHolder> {
  @Override
  public Unbinder bind(Finder finder, PayResultBottomHolder target, Object source) {
    return new PayResultBottomHolder_ViewBinding<>(target, finder, source);
  }
}
