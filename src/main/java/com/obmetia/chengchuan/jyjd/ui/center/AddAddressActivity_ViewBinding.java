/*
 * Binds AddAddressActivity's views by id into its fields. Clicks on itemAddress, llDefault and
 * btnSave all go to the activity's single onClick, which tells them apart by view id. Each
 * clickable view is also kept in a private field, so unbind can remove its listener after the
 * target's fields are cleared. unbind may run only once; a second call throws.
 */
package com.obmetia.chengchuan.jyjd.ui.center;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;
import com.example.mylibrary.widget.MyToolBar;
import com.example.mylibrary.widget.singlelist.InputItemView;
import com.example.mylibrary.widget.singlelist.ListItemView;

public class AddAddressActivity_ViewBinding<T extends AddAddressActivity> implements Unbinder {
  protected T target;

  /**
   * Private copies of the three clickable views, separate from the target's fields; unbind uses
   * them only to detach the listeners.
   */
  private View itemAddressView;

  private View llDefaultView;

  private View btnSaveView;

  public AddAddressActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvBarTitle = finder.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
    target.etName = finder.findRequiredViewAsType(source, R.id.etName, "field 'etName'", InputItemView.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", InputItemView.class);
    View view;
    // A clickable view is found once, cast into the target field, stored here and then given a
    // listener. The message names both the field and the method, so a missing id reports both.
    view = finder.findRequiredView(source, R.id.itemAddress, "field 'itemAddress' and method 'onClick'");
    target.itemAddress = finder.castView(view, R.id.itemAddress, "field 'itemAddress'", ListItemView.class);
    itemAddressView = view;
    // Debounced, so taps repeated in quick succession are dropped before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etAddress = finder.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    view = finder.findRequiredView(source, R.id.llDefault, "field 'llDefault' and method 'onClick'");
    target.llDefault = finder.castView(view, R.id.llDefault, "field 'llDefault'", LinearLayout.class);
    llDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivDefault = finder.findRequiredViewAsType(source, R.id.ivDefault, "field 'ivDefault'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onClick'");
    target.btnSave = finder.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
    // The save button is routed the same debounced way as the other two views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared only at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBarTitle = null;
    target.mToolbar = null;
    target.etName = null;
    target.etPhone = null;
    target.itemAddress = null;
    target.tvTitle = null;
    target.etAddress = null;
    target.llDefault = null;
    target.ivDefault = null;
    target.btnSave = null;

    // The listeners are removed through the saved views, because the target's fields are already
    // null at this point.
    itemAddressView.setOnClickListener(null);
    itemAddressView = null;

    llDefaultView.setOnClickListener(null);
    llDefaultView = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;

    this.target = null;
  }
}
