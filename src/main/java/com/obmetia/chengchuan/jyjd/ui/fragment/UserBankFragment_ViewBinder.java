/*
 * Binds a UserBankFragment by building a UserBankFragment_ViewBinding for the given finder and
 * source, which is returned as its Unbinder.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * <p>Generated code. Do not modify!</p>
 */
public final class UserBankFragment_ViewBinder implements ViewBinder<UserBankFragment> {
  @Override
  public Unbinder bind(Finder finder, UserBankFragment target, Object source) {
    return new UserBankFragment_ViewBinding<>(target, finder, source);
  }
}
