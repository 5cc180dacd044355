/*
 * Creates the view binding that fills an EvalImgHolder's image fields from the given source.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EvalImgHolder_ViewBinder implements ViewBinder<EvalImgHolder> {
  @Override
  public Unbinder bind(Finder finder, EvalImgHolder target, Object source) {
    return new EvalImgHolder_ViewBinding<>(target, finder, source);
  }
}
