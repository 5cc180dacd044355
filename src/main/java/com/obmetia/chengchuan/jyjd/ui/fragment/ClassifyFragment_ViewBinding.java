/*
 * Connects ClassifyFragment to its layout: the constructor finds etSearch and rlTool in the source
 * and sends rlTool clicks to the fragment's onClick. unbind clears the field and the listener and
 * can succeed only once.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;

public class ClassifyFragment_ViewBinding<T extends ClassifyFragment> implements Unbinder {
  protected T target;

  private View rlToolView;

  public ClassifyFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is absent or the view is not a TextView,
    // rather than leaving the field null.
    target.etSearch = finder.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.rlTool, "method 'onClick'");
    rlToolView = view;
    // The debouncing listener drops taps that follow too quickly, so a double tap does not open
    // search twice.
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
    // target is nulled at the end, so a second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSearch = null;

    rlToolView.setOnClickListener(null);
    rlToolView = null;

    this.target = null;
  }
}
