/*
 * ButterKnife view binder for LimiterActivity: bind forwards its three arguments to bindActivity,
 * which wraps them in a new LimiterActivityBinder and returns it as the Unbinder.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LimiterActivity_ViewBinder implements ViewBinder<LimiterActivity> {
  @Override
  public Unbinder bind(Finder finder, LimiterActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, LimiterActivity target, Object source) {
    return new LimiterActivityBinder<>(target, finder, source);
  }
}
