/*
 * Implements ViewBinder for RechargeTopHolder: bind creates a RechargeTopHolder_ViewBinding for
 * the target and returns it as the Unbinder.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RechargeTopHolder_ViewBinder implements ViewBinder<RechargeTopHolder> {
  @Override
  public Unbinder bind(Finder finder, RechargeTopHolder target, Object source) {
    return new RechargeTopHolder_ViewBinding<>(target, finder, source);
  }
}
