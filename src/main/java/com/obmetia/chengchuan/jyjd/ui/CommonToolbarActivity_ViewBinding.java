/*
 * Looks up the required mToolbar view by id on construction, failing if the layout lacks it, and
 * nulls it on unbind.
 */
package com.obmetia.chengchuan.jyjd.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;
import com.example.mylibrary.widget.MyToolBar;

public class CommonToolbarActivity_ViewBinding<T extends CommonToolbarActivity> implements Unbinder {
  protected T target;

  public CommonToolbarActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;

    this.target = null;
  }
}
