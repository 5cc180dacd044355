/*
 * Creates a GoodDetailActivity_ViewBinding for the given target, finder and source, and returns it
 * as the Unbinder.
 */
package com.obmetia.chengchuan.jyjd.ui.goods;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodDetailActivity_ViewBinder implements ViewBinder<GoodDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, GoodDetailActivity target, Object source) {
    return new GoodDetailActivity_ViewBinding<>(target, finder, source);
  }
}
