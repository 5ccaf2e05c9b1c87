/*
 * Supplies ButterKnife's ViewBinder for PasswordPromptPop, passing target, finder and source to a
 * new PasswordPromptPopBinder that is returned as the Unbinder.
 */
package com.quanorex.skymark.autodsp.mobile.customView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PasswordPromptPop_ViewBinder implements ViewBinder<PasswordPromptPop> {
  @Override
  public Unbinder bind(Finder finder, PasswordPromptPop target, Object source) {
    return new PasswordPromptPopBinder<>(target, finder, source);
  }
}
