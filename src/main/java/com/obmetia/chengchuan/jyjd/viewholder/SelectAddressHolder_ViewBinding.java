/*
 * ButterKnife binder for SelectAddressHolder: the constructor finds the view tvAddress in source
 * and stores it as a TextView in the holder's tvAddress field, failing if it is missing; unbind
 * clears that field and the target.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;

public class SelectAddressHolder_ViewBinding<T extends SelectAddressHolder> implements Unbinder {
  protected T target;

  public SelectAddressHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAddress = null;

    // Clearing target is what makes any later unbind throw IllegalStateException.
    this.target = null;
  }
}
