/*
 * Looks up the Banner by id in the source for a HomeTopHolder and clears that field again when
 * unbound.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;
import com.youth.banner.Banner;

public class HomeTopHolder_ViewBinding<T extends HomeTopHolder> implements Unbinder {
  protected T target;

  public HomeTopHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the source has no banner view or that view is not a Banner.
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;

    this.target = null;
  }
}
