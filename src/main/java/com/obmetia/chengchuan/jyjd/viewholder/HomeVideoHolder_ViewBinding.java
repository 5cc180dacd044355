/*
 * Binds HomeVideoHolder's ivVideo and ivPlay to the image views with the same ids, and unbind sets
 * both back to null.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;

public class HomeVideoHolder_ViewBinding<T extends HomeVideoHolder> implements Unbinder {
  protected T target;

  public HomeVideoHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivVideo = finder.findRequiredViewAsType(source, R.id.ivVideo, "field 'ivVideo'", ImageView.class);
    target.ivPlay = finder.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only the first unbind succeeds; target is null afterwards, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivVideo = null;
    target.ivPlay = null;

    this.target = null;
  }
}
