/*
 * Butter Knife entry point that builds the CreateOrderFragment_ViewBinding for a fragment and
 * returns it as the Unbinder that later releases its views.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreateOrderFragment_ViewBinder implements ViewBinder<CreateOrderFragment> {
  @Override
  public Unbinder bind(Finder finder, CreateOrderFragment target, Object source) {
    return new CreateOrderFragment_ViewBinding<>(target, finder, source);
  }
}
