package com.obmetia.chengchuan.jyjd.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;

/**
 * Binds the nine views of a ShopListHolder and routes clicks on the select area, the minus button
 * and the plus button to its onClick. The three clickable views are also kept here, so unbind can
 * detach their listeners after clearing the holder's fields. A binding instance can be unbound
 * only once.
 */
public class ShopListHolder_ViewBinding<T extends ShopListHolder> implements Unbinder {
  protected T target;

  private View rlSelectView;

  private View tvReduceView;

  private View tvAddView;

  public ShopListHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView lets the same view be kept both as the typed field and
    // as a plain View for its listener.
    view = finder.findRequiredView(source, R.id.rlSelect, "field 'rlSelect' and method 'onClick'");
    target.rlSelect = finder.castView(view, R.id.rlSelect, "field 'rlSelect'", RelativeLayout.class);
    rlSelectView = view;
    // DebouncingOnClickListener drops clicks that follow too closely on a previous one, so a
    // double tap on plus is handled as one press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick, which tells the buttons apart by view id.
        target.onClick(p0);
      }
    });
    target.ivImg = finder.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.ivSelect = finder.findRequiredViewAsType(source, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvSize = finder.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    view = finder.findRequiredView(source, R.id.tvReduce, "field 'tvReduce' and method 'onClick'");
    target.tvReduce = finder.castView(view, R.id.tvReduce, "field 'tvReduce'", TextView.class);
    tvReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etCount = finder.findRequiredViewAsType(source, R.id.etCount, "field 'etCount'", EditText.class);
    view = finder.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = finder.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlSelect = null;
    target.ivImg = null;
    target.ivSelect = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvSize = null;
    target.tvReduce = null;
    target.etCount = null;
    target.tvAdd = null;

    // The listeners are removed from the kept views, not through the holder fields, since those
    // fields were nulled just above.
    rlSelectView.setOnClickListener(null);
    rlSelectView = null;
    tvReduceView.setOnClickListener(null);
    tvReduceView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;

    this.target = null;
  }
}
