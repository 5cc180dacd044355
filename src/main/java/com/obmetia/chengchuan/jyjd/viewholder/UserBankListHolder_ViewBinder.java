/*
 * Butter Knife entry point for UserBankListHolder: bind returns a UserBankListHolder_ViewBinding
 * that fills the holder's view fields from source.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserBankListHolder_ViewBinder implements ViewBinder<UserBankListHolder> {
  @Override
  public Unbinder bind(Finder finder, UserBankListHolder target, Object source) {
    return new UserBankListHolder_ViewBinding<>(target, finder, source);
  }
}
