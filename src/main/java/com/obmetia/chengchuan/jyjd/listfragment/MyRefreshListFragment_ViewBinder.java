/*
 * Builds the binding for a MyRefreshListFragment, passing finder and source through unchanged; the
 * returned Unbinder clears the bound fields.
 */
package com.obmetia.chengchuan.jyjd.listfragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyRefreshListFragment_ViewBinder implements ViewBinder<MyRefreshListFragment> {
  @Override
  public Unbinder bind(Finder finder, MyRefreshListFragment target, Object source) {
    return new MyRefreshListFragment_ViewBinding<>(target, finder, source);
  }
}
