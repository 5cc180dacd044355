/*
 * Binds an UpgradeFragment by building an UpgradeFragment_ViewBinding for the given finder and
 * source, which is returned as its Unbinder.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * <p>Generated code. Do not modify!</p>
 */
public final class UpgradeFragment_ViewBinder implements ViewBinder<UpgradeFragment> {
  @Override
  public Unbinder bind(Finder finder, UpgradeFragment target, Object source) {
    return new UpgradeFragment_ViewBinding<>(target, finder, source);
  }
}
