/*
 * Implements ViewBinder for SelectBankHolder: bind creates a SelectBankHolder_ViewBinding for the
 * target and returns it as the Unbinder.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectBankHolder_ViewBinder implements ViewBinder<SelectBankHolder> {
  @Override
  public Unbinder bind(Finder finder, SelectBankHolder target, Object source) {
    return new SelectBankHolder_ViewBinding<>(target, finder, source);
  }
}
