/*
 * Butter Knife entry point for PutForwardActivity. bind builds a PutForwardActivity_ViewBinding
 * for the target and returns it as the Unbinder used to release the views.
 */
package com.obmetia.chengchuan.jyjd.ui.center;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PutForwardActivity_ViewBinder implements ViewBinder<PutForwardActivity> {
  @Override
  public Unbinder bind(Finder finder, final PutForwardActivity target, Object source) {
    return new PutForwardActivity_ViewBinding<>(target, finder, source);
  }
}
