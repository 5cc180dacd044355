/*
 * Assigns the three text views of a CommisionListHolder from the source at construction and clears
 * them on unbind. None of them has a click binding, so no listeners are attached or removed.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;

@SuppressWarnings({"unchecked", "deprecation"})
public class CommisionListHolder_ViewBinding<T extends CommisionListHolder> implements Unbinder {
  protected T target;

  public CommisionListHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvTime = null;
    target.tvMoney = null;

    this.target = null;
  }
}
