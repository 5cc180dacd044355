/*
 * Finds the toolbar and its title view by id in the given source and assigns them to the
 * fragment's fields; unbind clears them again.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;
import com.example.mylibrary.widget.MyToolBar;

public class RechargeFragment_ViewBinding<T extends RechargeFragment> implements Unbinder {
  protected T target;

  public RechargeFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Fails if the id is absent or the view has another type; the quoted field name is used in
    // that error.
    target.tvBarTitle = finder.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBarTitle = null;
    target.mToolbar = null;

    this.target = null;
  }
}
