/*
 * Lets ButterKnife bind an OrderGoodHolder by returning an OrderGoodHolder_ViewBinding, which sets
 * the fields and acts as the Unbinder.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderGoodHolder_ViewBinder implements ViewBinder<OrderGoodHolder> {
  @Override
  public Unbinder bind(Finder finder, OrderGoodHolder target, Object source) {
    return new OrderGoodHolder_ViewBinding<>(target, finder, source);
  }
}
