/*
 * Butter Knife entry point for ModifyUserCodeActivity: bind builds a
 * ModifyUserCodeActivity_ViewBinding, which looks up the views and is returned as the Unbinder.
 */
package com.obmetia.chengchuan.jyjd.ui.center;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyUserCodeActivity_ViewBinder implements ViewBinder<ModifyUserCodeActivity> {
  @Override
  public Unbinder bind(Finder finder, ModifyUserCodeActivity target, Object source) {
    return new ModifyUserCodeActivity_ViewBinding<>(target, finder, source);
  }
}
