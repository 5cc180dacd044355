/*
 * Creates the JoinFragment_ViewBinding that ties a JoinFragment's views and click handler to the
 * source; the returned Unbinder releases them.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JoinFragment_ViewBinder implements ViewBinder<JoinFragment> {
  @Override
  public Unbinder bind(Finder finder, JoinFragment target, Object source) {
    return new JoinFragment_ViewBinding<>(target, finder, source);
  }
}
