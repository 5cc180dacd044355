/*
 * Connects a BankSaveActivity's fields to views found in source and disconnects them on unbind.
 * The right toolbar button and the bank row are each found once as plain Views, cast into their
 * fields, and kept in private fields. Each also gets a debounced listener that calls
 * target.onClick with the clicked view. The other views are found directly by type. unbind clears
 * every field, removes both listeners and drops the target, so it works only once after
 * construction.
 */
package com.obmetia.chengchuan.jyjd.ui.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;
import com.example.mylibrary.widget.MyToolBar;
import com.example.mylibrary.widget.singlelist.InputItemView;
import com.example.mylibrary.widget.singlelist.ListItemView;

public class BankSaveActivity_ViewBinding<T extends BankSaveActivity> implements Unbinder {
  protected T target;

  /**
   * Right toolbar button, kept so unbind can detach its listener.
   */
  private View view2131230819;

  /**
   * Bank row, kept for the same reason. Both listeners lead to the same onClick, which tells them
   * apart by view id.
   */
  private View view2131230931;

  @UiThread
  public BankSaveActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvBarTitle = finder.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_bar_right, "field 'btnBarRight' and method 'onClick'");
    target.btnBarRight = finder.castView(view, R.id.btn_bar_right, "field 'btnBarRight'", TextView.class);
    view2131230819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
    // The found view must be a ListItemView. castView reports an error naming itemBank if it has
    // another type.
    view = finder.findRequiredView(source, R.id.itemBank, "field 'itemBank' and method 'onClick'");
    target.itemBank = finder.castView(view, R.id.itemBank, "field 'itemBank'", ListItemView.class);
    view2131230931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.itemName = finder.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", InputItemView.class);
    target.itemAcount = finder.findRequiredViewAsType(source, R.id.itemAcount, "field 'itemAcount'", InputItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of this method, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBarTitle = null;
    target.btnBarRight = null;
    target.mToolbar = null;
    target.itemBank = null;
    target.itemName = null;
    target.itemAcount = null;

    // Listeners are removed through the kept references because the target's fields were just set
    // to null.
    view2131230819.setOnClickListener(null);
    view2131230819 = null;
    view2131230931.setOnClickListener(null);
    view2131230931 = null;

    this.target = null;
  }
}
