/*
 * Implements ViewBinder for RechargeBottomHolder: bind creates a RechargeBottomHolder_ViewBinding
 * for the target and returns it as the Unbinder.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RechargeBottomHolder_ViewBinder implements ViewBinder<RechargeBottomHolder> {
  @Override
  public Unbinder bind(Finder finder, RechargeBottomHolder target, Object source) {
    return new RechargeBottomHolder_ViewBinding<>(target, finder, source);
  }
}
