/*
 * Creates the view binding for a DetailEvalListHolder; bind returns it as the Unbinder that later
 * clears the fields.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DetailEvalListHolder_ViewBinder implements ViewBinder<DetailEvalListHolder> {
  @Override public Unbinder bind(Finder finder, DetailEvalListHolder target, Object source) {
    return new DetailEvalListHolder_ViewBinding<>(target, finder, source);
  }
}
