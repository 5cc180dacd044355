/*
 * Lets ButterKnife bind a MoneyTopHolder by creating a MoneyTopHolder_ViewBinding for the target
 * and source and returning it as the Unbinder.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoneyTopHolder_ViewBinder implements ViewBinder<MoneyTopHolder> {
  @Override public Unbinder bind(Finder finder, MoneyTopHolder target, Object source) {
    return new MoneyTopHolder_ViewBinding<>(target, finder, source);
  }
}
