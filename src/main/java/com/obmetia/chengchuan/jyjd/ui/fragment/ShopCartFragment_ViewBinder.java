/*
 * Creates a ShopCartFragment_ViewBinding for the given fragment and source, passing all three
 * arguments through unchanged.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopCartFragment_ViewBinder implements ViewBinder<ShopCartFragment> {
  @Override
  public Unbinder bind(Finder finder, ShopCartFragment target, Object source) {
    return new ShopCartFragment_ViewBinding<>(target, finder, source);
  }
}
