/*
 * Gives ButterKnife a binding object that fills the AddressListHolder view fields from source and
 * serves as its Unbinder.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddressListHolder_ViewBinder implements ViewBinder<AddressListHolder> {
  @Override
  public Unbinder bind(Finder finder, AddressListHolder target, Object source) {
    return new AddressListHolder_ViewBinding<>(target, finder, source);
  }
}
