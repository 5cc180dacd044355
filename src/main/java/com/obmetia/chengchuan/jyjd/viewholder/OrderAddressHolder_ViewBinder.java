/*
 * Creates the OrderAddressHolder_ViewBinding for a holder and its view source and returns it as
 * the Unbinder that later clears the fields.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderAddressHolder_ViewBinder implements ViewBinder<OrderAddressHolder> {
  @Override
  public Unbinder bind(Finder finder, OrderAddressHolder target, Object source) {
    return new OrderAddressHolder_ViewBinding<>(target, finder, source);
  }
}
