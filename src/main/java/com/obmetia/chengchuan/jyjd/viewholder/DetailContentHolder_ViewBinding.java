/*
 * Binds tvDetail and tvTitle of a DetailContentHolder from the source at construction. unbind
 * nulls both fields and then the target, and throws if it is called a second time.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;

public class DetailContentHolder_ViewBinding<T extends DetailContentHolder> implements Unbinder {
  protected T target;

  public DetailContentHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvDetail = finder.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDetail = null;
    target.tvTitle = null;

    this.target = null;
  }
}
