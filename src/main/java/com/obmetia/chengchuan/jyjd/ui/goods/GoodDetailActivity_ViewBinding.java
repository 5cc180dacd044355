/*
 * Connects GoodDetailActivity's annotated fields and its click handler to views found in the
 * source. The constructor looks up each required view by id, casts it to the field's type, and
 * assigns it to the target. For the six clickable views it also installs a
 * DebouncingOnClickListener that forwards the click to target.onClick. unbind reverses all of this
 * and may run only once.
 */
package com.obmetia.chengchuan.jyjd.ui.goods;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;

public class GoodDetailActivity_ViewBinding<T extends GoodDetailActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value marks the bindings as
   * already released.
   */
  protected T target;

  /**
   * The clickable views are kept here as well as in the target's fields so unbind can remove their
   * listeners after the target fields are nulled.
   */
  private View ivBackView;

  private View btnTalkView;

  private View btnCollectView;

  private View btnShopView;

  private View tvShopcartView;

  private View tvBuyView;

  public GoodDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method if the layout lacks this
    // id, so every bound view must exist in activity_goods_detail.
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops repeated clicks that arrive before the previous one has been
    // handled, and then passes the clicked view to the single onClick dispatcher.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views without a click handler are looked up and cast in one call and keep no extra reference
    // here.
    target.myTab = finder.findRequiredViewAsType(source, R.id.myTab, "field 'myTab'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = finder.findRequiredView(source, R.id.btnTalk, "field 'btnTalk' and method 'onClick'");
    target.btnTalk = finder.castView(view, R.id.btnTalk, "field 'btnTalk'", RelativeLayout.class);
    btnTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivCollect = finder.findRequiredViewAsType(source, R.id.ivCollect, "field 'ivCollect'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btnCollect, "field 'btnCollect' and method 'onClick'");
    target.btnCollect = finder.castView(view, R.id.btnCollect, "field 'btnCollect'", RelativeLayout.class);
    btnCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btnShop, "field 'btnShop' and method 'onClick'");
    target.btnShop = finder.castView(view, R.id.btnShop, "field 'btnShop'", RelativeLayout.class);
    btnShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tvShopcart, "field 'tvShopcart' and method 'onClick'");
    target.tvShopcart = finder.castView(view, R.id.tvShopcart, "field 'tvShopcart'", TextView.class);
    tvShopcartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tvBuy, "field 'tvBuy' and method 'onClick'");
    target.tvBuy = finder.castView(view, R.id.tvBuy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llBottom = finder.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.myTab = null;
    target.viewPager = null;
    target.btnTalk = null;
    target.ivCollect = null;
    target.btnCollect = null;
    target.btnShop = null;
    target.tvShopcart = null;
    target.tvBuy = null;
    target.llBottom = null;

    // Removing the listeners drops the anonymous classes that hold the target, so the activity is
    // no longer reachable from its views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnTalkView.setOnClickListener(null);
    btnTalkView = null;
    btnCollectView.setOnClickListener(null);
    btnCollectView = null;
    btnShopView.setOnClickListener(null);
    btnShopView = null;
    tvShopcartView.setOnClickListener(null);
    tvShopcartView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;

    this.target = null;
  }
}
