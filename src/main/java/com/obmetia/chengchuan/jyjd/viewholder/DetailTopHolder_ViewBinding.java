/*
 * Finds the banner, title, tag layout, price and size views of a DetailTopHolder by resource ID
 * and stores them in its fields. unbind nulls them and may run only once.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DetailTopHolder_ViewBinding<T extends DetailTopHolder> implements Unbinder {
  protected T target;

  public DetailTopHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The Banner and TagFlowLayout lookups check the view's class as well as its presence, so
    // putting another view type under either ID makes construction throw.
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.flowLayout = finder.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvSize = finder.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.tvTitle = null;
    target.flowLayout = null;
    target.tvPrice = null;
    target.tvSize = null;

    this.target = null;
  }
}
