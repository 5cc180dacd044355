/*
 * Lets ButterKnife bind a HomeTitleHolder by creating a HomeTitleHolder_ViewBinding for the given
 * target and source and returning it as the Unbinder.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeTitleHolder_ViewBinder implements ViewBinder<HomeTitleHolder> {
  @Override public Unbinder bind(Finder finder, HomeTitleHolder target, Object source) {
    return new HomeTitleHolder_ViewBinding<>(target, finder, source);
  }
}
