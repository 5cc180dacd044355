/*
 * Lets ButterKnife bind an OrderBottomHolder: bind builds an OrderBottomHolder_ViewBinding, which
 * fills the holder's fields and is returned as its Unbinder.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderBottomHolder_ViewBinder implements ViewBinder<OrderBottomHolder> {
  @Override
  public Unbinder bind(Finder finder, OrderBottomHolder target, Object source) {
    return new OrderBottomHolder_ViewBinding<>(target, finder, source);
  }
}
