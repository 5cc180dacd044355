/*
 * Provides the ButterKnife ViewBinder entry point for DetailContentHolder, handing view lookup to
 * a new DetailContentHolder_ViewBinding.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DetailContentHolder_ViewBinder implements ViewBinder<DetailContentHolder> {
  @Override
  public Unbinder bind(final Finder finder, final DetailContentHolder target, Object source) {
    return new DetailContentHolder_ViewBinding<>(target, finder, source);
  }
}
