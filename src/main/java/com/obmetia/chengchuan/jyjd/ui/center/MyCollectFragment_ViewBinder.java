/*
 * Butter Knife entry point for MyCollectFragment: bind builds a MyCollectFragment_ViewBinding,
 * which is returned as the Unbinder.
 */
package com.obmetia.chengchuan.jyjd.ui.center;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCollectFragment_ViewBinder implements ViewBinder<MyCollectFragment> {
  @Override
  public Unbinder bind(Finder finder, MyCollectFragment target, Object source) {
    return new MyCollectFragment_ViewBinding<>(target, finder, source);
  }
}
