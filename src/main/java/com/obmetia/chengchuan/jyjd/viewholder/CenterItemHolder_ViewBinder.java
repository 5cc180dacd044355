/*
 * Gives ButterKnife a binding object that fills the CenterItemHolder view fields from source and
 * serves as its Unbinder.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CenterItemHolder_ViewBinder implements ViewBinder<CenterItemHolder> {
  @Override
  public Unbinder bind(Finder finder, CenterItemHolder target, Object source) {
    return new CenterItemHolder_ViewBinding<>(target, finder, source);
  }
}
