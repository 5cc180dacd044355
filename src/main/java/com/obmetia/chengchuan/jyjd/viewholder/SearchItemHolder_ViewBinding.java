/*
 * Looks up ivImg, tvTitle and llSearch in source through the Finder and assigns them to a
 * SearchItemHolder. Each lookup is required and typed, so a missing id fails at binding. unbind
 * clears the fields and then the target.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;

public class SearchItemHolder_ViewBinding<T extends SearchItemHolder> implements Unbinder {
  protected T target;

  public SearchItemHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivImg = finder.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llSearch = finder.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg = null;
    target.tvTitle = null;
    target.llSearch = null;

    this.target = null;
  }
}
