/*
 * Butter Knife binding that fills MyOrderActivity's toolbar, tab and pager fields from the layout
 * when constructed, and sets them back to null in unbind. findRequiredViewAsType fails if an id is
 * missing or has another type.
 */
package com.obmetia.chengchuan.jyjd.ui.center;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;
import com.example.mylibrary.widget.MyToolBar;

public class MyOrderActivity_ViewBinding<T extends MyOrderActivity> implements Unbinder {
  protected T target;

  public MyOrderActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
    target.myTab = finder.findRequiredViewAsType(source, R.id.myTab, "field 'myTab'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once: target is cleared at the end, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.myTab = null;
    target.viewPager = null;

    this.target = null;
  }
}
