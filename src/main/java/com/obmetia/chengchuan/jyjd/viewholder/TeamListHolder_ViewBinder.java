/*
 * Butter Knife entry point for TeamListHolder: bind returns a TeamListHolder_ViewBinding, which
 * fills the holder's view fields from source.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeamListHolder_ViewBinder implements ViewBinder<TeamListHolder> {
  @Override
  public Unbinder bind(Finder finder, TeamListHolder target, Object source) {
    return new TeamListHolder_ViewBinding<>(target, finder, source);
  }
}
