/*
 * Butter Knife view binder for AdvancedEqualizerActivity: bind forwards to createBinding, which
 * builds an AdvancedEqualizerActivityBinding from the target, finder and source and returns it as
 * the Unbinder.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdvancedEqualizerActivity_ViewBinder
        implements ViewBinder<AdvancedEqualizerActivity> {
  @Override
  public Unbinder bind(Finder finder, AdvancedEqualizerActivity target, Object source) {
    return createBinding(finder, target, source);
  }

  public Unbinder createBinding(Finder finder, AdvancedEqualizerActivity target, Object source) {
    return new AdvancedEqualizerActivityBinding<>(target, finder, source);
  }
}
