/*
 * Creates the view binding for a DetailTopHolder and returns it as its Unbinder.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DetailTopHolder_ViewBinder implements ViewBinder<DetailTopHolder> {
  @Override public Unbinder bind(Finder finder, DetailTopHolder target, Object source) {
    return new DetailTopHolder_ViewBinding<>(target, finder, source);
  }
}
