/*
 * Assigns the fragment's three bound view fields from the source by id and nulls them again on
 * unbind. Each lookup is required, so a layout missing one of these ids fails at bind time, and
 * the field-name text labels that failure.
 */
package com.obmetia.chengchuan.jyjd.listfragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.mylibrary.widget.EmptyLayout;

public class MyRefreshListFragment_ViewBinding<T extends MyRefreshListFragment> implements Unbinder {
  protected T target;

  public MyRefreshListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.swipeToLoadLayout = finder.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.emptyLayout = finder.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.swipeToLoadLayout = null;
    target.emptyLayout = null;

    this.target = null;
  }
}
