/*
 * Butter Knife entry point for MyTeamActivity: bind wraps the target in a
 * MyTeamActivity_ViewBinding, which does the view lookups.
 */
package com.obmetia.chengchuan.jyjd.ui.center;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyTeamActivity_ViewBinder implements ViewBinder<MyTeamActivity> {
  @Override public Unbinder bind(Finder finder, MyTeamActivity target, Object source) {
    return new MyTeamActivity_ViewBinding<>(target, finder, source);
  }
}
