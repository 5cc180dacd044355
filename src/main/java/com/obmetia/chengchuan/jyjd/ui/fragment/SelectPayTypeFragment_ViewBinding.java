/*
 * Binds SelectPayTypeFragment's toolbar, title and confirm button, and routes confirm clicks
 * through a debouncing listener to onClick. It has no parent binding, so it holds the fragment
 * reference itself. unbind clears the fields, detaches the listener and drops that reference.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;
import com.example.mylibrary.widget.MyToolBar;

public class SelectPayTypeFragment_ViewBinding<T extends SelectPayTypeFragment> implements Unbinder {
  protected T target;

  private View btnSureClick;

  public SelectPayTypeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvBarTitle = finder.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
    View btnSure = finder.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onClick'");
    target.btnSure = finder.castView(btnSure, R.id.btnSure, "field 'btnSure'", TextView.class);
    btnSureClick = btnSure;
    btnSure.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end of unbind, a second call fails here instead of touching
    // a fragment that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBarTitle = null;
    target.mToolbar = null;
    target.btnSure = null;

    btnSureClick.setOnClickListener(null);
    btnSureClick = null;


    this.target = null;
  }
}
