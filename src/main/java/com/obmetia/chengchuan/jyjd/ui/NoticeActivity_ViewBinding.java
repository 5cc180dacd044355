/*
 * Looks up the title text, toolbar and content text views by id on construction, each one
 * required, so a missing id fails at bind time. unbind nulls all three fields.
 */
package com.obmetia.chengchuan.jyjd.ui;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;
import com.example.mylibrary.widget.MyToolBar;

public class NoticeActivity_ViewBinding<T extends NoticeActivity> implements Unbinder {
  protected T target;

  public NoticeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvBarTitle = finder.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
    target.tvAdvantage = finder.findRequiredViewAsType(source, R.id.tvAdvantage, "field 'tvAdvantage'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBarTitle = null;
    target.mToolbar = null;
    target.tvAdvantage = null;

    this.target = null;
  }
}
