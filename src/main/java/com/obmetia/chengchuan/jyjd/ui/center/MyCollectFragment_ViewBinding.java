/*
 * Extends the list fragment's binding with MyCollectFragment's own views. The superclass
 * constructor binds the inherited fields first. This constructor then finds the title, right
 * button, select icon, toolbar, select-all row, count label, delete button and bottom bar. The
 * right button, select-all row and delete button each get a debounced listener that forwards to
 * target.onClick, so all three clicks are handled by one method that branches on view id.
 */
package com.obmetia.chengchuan.jyjd.ui.center;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.listfragment.MyRefreshListFragment_ViewBinding;
import com.example.mylibrary.widget.MyToolBar;

public class MyCollectFragment_ViewBinding<T extends MyCollectFragment> extends MyRefreshListFragment_ViewBinding<T> {
  /**
   * The three clickable views are kept here so unbind can remove their listeners after the target
   * fields are nulled.
   */
  private View btnBarRightView;

  private View rlSelectView;

  private View tvDeleteView;

  public MyCollectFragment_ViewBinding(final T target, Finder finder, Object source) {
    // The inherited list views are bound before this class's own fields are looked up.
    super(target, finder, source);

    View view;
    target.tvBarTitle = finder.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_bar_right, "field 'btnBarRight' and method 'onClick'");
    target.btnBarRight = finder.castView(view, R.id.btn_bar_right, "field 'btnBarRight'", TextView.class);
    btnBarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSelect = finder.findRequiredViewAsType(source, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
    // The view variable is reused for each clickable view; its current value is copied into its
    // own field before the variable is reassigned.
    view = finder.findRequiredView(source, R.id.rlSelect, "field 'rlSelect' and method 'onClick'");
    target.rlSelect = finder.castView(view, R.id.rlSelect, "field 'rlSelect'", RelativeLayout.class);
    rlSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = finder.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBottom = finder.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // target is read before super.unbind, so the subclass fields can still be cleared even if the
    // superclass clears this.target.
    T target = this.target;
    super.unbind();

    target.tvBarTitle = null;
    target.btnBarRight = null;
    target.ivSelect = null;
    target.mToolbar = null;
    target.rlSelect = null;
    target.tvNum = null;
    target.tvDelete = null;
    target.rlBottom = null;

    // Listeners are removed through the kept views rather than the target fields, which were
    // already set to null above.
    btnBarRightView.setOnClickListener(null);
    btnBarRightView = null;
    rlSelectView.setOnClickListener(null);
    rlSelectView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
