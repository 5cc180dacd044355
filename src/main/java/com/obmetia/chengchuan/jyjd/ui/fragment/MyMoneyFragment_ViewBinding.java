/*
 * Extends the refresh-list binding with the toolbar and its title view. These are bound after the
 * base views and cleared after the base unbind.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import android.widget.TextView;

import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.listfragment.MyRefreshListFragment_ViewBinding;
import com.example.mylibrary.widget.MyToolBar;

public class MyMoneyFragment_ViewBinding<T extends MyMoneyFragment> extends MyRefreshListFragment_ViewBinding<T> {
  public MyMoneyFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tvBarTitle = finder.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
  }

  @Override
  public void unbind() {
    // target is copied before super.unbind(), so the two fields below can still be cleared on it
    // afterward.
    T target = this.target;
    super.unbind();

    target.tvBarTitle = null;
    target.mToolbar = null;
  }
}
