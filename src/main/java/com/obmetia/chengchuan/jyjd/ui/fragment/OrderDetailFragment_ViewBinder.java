/*
 * Creates an OrderDetailFragment_ViewBinding for the given fragment and view source; that object
 * does every view lookup and click wiring.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderDetailFragment_ViewBinder implements ViewBinder<OrderDetailFragment> {
  @Override public Unbinder bind(Finder finder, OrderDetailFragment target, Object source) {
    return new OrderDetailFragment_ViewBinding<>(target, finder, source);
  }
}
