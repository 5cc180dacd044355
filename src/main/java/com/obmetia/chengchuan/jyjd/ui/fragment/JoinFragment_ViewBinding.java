/*
 * Connects JoinFragment's annotated fields to views found by id in the source. Taps on the join
 * button reach the fragment's onClick through a debouncing listener. The constructor does every
 * lookup at once, and unbind undoes them and may run only once.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;
import com.example.mylibrary.widget.MyToolBar;

public class JoinFragment_ViewBinding<T extends JoinFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener after the target's btnJoin field has been
   * cleared.
   */
  private View btnJoinView;

  public JoinFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is missing or the view has another type,
    // rather than leaving a null field.
    target.tvBarTitle = finder.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
    target.ivImg = finder.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvJoin = finder.findRequiredViewAsType(source, R.id.tvJoin, "field 'tvJoin'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvAdvantage = finder.findRequiredViewAsType(source, R.id.tvAdvantage, "field 'tvAdvantage'", TextView.class);
    target.rootView = finder.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.btnJoin, "field 'btnJoin' and method 'onClick'");
    target.btnJoin = finder.castView(view, R.id.btnJoin, "field 'btnJoin'", Button.class);
    btnJoinView = view;
    // The debouncing listener drops a tap that comes right after another, so a double tap does not
    // open the pay-type page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBarTitle = null;
    target.mToolbar = null;
    target.ivImg = null;
    target.tvJoin = null;
    target.tvMoney = null;
    target.tvAdvantage = null;
    target.rootView = null;
    target.btnJoin = null;

    btnJoinView.setOnClickListener(null);
    btnJoinView = null;

    this.target = null;
  }
}
