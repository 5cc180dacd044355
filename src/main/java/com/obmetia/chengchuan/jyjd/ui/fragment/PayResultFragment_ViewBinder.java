/*
 * Creates a PayResultFragment_ViewBinding for the given fragment and view source; that object does
 * every view lookup and click wiring.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayResultFragment_ViewBinder implements ViewBinder<PayResultFragment> {
  @Override public Unbinder bind(Finder finder, PayResultFragment target, Object source) {
    return new PayResultFragment_ViewBinding<>(target, finder, source);
  }
}
