/*
 * Binds SearchActivity's search EditText and tvSure TextView into the activity's fields and sends
 * tvSure clicks to the activity's onClick; unbind undoes all of it.
 */
package com.obmetia.chengchuan.jyjd.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.tvSure so that unbind can still remove the listener after it has
   * cleared the target's field.
   */
  private View tvSureView;

  public SearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.etSearch = finder.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onClick'");
    target.tvSure = finder.castView(view, R.id.tvSure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    // Butter Knife's debouncing listener drops repeat clicks that arrive in quick succession
    // before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call throws here; each binding
    // can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSearch = null;
    target.tvSure = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;

    this.target = null;
  }
}
