/*
 * Sets PayResultBottomHolder's four text views by id and type, and clears them in unbind, which
 * also drops the target so the clearing happens once.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;

public class PayResultBottomHolder_ViewBinding<T extends PayResultBottomHolder> implements Unbinder {
  protected T target;

  public PayResultBottomHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws, with the field name in its message, if the layout lacks the id or the
    // view is not a TextView.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null after a first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvMoney = null;

    this.target = null;
  }
}
