/*
 * Connects a SettingActivity to its layout. The constructor assigns seven view fields of the
 * target from source and attaches a listener forwarding to target.onClick on five of them. Those
 * five views are also kept here so unbind can detach their listeners. One unbind is allowed after
 * construction; it nulls the seven fields, removes the five listeners and drops the target.
 */
package com.obmetia.chengchuan.jyjd.ui.center;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;
import com.example.mylibrary.widget.MyToolBar;
import com.example.mylibrary.widget.singlelist.ListItemView;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * Stays non-null until unbind completes; the null check in unbind depends on it.
   */
  protected T target;

  /**
   * Holds the itemCache view for unbind; the next four fields hold itemYonghu, itemPrivate,
   * itemVersion and btnLogout.
   */
  private View view2131230932;

  private View view2131230942;

  private View view2131230939;

  private View view2131230941;

  private View view2131230805;

  /**
   * All seven lookups are required, so the layout must contain every id with a compatible view
   * type or binding throws. target is final because each listener captures it.
   */
  public SettingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvBarTitle = finder.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
    // Fetched untyped and then cast to ListItemView, so the same view serves as field, saved
    // reference and listener host.
    view = finder.findRequiredView(source, R.id.itemCache, "field 'itemCache' and method 'onClick'");
    target.itemCache = finder.castView(view, R.id.itemCache, "field 'itemCache'", ListItemView.class);
    view2131230932 = view;
    // Debounced so that a quick repeat click is ignored. Every listener here calls the same
    // onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.itemYonghu, "field 'itemYonghu' and method 'onClick'");
    target.itemYonghu = finder.castView(view, R.id.itemYonghu, "field 'itemYonghu'", ListItemView.class);
    view2131230942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.itemPrivate, "field 'itemPrivate' and method 'onClick'");
    target.itemPrivate = finder.castView(view, R.id.itemPrivate, "field 'itemPrivate'", ListItemView.class);
    view2131230939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.itemVersion, "field 'itemVersion' and method 'onClick'");
    target.itemVersion = finder.castView(view, R.id.itemVersion, "field 'itemVersion'", ListItemView.class);
    view2131230941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnLogout, "field 'btnLogout' and method 'onClick'");
    target.btnLogout = finder.castView(view, R.id.btnLogout, "field 'btnLogout'", TextView.class);
    view2131230805 = view;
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
    // The last step clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBarTitle = null;
    target.mToolbar = null;
    target.itemCache = null;
    target.itemYonghu = null;
    target.itemPrivate = null;
    target.itemVersion = null;
    target.btnLogout = null;

    // Each listener references target, so it is removed before the saved view is dropped.
    view2131230932.setOnClickListener(null);
    view2131230932 = null;
    view2131230942.setOnClickListener(null);
    view2131230942 = null;
    view2131230939.setOnClickListener(null);
    view2131230939 = null;
    view2131230941.setOnClickListener(null);
    view2131230941 = null;
    view2131230805.setOnClickListener(null);
    view2131230805 = null;

    this.target = null;
  }
}
