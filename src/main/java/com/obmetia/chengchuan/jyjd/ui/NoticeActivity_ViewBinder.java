/*
 * Builds the binding that assigns NoticeActivity's three view fields; calling unbind on the
 * returned object clears them.
 */
package com.obmetia.chengchuan.jyjd.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NoticeActivity_ViewBinder implements ViewBinder<NoticeActivity> {
  @Override
  public Unbinder bind(Finder finder, NoticeActivity target, Object source) {
    return new NoticeActivity_ViewBinding<>(target, finder, source);
  }
}
