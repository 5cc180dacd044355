/*
 * Tells ButterKnife how to bind a ShopListHolder by creating its ShopListHolder_ViewBinding.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopListHolder_ViewBinder implements ViewBinder<ShopListHolder> {
  @Override public Unbinder bind(Finder finder, ShopListHolder target, Object source) {
    return new ShopListHolder_ViewBinding<>(target, finder, source);
  }
}
