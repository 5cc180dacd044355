/*
 * Gives ButterKnife a binding object that fills the CenterTitleHolder view fields from source and
 * serves as its Unbinder.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CenterTitleHolder_ViewBinder implements ViewBinder<CenterTitleHolder> {
  @Override
  public Unbinder bind(Finder finder, CenterTitleHolder target, Object source) {
    return new CenterTitleHolder_ViewBinding<>(target, finder, source);
  }
}
