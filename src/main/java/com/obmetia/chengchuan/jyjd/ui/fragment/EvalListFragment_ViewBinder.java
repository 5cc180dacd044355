/*
 * Butter Knife entry point that creates an EvalListFragment_ViewBinding to bind the fragment's
 * views from the given source.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EvalListFragment_ViewBinder implements ViewBinder<EvalListFragment> {
  @Override
  public Unbinder bind(Finder finder, EvalListFragment target, Object source) {
    return new EvalListFragment_ViewBinding<>(target, finder, source);
  }
}
