/*
 * Connects ShopCartFragment's view fields to views in the layout. It also routes clicks from
 * btn_bar_right, rlSelect, tvOrder and tvDelete to the fragment's onClick. The constructor binds
 * the base-class views first, then looks up each view by id and assigns it. unbind clears those
 * fields and detaches the click listeners, so the views no longer point back to the fragment.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.listfragment.MyRefreshListFragment_ViewBinding;
import com.example.mylibrary.widget.MyToolBar;

public class ShopCartFragment_ViewBinding<T extends ShopCartFragment> extends MyRefreshListFragment_ViewBinding<T> {
  /**
   * Each of these four fields holds one clickable view so unbind can remove its listener later.
   */
  private View view2131230819;

  private View view2131231183;

  private View view2131231203;

  private View view2131231073;

  public ShopCartFragment_ViewBinding(final T target, Finder finder, Object source) {
    // The base class binds the views shared by refreshable list fragments before the cart-specific
    // ones.
    super(target, finder, source);

    View view;
    target.tvBarTitle = finder.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    // Views with click handling are first fetched as plain View, then cast for the field. The same
    // reference is kept for the listener.
    view = finder.findRequiredView(source, R.id.btn_bar_right, "field 'btnBarRight' and method 'onClick'");
    target.btnBarRight = finder.castView(view, R.id.btn_bar_right, "field 'btnBarRight'", TextView.class);
    view2131230819 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before they reach the fragment's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
    view = finder.findRequiredView(source, R.id.rlSelect, "field 'rlSelect' and method 'onClick'");
    target.rlSelect = finder.castView(view, R.id.rlSelect, "field 'rlSelect'", RelativeLayout.class);
    view2131231073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.tvOrder, "field 'tvOrder' and method 'onClick'");
    target.tvOrder = finder.castView(view, R.id.tvOrder, "field 'tvOrder'", TextView.class);
    view2131231203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = finder.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    view2131231183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.rlBottom = finder.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
    target.ivSelect = finder.findRequiredViewAsType(source, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the base class unbinds, so this method can still
    // clear its fields afterwards.
    final ShopCartFragment target = (ShopCartFragment) this.target;
    super.unbind();

    target.tvBarTitle = null;
    target.btnBarRight = null;
    target.mToolbar = null;
    target.rlSelect = null;
    target.tvNum = null;
    target.tvOrder = null;
    target.tvDelete = null;
    target.tvMoney = null;
    target.rlBottom = null;
    target.ivSelect = null;

    // Removing each listener drops the view's reference to the fragment, and nulling the field
    // drops this object's reference to the view.
    view2131230819.setOnClickListener(null);
    view2131230819 = null;
    view2131231073.setOnClickListener(null);
    view2131231073 = null;
    view2131231203.setOnClickListener(null);
    view2131231203 = null;
    view2131231183.setOnClickListener(null);
    view2131231183 = null;
  }
}
