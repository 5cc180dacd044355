/*
 * Fills each view field of a PayResultOrderHolder from source through the Finder, and clears the
 * fields again on unbind. findRequiredViewAsType is given the id, a field description used in its
 * failure message, and the expected class, so a missing or mistyped view fails at binding time.
 * The target reference is the only state, and unbind nulls it.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;

public class PayResultOrderHolder_ViewBinding<T extends PayResultOrderHolder> implements Unbinder {
  protected T target;

  public PayResultOrderHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivResult = finder.findRequiredViewAsType(source, R.id.ivResult, "field 'ivResult'", ImageView.class);
    target.tvResult = finder.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
    target.tvTip = finder.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.tvLook = finder.findRequiredViewAsType(source, R.id.tvLook, "field 'tvLook'", TextView.class);
    target.tvShop = finder.findRequiredViewAsType(source, R.id.tvShop, "field 'tvShop'", TextView.class);
    target.tvPay = finder.findRequiredViewAsType(source, R.id.tvPay, "field 'tvPay'", TextView.class);
    target.llBottom = finder.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.llSuccess = finder.findRequiredViewAsType(source, R.id.llSuccess, "field 'llSuccess'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Target is set to null at the end of unbind, so a second call fails fast here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every bound view so the holder no longer references them after unbinding.
    target.ivResult = null;
    target.tvResult = null;
    target.tvTip = null;
    target.tvLook = null;
    target.tvShop = null;
    target.tvPay = null;
    target.llBottom = null;
    target.llSuccess = null;

    this.target = null;
  }
}
