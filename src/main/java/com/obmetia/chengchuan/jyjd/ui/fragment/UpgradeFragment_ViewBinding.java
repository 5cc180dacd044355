/*
 * Finds each view that UpgradeFragment marks with @BindView in the source and assigns it to that
 * field. tvBuy taps are routed to onClick through a debouncing listener. unbind undoes this: it
 * nulls the fields, detaches the click listener and drops the target, so a second unbind throws.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;
import com.example.mylibrary.widget.EmptyLayout;
import com.example.mylibrary.widget.MyToolBar;

/**
 * <p>Generated code. Do not modify!</p>
 */
public class UpgradeFragment_ViewBinding<T extends UpgradeFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener after the fragment's field is cleared.
   */
  private View tvBuyView;

  public UpgradeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvBarTitle = finder.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyLayout = finder.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    target.tvMember = finder.findRequiredViewAsType(source, R.id.tvMember, "field 'tvMember'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    // Looked up untyped first because the same view serves both the field and the click handler;
    // the message names both, so a missing view is reported for each.
    View view = finder.findRequiredView(source, R.id.tvBuy, "field 'tvBuy' and method 'onClick'");
    target.tvBuy = finder.castView(view, R.id.tvBuy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    // Butter Knife's debouncing listener drops rapid repeat taps, which keeps a double tap from
    // opening two pay-type pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBottom = finder.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after a first unbind, so this rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBarTitle = null;
    target.mToolbar = null;
    target.recyclerView = null;
    target.emptyLayout = null;
    target.tvMember = null;
    target.tvPrice = null;
    target.tvBuy = null;
    target.rlBottom = null;

    tvBuyView.setOnClickListener(null);
    tvBuyView = null;

    this.target = null;
  }
}
