/*
 * Builds the binding that assigns CommonRefreshToolbarActivity's mToolbar; calling unbind on the
 * returned object clears it.
 */
package com.obmetia.chengchuan.jyjd.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommonRefreshToolbarActivity_ViewBinder implements ViewBinder<CommonRefreshToolbarActivity> {
  @Override
  public Unbinder bind(Finder finder, CommonRefreshToolbarActivity target, Object source) {
    return new CommonRefreshToolbarActivity_ViewBinding<>(target, finder, source);
  }
}
