/*
 * Fills the five view fields of an OrderAddressHolder by id when constructed, throwing if any id
 * is missing or has the wrong view class, and nulls them again on unbind.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;

public class OrderAddressHolder_ViewBinding<T extends OrderAddressHolder> implements Unbinder {
  protected T target;

  public OrderAddressHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivLocation = finder.findRequiredViewAsType(source, R.id.ivLocation, "field 'ivLocation'", ImageView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only one unbind is allowed; the guard throws once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLocation = null;
    target.ivRight = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvPhone = null;

    // Clearing target arms the guard above for any later call.
    this.target = null;
  }
}
