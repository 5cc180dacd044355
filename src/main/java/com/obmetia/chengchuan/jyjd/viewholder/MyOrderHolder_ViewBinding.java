/*
 * Looks up the eight views of an order row and stores them in the MyOrderHolder fields; btnRight
 * and btnLeft also get click listeners that both forward to the holder's single onClick, which
 * tells them apart by tag. unbind nulls the fields and detaches those two listeners.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;

public class MyOrderHolder_ViewBinding<T extends MyOrderHolder> implements Unbinder {
  protected T target;

  /**
   * Both button views are kept so unbind can remove their click listeners.
   */
  private View btnRightView;

  private View btnLeftView;

  public MyOrderHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvGoodsType = finder.findRequiredViewAsType(source, R.id.tvGoodsType, "field 'tvGoodsType'", TextView.class);
    target.llTop = finder.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
    target.llGoods = finder.findRequiredViewAsType(source, R.id.llGoods, "field 'llGoods'", LinearLayout.class);
    target.llBottom = finder.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    View view;
    // Fetched as a plain View first so the same reference can take the listener after castView
    // checks that it is a TextView.
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'onClick'");
    target.btnRight = finder.castView(view, R.id.btnRight, "field 'btnRight'", TextView.class);
    btnRightView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which hands
    // the view on so onClick can read its tag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", TextView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnAEval = finder.findRequiredViewAsType(source, R.id.btnAEval, "field 'btnAEval'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNumber = null;
    target.tvGoodsType = null;
    target.llTop = null;
    target.llGoods = null;
    target.llBottom = null;
    target.btnRight = null;
    target.btnLeft = null;
    target.btnAEval = null;

    // Removing the listeners drops their hold on the holder through the captured target.
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;

    this.target = null;
  }
}
