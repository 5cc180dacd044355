/*
 * Assigns the four header views from source by id to the holder's fields and clears them on
 * unbind. A missing or wrongly typed view makes findRequiredViewAsType fail, and the quoted text
 * names the field involved.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;

public class BenefitTopHolder_ViewBinding<T extends BenefitTopHolder> implements Unbinder {
  protected T target;

  public BenefitTopHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTip = finder.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.btnCash = finder.findRequiredViewAsType(source, R.id.btnCash, "field 'btnCash'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of this method, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTip = null;
    target.tvMoney = null;
    target.btnCash = null;
    target.tvTitle = null;

    this.target = null;
  }
}
