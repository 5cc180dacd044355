/*
 * Builds the binding that assigns CommonToolbarActivity's mToolbar; calling unbind on the returned
 * object clears it.
 */
package com.obmetia.chengchuan.jyjd.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommonToolbarActivity_ViewBinder implements ViewBinder<CommonToolbarActivity> {
  @Override
  public Unbinder bind(Finder finder, CommonToolbarActivity target, Object source) {
    return new CommonToolbarActivity_ViewBinding<>(target, finder, source);
  }
}
