/*
 * Gives ButterKnife a factory for SelectPayTypeFragment: each bind call returns a new
 * SelectPayTypeFragment_ViewBinding, which wires the views at once.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectPayTypeFragment_ViewBinder implements ViewBinder<SelectPayTypeFragment> {

  @Override
  public Unbinder bind(Finder finder, SelectPayTypeFragment target, Object source) {
    return new SelectPayTypeFragment_ViewBinding(target, finder, source);
  }

}
