/*
 * Binds a DelayActivity to its views: bind delegates to createUnbinder, which builds a
 * DelayActivityBinding for the target, finder and source and returns it as the Unbinder.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DelayActivity_ViewBinder implements ViewBinder<DelayActivity> {
  @Override public Unbinder bind(Finder finder, DelayActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, DelayActivity target, Object source) {
    return new DelayActivityBinding<>(target, finder, source);
  }
}
