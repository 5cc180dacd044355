/*
 * Butter Knife entry point for PersonalDataActivity. bind builds a
 * PersonalDataActivity_ViewBinding for the target and returns it as the Unbinder that later
 * releases the views.
 */
package com.obmetia.chengchuan.jyjd.ui.center;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalDataActivity_ViewBinder implements ViewBinder<PersonalDataActivity> {
  @Override
  public Unbinder bind(Finder finder, final PersonalDataActivity target, Object source) {
    return new PersonalDataActivity_ViewBinding<>(target, finder, source);
  }
}
