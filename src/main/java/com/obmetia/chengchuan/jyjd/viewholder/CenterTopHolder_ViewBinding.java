/*
 * Looks up every view a CenterTopHolder binds from a source object and stores it in the holder's
 * fields. It also attaches debounced click listeners that forward to the holder's onClick. The
 * constructor does all the lookups, so a missing id or a wrong view type fails at bind time rather
 * than at first use. unbind reverses this: it nulls the holder fields, removes the five listeners
 * and drops the target, and a second call throws.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;

@SuppressWarnings({"unchecked", "deprecation"})
public class CenterTopHolder_ViewBinding<T extends CenterTopHolder> implements Unbinder {
  // Non-null from construction until unbind, which uses null as its already-cleared marker.
  protected T target;

  // Each ClickView field keeps the view that received a listener, so unbind can detach it after
  // the holder's own field has been nulled.
  private View ivImgClickView;

  private View tvLoginClickView;

  private View rlDataClickView;

  private View btnUpgradeClickView;

  private View btnJoinClickView;

  public CenterTopHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a failed lookup reports what needed
    // the view.
    view = finder.findRequiredView(source, R.id.ivImg, "field 'ivImg' and method 'onClick'");
    target.ivImg = finder.castView(view, R.id.ivImg, "field 'ivImg'", ImageView.class);
    ivImgClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, and then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click binding use findRequiredViewAsType, which finds and casts in one step.
    // Clickable views are found and cast separately because the raw view is also needed for the
    // listener.
    target.ivRight = finder.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = finder.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    tvLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvLevel = finder.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
    target.tvAgent = finder.findRequiredViewAsType(source, R.id.tvAgent, "field 'tvAgent'", TextView.class);
    view = finder.findRequiredView(source, R.id.rlData, "field 'rlData' and method 'onClick'");
    target.rlData = finder.castView(view, R.id.rlData, "field 'rlData'", RelativeLayout.class);
    rlDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTop = finder.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.btnUpgrade, "field 'btnUpgrade' and method 'onClick'");
    target.btnUpgrade = finder.castView(view, R.id.btnUpgrade, "field 'btnUpgrade'", TextView.class);
    btnUpgradeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlMember = finder.findRequiredViewAsType(source, R.id.rlMember, "field 'rlMember'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.btnJoin, "field 'btnJoin' and method 'onClick'");
    target.btnJoin = finder.castView(view, R.id.btnJoin, "field 'btnJoin'", TextView.class);
    btnJoinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlAgent = finder.findRequiredViewAsType(source, R.id.rlAgent, "field 'rlAgent'", RelativeLayout.class);
    target.myHsv = finder.findRequiredViewAsType(source, R.id.myHsv, "field 'myHsv'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg = null;
    target.ivRight = null;
    target.tvLogin = null;
    target.tvName = null;
    target.tvLevel = null;
    target.tvAgent = null;
    target.rlData = null;
    target.rlTop = null;
    target.btnUpgrade = null;
    target.rlMember = null;
    target.btnJoin = null;
    target.rlAgent = null;
    target.myHsv = null;

    // Listeners are cleared so the views stop referencing the anonymous listeners, which capture
    // the holder.
    ivImgClickView.setOnClickListener(null);
    ivImgClickView = null;
    tvLoginClickView.setOnClickListener(null);
    tvLoginClickView = null;
    rlDataClickView.setOnClickListener(null);
    rlDataClickView = null;
    btnUpgradeClickView.setOnClickListener(null);
    btnUpgradeClickView = null;
    btnJoinClickView.setOnClickListener(null);
    btnJoinClickView = null;

    this.target = null;
  }
}
