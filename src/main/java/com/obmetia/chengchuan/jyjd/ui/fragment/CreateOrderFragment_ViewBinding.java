/*
 * Connects CreateOrderFragment to its layout: the constructor fills each bound field from the
 * source and sends btnSure clicks to the fragment's onClick. unbind nulls every field, removes the
 * click listener and can succeed only once. Each lookup is required, so a layout without one of
 * these ids fails at bind time.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;
import com.example.mylibrary.widget.EmptyLayout;
import com.example.mylibrary.widget.MyToolBar;

public class CreateOrderFragment_ViewBinding<T extends CreateOrderFragment> implements Unbinder {
  protected T target;

  private View btnSureView;

  public CreateOrderFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyLayout = finder.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    View view;
    // btnSure is both a field and a click target, so it is found once, then cast to TextView for
    // the field and kept as a plain View for removing the listener later.
    view = finder.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onClick'");
    target.btnSure = finder.castView(view, R.id.btnSure, "field 'btnSure'", TextView.class);
    btnSureView = view;
    // The debouncing listener drops taps that follow too quickly, which keeps a double tap from
    // creating two orders.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.llBottom = finder.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.emptyLayout = null;
    target.btnSure = null;
    target.tvPrice = null;
    target.llBottom = null;
    target.mToolbar = null;

    // The listener is removed before the reference is dropped, so the released view no longer
    // calls into the fragment.
    btnSureView.setOnClickListener(null);
    btnSureView = null;

    this.target = null;
  }
}
