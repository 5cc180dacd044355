/*
 * Connects a PutForwardActivity to its layout. The constructor looks up fourteen views in source
 * and assigns each one to a field of the target. It gives six of those views a click listener that
 * forwards to target.onClick, and keeps the same six here because unbind needs them after the
 * target's fields are cleared. Construction comes first, then at most one unbind, which nulls the
 * fourteen fields, detaches the six listeners and releases the target.
 */
package com.obmetia.chengchuan.jyjd.ui.center;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;
import com.example.mylibrary.widget.MyToolBar;

public class PutForwardActivity_ViewBinding<T extends PutForwardActivity> implements Unbinder {
  /**
   * Stays non-null from construction until unbind finishes; unbind treats a null here as a second
   * call.
   */
  protected T target;

  /**
   * Holds the rlAlipay view so its listener can be removed in unbind. The five view fields below
   * do the same for rlBank, btnCash, ivAlipay, ivCard and btnSure, in that order.
   */
  private View view2131231059;

  private View view2131231060;

  private View view2131230796;

  private View view2131230945;

  private View view2131230949;

  private View view2131230813;

  /**
   * Every lookup here is required. If source lacks an id, or the view cannot be cast to the
   * field's type, Finder throws and the description string names the field. target is final
   * because the listeners capture it.
   */
  public PutForwardActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvBarTitle = finder.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
    target.etMoney = finder.findRequiredViewAsType(source, R.id.etMoney, "field 'etMoney'", EditText.class);
    // The view is fetched untyped and then cast, because the same object serves as field value,
    // saved view and listener host.
    view = finder.findRequiredView(source, R.id.rlAlipay, "field 'rlAlipay' and method 'onClick'");
    target.rlAlipay = finder.castView(view, R.id.rlAlipay, "field 'rlAlipay'", RelativeLayout.class);
    view2131231059 = view;
    // The debouncing listener ignores a click that follows too closely on one it has just
    // accepted, so a double tap reaches onClick once. All six listeners call the same
    // target.onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlBank, "field 'rlBank' and method 'onClick'");
    target.rlBank = finder.castView(view, R.id.rlBank, "field 'rlBank'", RelativeLayout.class);
    view2131231060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    view = finder.findRequiredView(source, R.id.btnCash, "field 'btnCash' and method 'onClick'");
    target.btnCash = finder.castView(view, R.id.btnCash, "field 'btnCash'", TextView.class);
    view2131230796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivAlipay, "field 'ivAlipay' and method 'onClick'");
    target.ivAlipay = finder.castView(view, R.id.ivAlipay, "field 'ivAlipay'", ImageView.class);
    view2131230945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAlipay = finder.findRequiredViewAsType(source, R.id.tvAlipay, "field 'tvAlipay'", TextView.class);
    target.ivArrow = finder.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ivCard, "field 'ivCard' and method 'onClick'");
    target.ivCard = finder.castView(view, R.id.ivCard, "field 'ivCard'", ImageView.class);
    view2131230949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle1 = finder.findRequiredViewAsType(source, R.id.tvTitle1, "field 'tvTitle1'", TextView.class);
    target.tvCard = finder.findRequiredViewAsType(source, R.id.tvCard, "field 'tvCard'", TextView.class);
    view = finder.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onClick'");
    target.btnSure = finder.castView(view, R.id.btnSure, "field 'btnSure'", Button.class);
    view2131230813 = view;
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
    // The last step below clears target, so a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBarTitle = null;
    target.mToolbar = null;
    target.etMoney = null;
    target.rlAlipay = null;
    target.rlBank = null;
    target.tvMoney = null;
    target.btnCash = null;
    target.ivAlipay = null;
    target.tvAlipay = null;
    target.ivArrow = null;
    target.ivCard = null;
    target.tvTitle1 = null;
    target.tvCard = null;
    target.btnSure = null;

    // Each listener holds a reference to target, so it is removed to stop the views from keeping
    // the activity reachable.
    view2131231059.setOnClickListener(null);
    view2131231059 = null;
    view2131231060.setOnClickListener(null);
    view2131231060 = null;
    view2131230796.setOnClickListener(null);
    view2131230796 = null;
    view2131230945.setOnClickListener(null);
    view2131230945 = null;
    view2131230949.setOnClickListener(null);
    view2131230949 = null;
    view2131230813.setOnClickListener(null);
    view2131230813 = null;

    this.target = null;
  }
}
