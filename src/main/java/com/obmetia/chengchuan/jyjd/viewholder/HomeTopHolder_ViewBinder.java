/*
 * Lets ButterKnife bind a HomeTopHolder by creating a HomeTopHolder_ViewBinding for the target and
 * source and returning it as the Unbinder.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeTopHolder_ViewBinder implements ViewBinder<HomeTopHolder> {
  @Override public Unbinder bind(Finder finder, HomeTopHolder target, Object source) {
    return new HomeTopHolder_ViewBinding<>(target, finder, source);
  }
}
