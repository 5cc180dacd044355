/*
 * Looks up tvTip, tvTip1 and etMoney in source through the Finder and assigns them to a
 * RechargeTopHolder. unbind clears them and its own target, so it can succeed only once.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;

public class RechargeTopHolder_ViewBinding<T extends RechargeTopHolder> implements Unbinder {
  protected T target;

  public RechargeTopHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTip = finder.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.tvTip1 = finder.findRequiredViewAsType(source, R.id.tvTip1, "field 'tvTip1'", TextView.class);
    target.etMoney = finder.findRequiredViewAsType(source, R.id.etMoney, "field 'etMoney'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Target is nulled at the end of unbind, so repeating the call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTip = null;
    target.tvTip1 = null;
    target.etMoney = null;

    this.target = null;
  }
}
