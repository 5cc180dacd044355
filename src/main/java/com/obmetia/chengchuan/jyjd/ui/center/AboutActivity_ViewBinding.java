/*
 * Binds AboutActivity's toolbar and rich-text TextView from the layout into its fields, and nulls
 * them again on unbind.
 */
package com.obmetia.chengchuan.jyjd.ui.center;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;
import com.example.mylibrary.widget.MyToolBar;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
  protected T target;

  public AboutActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
    target.richText = finder.findRequiredViewAsType(source, R.id.richText, "field 'richText'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared only at the end of unbind, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.richText = null;

    this.target = null;
  }
}
