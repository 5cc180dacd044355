package com.obmetia.chengchuan.jyjd.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;

/**
 * Binds and releases the six views of a SelectCouponHolder. The constructor fills each field from
 * the source by its id, and unbind nulls all six and drops target, so this object can be used only
 * once.
 */
public class SelectCouponHolder_ViewBinding<T extends SelectCouponHolder> implements Unbinder {
  protected T target;

  public SelectCouponHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvTip = finder.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    // btnUse and btnUnuse are bound as TextView, so the layout may use any TextView subclass for
    // them.
    target.btnUse = finder.findRequiredViewAsType(source, R.id.btnUse, "field 'btnUse'", TextView.class);
    target.btnUnuse = finder.findRequiredViewAsType(source, R.id.btnUnuse, "field 'btnUnuse'", TextView.class);
    target.ivSelect = finder.findRequiredViewAsType(source, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Guards against a double unbind by throwing once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMoney = null;
    target.tvTip = null;
    target.tvTime = null;
    target.btnUse = null;
    target.btnUnuse = null;
    target.ivSelect = null;

    this.target = null;
  }
}
