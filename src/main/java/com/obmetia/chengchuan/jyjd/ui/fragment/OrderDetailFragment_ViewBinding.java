/*
 * Finds OrderDetailFragment's views in the given source, assigns them to its fields and routes
 * clicks on both action buttons to its onClick; unbind clears the fields and listeners again.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;

public class OrderDetailFragment_ViewBinding<T extends OrderDetailFragment> implements Unbinder {
  protected T target;

  /**
   * Both button views are kept so unbind can remove their listeners.
   */
  private View view2131230809;

  private View view2131230803;

  public OrderDetailFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, with a message naming the field and method it
    // was needed for.
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'onClick'");
    target.btnRight = finder.castView(view, R.id.btnRight, "field 'btnRight'", TextView.class);
    view2131230809 = view;
    // DebouncingOnClickListener drops a click that follows too closely after one just handled, so
    // a double tap runs one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", TextView.class);
    view2131230803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.btnAEval = finder.findRequiredViewAsType(source, R.id.btnAEval, "field 'btnAEval'", TextView.class);
    target.llBottom = finder.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnRight = null;
    target.btnLeft = null;
    target.tvMoney = null;
    target.btnAEval = null;
    target.llBottom = null;

    // Listeners are removed so the button views no longer refer to the fragment.
    view2131230809.setOnClickListener(null);
    view2131230809 = null;
    view2131230803.setOnClickListener(null);
    view2131230803 = null;

    this.target = null;
  }
}
