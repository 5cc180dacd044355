/*
 * Finds each of the six views by id in source and assigns it to the matching package-visible field
 * of the holder. unbind nulls all of them again. findRequiredViewAsType fails if a view is missing
 * or has another type, and the quoted field text names the field in that failure.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;

public class AddressListHolder_ViewBinding<T extends AddressListHolder> implements Unbinder {
  protected T target;

  public AddressListHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvDefault = finder.findRequiredViewAsType(source, R.id.tvDefault, "field 'tvDefault'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.btnEdit = finder.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", TextView.class);
    target.btnDel = finder.findRequiredViewAsType(source, R.id.btnDel, "field 'btnDel'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of the first call, so a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvPhone = null;
    target.tvDefault = null;
    target.tvAddress = null;
    target.btnEdit = null;
    target.btnDel = null;

    this.target = null;
  }
}
