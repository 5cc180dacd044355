/*
 * Creates the view binding that fills an EvalGoodHolder's view fields from the given source.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EvalGoodHolder_ViewBinder implements ViewBinder<EvalGoodHolder> {
  @Override
  public Unbinder bind(Finder finder, EvalGoodHolder target, Object source) {
    return new EvalGoodHolder_ViewBinding<>(target, finder, source);
  }
}
