/*
 * Supplies the binding for a BankSaveActivity: bind passes finder, target and source to a new
 * BankSaveActivity_ViewBinding, which performs every lookup.
 */
package com.obmetia.chengchuan.jyjd.ui.center;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BankSaveActivity_ViewBinder implements ViewBinder<BankSaveActivity> {
  @Override
  public Unbinder bind(Finder finder, BankSaveActivity target, Object source) {
    return new BankSaveActivity_ViewBinding<>(target, finder, source);
  }
}
