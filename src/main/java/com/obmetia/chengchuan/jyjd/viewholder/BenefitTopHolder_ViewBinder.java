package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Builds the binding that fills the holder's views from source; the returned Unbinder clears them.
 */
public final class BenefitTopHolder_ViewBinder implements ViewBinder<BenefitTopHolder> {
  @Override
  public Unbinder bind(Finder finder, BenefitTopHolder target, Object source) {
    return new BenefitTopHolder_ViewBinding<>(target, finder, source);
  }
}
