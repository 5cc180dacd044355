/*
 * Creates the view binding for a DetailEvalHolder; bind returns that binding as the Unbinder used
 * to clear the fields later.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DetailEvalHolder_ViewBinder implements ViewBinder<DetailEvalHolder> {
  @Override public Unbinder bind(Finder finder, DetailEvalHolder target, Object source) {
    return new DetailEvalHolder_ViewBinding<>(target, finder, source);
  }
}
