/*
 * Provides the ButterKnife ViewBinder entry point for CenterTopHolder, handing all view lookup and
 * click wiring to a new CenterTopHolder_ViewBinding.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CenterTopHolder_ViewBinder implements ViewBinder<CenterTopHolder> {
  @Override
  public Unbinder bind(final Finder finder, final CenterTopHolder target, Object source) {
    return new CenterTopHolder_ViewBinding<>(target, finder, source);
  }
}
