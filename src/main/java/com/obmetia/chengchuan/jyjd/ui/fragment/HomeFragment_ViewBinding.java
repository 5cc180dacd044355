/*
 * Binds HomeFragment's search text view and toolbar layout, and routes debounced clicks on the
 * layout to the fragment's onClick. The clicked view is kept so unbind can remove its listener;
 * unbind nulls everything and throws if run twice.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View rlToolView;

  public HomeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etSearch = finder.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", TextView.class);
    // One lookup serves both the field and the click binding, so the error message names both.
    view = finder.findRequiredView(source, R.id.rlTool, "field 'rlTool' and method 'onClick'");
    target.rlTool = finder.castView(view, R.id.rlTool, "field 'rlTool'", RelativeLayout.class);
    rlToolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSearch = null;
    target.rlTool = null;

    rlToolView.setOnClickListener(null);
    rlToolView = null;

    this.target = null;
  }
}
