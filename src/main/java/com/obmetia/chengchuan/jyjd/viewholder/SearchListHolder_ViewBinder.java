/*
 * Implements ViewBinder for SearchListHolder: bind creates a SearchListHolder_ViewBinding for the
 * target and returns it as the Unbinder.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchListHolder_ViewBinder implements ViewBinder<SearchListHolder> {
  @Override
  public Unbinder bind(Finder finder, SearchListHolder target, Object source) {
    return new SearchListHolder_ViewBinding<>(target, finder, source);
  }
}
