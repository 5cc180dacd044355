/*
 * Lets ButterKnife bind an OrderTitleHolder by returning an OrderTitleHolder_ViewBinding, which
 * sets the fields and acts as the Unbinder.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderTitleHolder_ViewBinder implements ViewBinder<OrderTitleHolder> {
  @Override
  public Unbinder bind(Finder finder, OrderTitleHolder target, Object source) {
    return new OrderTitleHolder_ViewBinding<>(target, finder, source);
  }
}
