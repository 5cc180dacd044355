/*
 * Creates the view binding that fills a HomeHotHolder's view fields from the given source.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeHotHolder_ViewBinder implements ViewBinder<HomeHotHolder> {
  @Override
  public Unbinder bind(Finder finder, HomeHotHolder target, Object source) {
    return new HomeHotHolder_ViewBinding<>(target, finder, source);
  }
}
