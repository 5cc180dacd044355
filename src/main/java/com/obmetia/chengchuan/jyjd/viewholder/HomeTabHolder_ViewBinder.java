/*
 * Lets ButterKnife bind a HomeTabHolder: each bind call creates a new HomeTabHolder_ViewBinding
 * and returns it as the Unbinder.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeTabHolder_ViewBinder implements ViewBinder<HomeTabHolder> {
  @Override public Unbinder bind(Finder finder, HomeTabHolder target, Object source) {
    return new HomeTabHolder_ViewBinding<>(target, finder, source);
  }
}
