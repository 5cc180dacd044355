/*
 * Implements ViewBinder for SearchItemHolder: bind creates a SearchItemHolder_ViewBinding for the
 * target and returns it as the Unbinder.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchItemHolder_ViewBinder implements ViewBinder<SearchItemHolder> {
  @Override
  public Unbinder bind(Finder finder, SearchItemHolder target, Object source) {
    return new SearchItemHolder_ViewBinding<>(target, finder, source);
  }
}
