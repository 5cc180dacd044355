/*
 * Lets ButterKnife bind a HomeVideoHolder by creating a HomeVideoHolder_ViewBinding for the target
 * and source and returning it as the Unbinder.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeVideoHolder_ViewBinder implements ViewBinder<HomeVideoHolder> {
  @Override public Unbinder bind(Finder finder, HomeVideoHolder target, Object source) {
    return new HomeVideoHolder_ViewBinding<>(target, finder, source);
  }
}
