/*
 * Sets and clears OrderGoodHolder's five view fields: the constructor finds each view by id and
 * type, and unbind nulls them, then drops the target so it can run once.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;

public class OrderGoodHolder_ViewBinding<T extends OrderGoodHolder> implements Unbinder {
  protected T target;

  public OrderGoodHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent from the layout or the view is
    // not of the given class.
    target.ivImg = finder.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSize = finder.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // target is null after a first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg = null;
    target.tvTitle = null;
    target.tvSize = null;
    target.tvPrice = null;
    target.tvCount = null;

    this.target = null;
  }
}
