/*
 * Binds MyCollectHolder's seven views by id and routes taps on rlSelect through a debouncing
 * listener to the holder's onClick. The rlSelect view is also kept in rlSelectView so unbind can
 * remove its listener after clearing the holder's fields. Each required lookup throws if the id is
 * missing from the source or the view has a different type.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;

public class MyCollectHolder_ViewBinding<T extends MyCollectHolder> implements Unbinder {
  protected T target;

  private View rlSelectView;

  public MyCollectHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The view is fetched once and used both for the typed field and for the click listener.
    view = finder.findRequiredView(source, R.id.rlSelect, "field 'rlSelect' and method 'onClick'");
    target.rlSelect = finder.castView(view, R.id.rlSelect, "field 'rlSelect'", RelativeLayout.class);
    rlSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivImg = finder.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSize = finder.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.ivSelect = finder.findRequiredViewAsType(source, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlSelect = null;
    target.ivImg = null;
    target.tvTitle = null;
    target.tvSize = null;
    target.ivSelect = null;
    target.tvPrice = null;
    target.tvCount = null;

    // Clearing the listener drops the reference it holds to target.
    rlSelectView.setOnClickListener(null);
    rlSelectView = null;

    this.target = null;
  }
}
