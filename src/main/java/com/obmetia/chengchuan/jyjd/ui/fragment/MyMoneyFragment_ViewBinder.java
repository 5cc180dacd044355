/*
 * Creates the MyMoneyFragment_ViewBinding that binds a MyMoneyFragment to the source and returns
 * it as the Unbinder.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyMoneyFragment_ViewBinder implements ViewBinder<MyMoneyFragment> {
  @Override
  public Unbinder bind(Finder finder, MyMoneyFragment target, Object source) {
    return new MyMoneyFragment_ViewBinding<>(target, finder, source);
  }
}
