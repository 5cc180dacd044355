/*
 * Implements ViewBinder for SelectAddressHolder: bind creates a SelectAddressHolder_ViewBinding
 * for the target and returns it as the Unbinder.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectAddressHolder_ViewBinder implements ViewBinder<SelectAddressHolder> {
  @Override
  public Unbinder bind(Finder finder, SelectAddressHolder target, Object source) {
    return new SelectAddressHolder_ViewBinding<>(target, finder, source);
  }
}
