/*
 * Wires PersonalDataActivity's bound view fields and its onClick handler. The constructor looks up
 * each view in source through the Finder, which rejects a missing id or a wrong type. It keeps the
 * three clickable views in fields of its own. unbind nulls the activity's view fields, detaches
 * the click listeners through the stored views and drops the target, so each binding can be
 * unbound only once.
 */
package com.obmetia.chengchuan.jyjd.ui.center;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;
import com.example.mylibrary.widget.MyToolBar;
import com.example.mylibrary.widget.singlelist.InputItemView;
import com.example.mylibrary.widget.singlelist.ListItemView;

public class PersonalDataActivity_ViewBinding<T extends PersonalDataActivity> implements Unbinder {
  /**
   * The activity being bound. It becomes null at the end of unbind, which is how a second unbind
   * is detected.
   */
  protected T target;

  /**
   * Keeps the avatar row so unbind can remove its listener. The next two fields do the same for
   * the nickname and user-code rows.
   */
  private View view2131230934;

  private View view2131230936;

  private View view2131230940;

  public PersonalDataActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvBarTitle = finder.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
    target.ivImg = finder.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    // Clickable rows are fetched as plain Views first, so one reference can be cast into the
    // activity field, stored for unbind and given a listener.
    view = finder.findRequiredView(source, R.id.itemImg, "field 'itemImg' and method 'onClick'");
    target.itemImg = finder.castView(view, R.id.itemImg, "field 'itemImg'", RelativeLayout.class);
    view2131230934 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // does not open the picker or an editor twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.itemNickname, "field 'itemNickname' and method 'onClick'");
    target.itemNickname = finder.castView(view, R.id.itemNickname, "field 'itemNickname'", ListItemView.class);
    view2131230936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.itemUserCode, "field 'itemUserCode' and method 'onClick'");
    target.itemUserCode = finder.castView(view, R.id.itemUserCode, "field 'itemUserCode'", ListItemView.class);
    view2131230940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.itemName = finder.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", InputItemView.class);
    target.itemPhone = finder.findRequiredViewAsType(source, R.id.itemPhone, "field 'itemPhone'", InputItemView.class);
    target.etInviteCode = finder.findRequiredViewAsType(source, R.id.etInviteCode, "field 'etInviteCode'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBarTitle = null;
    target.mToolbar = null;
    target.ivImg = null;
    target.itemImg = null;
    target.itemNickname = null;
    target.itemUserCode = null;
    target.itemName = null;
    target.itemPhone = null;
    target.etInviteCode = null;

    // Listeners are cleared before the stored views are dropped, so the views stop holding
    // listeners that reference the activity.
    view2131230934.setOnClickListener(null);
    view2131230934 = null;
    view2131230936.setOnClickListener(null);
    view2131230936 = null;
    view2131230940.setOnClickListener(null);
    view2131230940 = null;

    this.target = null;
  }
}
