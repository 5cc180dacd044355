/*
 * Assigns the title, Save button and toolbar views to UserBankFragment's fields and routes Save
 * taps to onClick with debouncing. unbind nulls the fields, detaches that listener and drops the
 * target, so a second unbind throws.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;
import com.example.mylibrary.widget.MyToolBar;

/**
 * <p>Generated code. Do not modify!</p>
 */
public class UserBankFragment_ViewBinding<T extends UserBankFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener after the fragment's field is cleared.
   */
  private View btnBarRightView;

  public UserBankFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvBarTitle = finder.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    View view = finder.findRequiredView(source, R.id.btn_bar_right, "field 'btnBarRight' and method 'onClick'");
    target.btnBarRight = finder.castView(view, R.id.btn_bar_right, "field 'btnBarRight'", TextView.class);
    btnBarRightView = view;
    // Debouncing drops rapid repeat taps, so a double tap does not send the selection twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after a first unbind, so this rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBarTitle = null;
    target.btnBarRight = null;
    target.mToolbar = null;

    btnBarRightView.setOnClickListener(null);
    btnBarRightView = null;

    this.target = null;
  }
}
