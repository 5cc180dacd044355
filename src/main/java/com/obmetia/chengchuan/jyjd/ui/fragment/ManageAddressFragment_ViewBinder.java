/*
 * Creates the ManageAddressFragment_ViewBinding that ties a ManageAddressFragment's views and
 * click handler to the source, returning it as the Unbinder.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManageAddressFragment_ViewBinder implements ViewBinder<ManageAddressFragment> {
  @Override
  public Unbinder bind(Finder finder, ManageAddressFragment target, Object source) {
    return new ManageAddressFragment_ViewBinding<>(target, finder, source);
  }
}
