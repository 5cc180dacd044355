/*
 * Lets ButterKnife bind a MyCollectHolder by creating a MyCollectHolder_ViewBinding for the target
 * and source and returning it as the Unbinder.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCollectHolder_ViewBinder implements ViewBinder<MyCollectHolder> {
  @Override public Unbinder bind(Finder finder, MyCollectHolder target, Object source) {
    return new MyCollectHolder_ViewBinding<>(target, finder, source);
  }
}
