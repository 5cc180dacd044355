/*
 * Fills OrderBottomHolder's eight view fields from a root view and clears them again. The
 * constructor looks up each view by id and expected type; unbind nulls the same fields and then
 * drops the target, so it can succeed once.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;
import com.example.mylibrary.widget.singlelist.ListItemView;

public class OrderBottomHolder_ViewBinding<T extends OrderBottomHolder> implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a later call knows the bindings are
   * already cleared.
   */
  protected T target;

  public OrderBottomHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws, with the field name in its message, when the id is missing
    // from the layout or the view is not of the given class, so the layout must hold all eight
    // views.
    target.itemPayType = finder.findRequiredViewAsType(source, R.id.itemPayType, "field 'itemPayType'", ListItemView.class);
    target.itemCoupon = finder.findRequiredViewAsType(source, R.id.itemCoupon, "field 'itemCoupon'", ListItemView.class);
    target.etMessage = finder.findRequiredViewAsType(source, R.id.etMessage, "field 'etMessage'", EditText.class);
    target.tvTotal = finder.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.tvCoupon = finder.findRequiredViewAsType(source, R.id.tvCoupon, "field 'tvCoupon'", TextView.class);
    target.rlCoupon = finder.findRequiredViewAsType(source, R.id.rlCoupon, "field 'rlCoupon'", RelativeLayout.class);
    target.tvMember = finder.findRequiredViewAsType(source, R.id.tvMember, "field 'tvMember'", TextView.class);
    target.rlMember = finder.findRequiredViewAsType(source, R.id.rlMember, "field 'rlMember'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null after a first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemPayType = null;
    target.itemCoupon = null;
    target.etMessage = null;
    target.tvTotal = null;
    target.tvCoupon = null;
    target.rlCoupon = null;
    target.tvMember = null;
    target.rlMember = null;

    // Dropping the holder reference is what makes a repeat call fail the check above.
    this.target = null;
  }
}
