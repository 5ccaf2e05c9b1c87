/*
 * The entry ButterKnife uses for UpgradeTypePromptPop: every bind creates a new
 * UpgradeTypePromptPopBinder for the given target and source.
 */
package com.quanorex.skymark.autodsp.mobile.customView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpgradeTypePromptPop_ViewBinder implements ViewBinder<UpgradeTypePromptPop> {
  @Override
  public Unbinder bind(Finder finder, UpgradeTypePromptPop target, Object source) {
    return new UpgradeTypePromptPopBinder<>(target, finder, source);
  }
}
