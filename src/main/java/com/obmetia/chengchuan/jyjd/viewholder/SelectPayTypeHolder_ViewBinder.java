/*
 * Supplies ButterKnife with the ViewBinding that fills a SelectPayTypeHolder's views.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectPayTypeHolder_ViewBinder implements ViewBinder<SelectPayTypeHolder> {
  @Override public Unbinder bind(Finder finder, SelectPayTypeHolder target, Object source) {
    return new SelectPayTypeHolder_ViewBinding<>(target, finder, source);
  }
}
