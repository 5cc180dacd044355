/*
 * Butter Knife entry point that builds the ClassifyFragment_ViewBinding for a fragment and returns
 * it as the Unbinder that later releases its views.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassifyFragment_ViewBinder implements ViewBinder<ClassifyFragment> {
  @Override
  public Unbinder bind(Finder finder, ClassifyFragment target, Object source) {
    return new ClassifyFragment_ViewBinding<>(target, finder, source);
  }
}
