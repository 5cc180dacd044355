/*
 * Connects MainActivity's annotated fields and tab click handler to views found in a source, and
 * undoes that on unbind. The constructor looks up the pager and the five tab views and stores each
 * in the target. It also keeps its own reference to each tab view and gives each one a debouncing
 * listener that forwards to onViewClicked. unbind uses those kept references to remove the
 * listeners, then clears both the target's fields and its own.
 */
package com.obmetia.chengchuan.jyjd;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.mylibrary.widget.CustomViewPager;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  private View shouyeTabView;

  private View jiaMengTabView;

  private View styleTabView;

  private View cartTabView;

  private View centerTabView;

  /**
   * The findRequired lookups fail with the given description when an id is absent or has the wrong
   * type, so a layout missing any of these ids stops binding at that view.
   */
  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    View view;
    view = finder.findRequiredView(source, R.id.tabShouye, "field 'tabShouye' and method 'onViewClicked'");
    target.tabShouye = finder.castView(view, R.id.tabShouye, "field 'tabShouye'", LinearLayout.class);
    shouyeTabView = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks before calling
    // doClick, so onViewClicked sees one call per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tabJiaMeng, "field 'tabJiaMeng' and method 'onViewClicked'");
    target.tabJiaMeng = finder.castView(view, R.id.tabJiaMeng, "field 'tabJiaMeng'", LinearLayout.class);
    jiaMengTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tabStyle, "field 'tabStyle' and method 'onViewClicked'");
    target.tabStyle = finder.castView(view, R.id.tabStyle, "field 'tabStyle'", LinearLayout.class);
    styleTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tabCart, "field 'tabCart' and method 'onViewClicked'");
    target.tabCart = finder.castView(view, R.id.tabCart, "field 'tabCart'", LinearLayout.class);
    cartTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tabCenter, "field 'tabCenter' and method 'onViewClicked'");
    target.tabCenter = finder.castView(view, R.id.tabCenter, "field 'tabCenter'", LinearLayout.class);
    centerTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so a second call throws instead of touching cleared
    // references.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.tabShouye = null;
    target.tabJiaMeng = null;
    target.tabStyle = null;
    target.tabCart = null;
    target.tabCenter = null;

    // Listeners are removed through the kept views because the target's tab fields were nulled
    // just above.
    shouyeTabView.setOnClickListener(null);
    shouyeTabView = null;
    jiaMengTabView.setOnClickListener(null);
    jiaMengTabView = null;
    styleTabView.setOnClickListener(null);
    styleTabView = null;
    cartTabView.setOnClickListener(null);
    cartTabView = null;
    centerTabView.setOnClickListener(null);
    centerTabView = null;

    // Clearing target last is what makes a repeated unbind fail the null check at the top.
    this.target = null;
  }
}
