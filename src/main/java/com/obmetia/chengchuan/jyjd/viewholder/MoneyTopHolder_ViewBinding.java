/*
 * Binds MoneyTopHolder's five TextViews by id and attaches debouncing click listeners to btnPay
 * and btnCash that forward to the holder's onClick. The two button views are kept in their own
 * fields so unbind can remove their listeners after nulling the holder's fields. Each lookup
 * throws if an id is missing or has the wrong view type, and unbind may run only once.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;

public class MoneyTopHolder_ViewBinding<T extends MoneyTopHolder> implements Unbinder {
  protected T target;

  private View btnPayView;

  private View btnCashView;

  public MoneyTopHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvTip = finder.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    View view;
    // The view is fetched with findRequiredView and then cast, because the same untyped view also
    // needs the click listener and must be kept for unbind.
    view = finder.findRequiredView(source, R.id.btnPay, "field 'btnPay' and method 'onClick'");
    target.btnPay = finder.castView(view, R.id.btnPay, "field 'btnPay'", TextView.class);
    btnPayView = view;
    // The debouncing listener collapses rapid repeated taps before they reach the holder's
    // onClick, so a quick double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btnCash, "field 'btnCash' and method 'onClick'");
    target.btnCash = finder.castView(view, R.id.btnCash, "field 'btnCash'", TextView.class);
    btnCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTip = null;
    target.tvMoney = null;
    target.btnPay = null;
    target.btnCash = null;
    target.tvTitle = null;

    // Removing the listeners drops the anonymous classes that still reference target.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    btnCashView.setOnClickListener(null);
    btnCashView = null;

    this.target = null;
  }
}
