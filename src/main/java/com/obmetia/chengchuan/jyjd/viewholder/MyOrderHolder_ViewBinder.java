/*
 * Creates the MyOrderHolder_ViewBinding for a holder and its view source, returned as the Unbinder
 * that later clears it.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyOrderHolder_ViewBinder implements ViewBinder<MyOrderHolder> {
  @Override
  public Unbinder bind(Finder finder, MyOrderHolder target, Object source) {
    return new MyOrderHolder_ViewBinding<>(target, finder, source);
  }
}
