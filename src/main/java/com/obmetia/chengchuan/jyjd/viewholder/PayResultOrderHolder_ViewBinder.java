/*
 * Implements ViewBinder for PayResultOrderHolder: bind creates a PayResultOrderHolder_ViewBinding,
 * which looks up the views at once, and returns it as the Unbinder.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayResultOrderHolder_ViewBinder implements ViewBinder<PayResultOrderHolder> {
  @Override
  public Unbinder bind(Finder finder, PayResultOrderHolder target, Object source) {
    return new PayResultOrderHolder_ViewBinding<>(target, finder, source);
  }
}
