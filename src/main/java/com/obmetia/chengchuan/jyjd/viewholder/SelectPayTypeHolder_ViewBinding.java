package com.obmetia.chengchuan.jyjd.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;

/**
 * Looks up the three views of a SelectPayTypeHolder by id when built and clears them on unbind.
 * Each lookup is required, so a layout without one of the ids fails during binding.
 */
public class SelectPayTypeHolder_ViewBinding<T extends SelectPayTypeHolder> implements Unbinder {
  protected T target;

  public SelectPayTypeHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivSelect = finder.findRequiredViewAsType(source, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    target.ivImg = finder.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Throws on a repeat call, since target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivSelect = null;
    target.ivImg = null;
    target.tvType = null;

    this.target = null;
  }
}
