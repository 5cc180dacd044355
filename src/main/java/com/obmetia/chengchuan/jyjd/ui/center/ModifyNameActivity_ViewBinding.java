/*
 * Connects ModifyNameActivity's layout to its fields. The constructor finds the title text, the
 * right toolbar button, the toolbar and the name EditText in source and assigns them to the
 * target. It also gives the button a debounced click listener that forwards to target.onClick.
 * unbind undoes all of this by clearing the four fields and removing the listener, and it can
 * succeed only once per binding.
 */
package com.obmetia.chengchuan.jyjd.ui.center;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;
import com.example.mylibrary.widget.MyToolBar;

public class ModifyNameActivity_ViewBinding<T extends ModifyNameActivity> implements Unbinder {
  protected T target;

  private View btnBarRightView;

  public ModifyNameActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvBarTitle = finder.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_bar_right, "field 'btnBarRight' and method 'onClick'");
    target.btnBarRight = finder.castView(view, R.id.btn_bar_right, "field 'btnBarRight'", TextView.class);
    // The button view is kept in its own field so unbind can still remove its listener after
    // target.btnBarRight has been set to null.
    btnBarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
    target.etName = finder.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBarTitle = null;
    target.btnBarRight = null;
    target.mToolbar = null;
    target.etName = null;

    btnBarRightView.setOnClickListener(null);
    btnBarRightView = null;

    this.target = null;
  }
}
