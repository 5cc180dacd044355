/*
 * Fills a HomeTabHolder's image and title fields by view id from the source, and unbind sets them
 * back to null.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;

public class HomeTabHolder_ViewBinding<T extends HomeTabHolder> implements Unbinder {
  protected T target;

  public HomeTabHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, so the
    // layout must contain both views.
    target.ivImg1 = finder.findRequiredViewAsType(source, R.id.ivImg1, "field 'ivImg1'", ImageView.class);
    target.tvTitle1 = finder.findRequiredViewAsType(source, R.id.tvTitle1, "field 'tvTitle1'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Only one unbind is allowed; the first call clears target, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg1 = null;
    target.tvTitle1 = null;

    this.target = null;
  }
}
