/*
 * Binds an EnhancementActivity to its views: bind delegates to createUnbinder, which builds an
 * EnhancementActivityBinding for the target, finder and source and returns it as the Unbinder.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EnhancementActivity_ViewBinder implements ViewBinder<EnhancementActivity> {
  @Override public Unbinder bind(Finder finder, EnhancementActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, EnhancementActivity target, Object source) {
    return new EnhancementActivityBinding<>(target, finder, source);
  }
}
