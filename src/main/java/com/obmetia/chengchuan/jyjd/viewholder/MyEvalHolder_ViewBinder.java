/*
 * Creates the MyEvalHolder_ViewBinding for a holder and its view source and returns it as the
 * Unbinder that later clears those fields.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyEvalHolder_ViewBinder implements ViewBinder<MyEvalHolder> {
  @Override
  public Unbinder bind(Finder finder, MyEvalHolder target, Object source) {
    return new MyEvalHolder_ViewBinding<>(target, finder, source);
  }
}
