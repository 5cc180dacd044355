/*
 * Supplies the binding for an AlipaySaveActivity: bind passes finder, target and source to a new
 * AlipaySaveActivity_ViewBinding, which performs every lookup.
 */
package com.obmetia.chengchuan.jyjd.ui.center;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AlipaySaveActivity_ViewBinder implements ViewBinder<AlipaySaveActivity> {
  @Override
  public Unbinder bind(Finder finder, AlipaySaveActivity target, Object source) {
    return new AlipaySaveActivity_ViewBinding<>(target, finder, source);
  }
}
