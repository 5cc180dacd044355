/*
 * Provides the ButterKnife ViewBinder entry point for CommisionListHolder, handing all view lookup
 * to a new CommisionListHolder_ViewBinding.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommisionListHolder_ViewBinder implements ViewBinder<CommisionListHolder> {
  @Override
  public Unbinder bind(final Finder finder, final CommisionListHolder target, Object source) {
    return new CommisionListHolder_ViewBinding<>(target, finder, source);
  }
}
