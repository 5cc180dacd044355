/*
 * Butter Knife entry point for SubmitOrderGoodHolder: bind hands the target and view source to a
 * new SubmitOrderGoodHolder_ViewBinding, which fills the holder's view fields.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SubmitOrderGoodHolder_ViewBinder implements ViewBinder<SubmitOrderGoodHolder> {
  @Override
  public Unbinder bind(Finder finder, SubmitOrderGoodHolder target, Object source) {
    return new SubmitOrderGoodHolder_ViewBinding<>(target, finder, source);
  }
}
