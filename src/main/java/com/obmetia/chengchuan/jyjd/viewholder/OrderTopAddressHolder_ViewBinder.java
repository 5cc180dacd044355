/*
 * Lets ButterKnife bind an OrderTopAddressHolder by returning an
 * OrderTopAddressHolder_ViewBinding, which sets the fields and acts as the Unbinder.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderTopAddressHolder_ViewBinder implements ViewBinder<OrderTopAddressHolder> {
  @Override
  public Unbinder bind(Finder finder, OrderTopAddressHolder target, Object source) {
    return new OrderTopAddressHolder_ViewBinding<>(target, finder, source);
  }
}
