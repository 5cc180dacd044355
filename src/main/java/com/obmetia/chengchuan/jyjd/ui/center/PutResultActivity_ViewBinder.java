/*
 * Binds a PutResultActivity by building a PutResultActivity_ViewBinding, which does every view
 * lookup in its constructor, and returns that object as the Unbinder.
 */
package com.obmetia.chengchuan.jyjd.ui.center;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PutResultActivity_ViewBinder implements ViewBinder<PutResultActivity> {
  @Override
  public Unbinder bind(Finder finder, PutResultActivity target, Object source) {
    return new com.obmetia.chengchuan.jyjd.ui.center.PutResultActivity_ViewBinding<>(target, finder, source);
  }
}
