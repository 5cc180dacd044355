/*
 * Butter Knife entry point for UpgradeListHolder: bind returns an UpgradeListHolder_ViewBinding
 * that fills the holder's views from source.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpgradeListHolder_ViewBinder implements ViewBinder<UpgradeListHolder> {
  @Override
  public Unbinder bind(Finder finder, UpgradeListHolder target, Object source) {
    return new UpgradeListHolder_ViewBinding<>(target, finder, source);
  }
}
