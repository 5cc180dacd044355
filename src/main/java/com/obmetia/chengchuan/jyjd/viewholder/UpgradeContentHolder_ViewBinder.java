/*
 * Butter Knife entry point for UpgradeContentHolder: bind returns an
 * UpgradeContentHolder_ViewBinding for the target and source.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpgradeContentHolder_ViewBinder implements ViewBinder<UpgradeContentHolder> {
  @Override
  public Unbinder bind(Finder finder, UpgradeContentHolder target, Object source) {
    return new UpgradeContentHolder_ViewBinding<>(target, finder, source);
  }
}
