/*
 * Butter Knife entry point for ModifyNameActivity: bind builds a ModifyNameActivity_ViewBinding,
 * which looks up the views and is returned as the Unbinder.
 */
package com.obmetia.chengchuan.jyjd.ui.center;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyNameActivity_ViewBinder implements ViewBinder<ModifyNameActivity> {
  @Override
  public Unbinder bind(Finder finder, ModifyNameActivity target, Object source) {
    return new ModifyNameActivity_ViewBinding<>(target, finder, source);
  }
}
