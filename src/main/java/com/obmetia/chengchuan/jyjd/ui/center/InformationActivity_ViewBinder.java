/*
 * Supplies the binding for an InformationActivity: bind passes finder, target and source to a new
 * InformationActivity_ViewBinding, which performs every lookup.
 */
package com.obmetia.chengchuan.jyjd.ui.center;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InformationActivity_ViewBinder implements ViewBinder<InformationActivity> {
  @Override
  public Unbinder bind(Finder finder, InformationActivity target, Object source) {
    return new InformationActivity_ViewBinding<>(target, finder, source);
  }
}
