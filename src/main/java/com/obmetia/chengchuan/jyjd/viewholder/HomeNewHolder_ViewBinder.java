/*
 * Creates the view binding that fills a HomeNewHolder's view fields from the given source.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeNewHolder_ViewBinder implements ViewBinder<HomeNewHolder> {
  @Override
  public Unbinder bind(Finder finder, HomeNewHolder target, Object source) {
    return new HomeNewHolder_ViewBinding<>(target, finder, source);
  }
}
