/*
 * ButterKnife view binder for HighLowPassActivity: bind forwards its three arguments to
 * bindActivity, which wraps them in a new HighLowPassActivityBinder and returns it as the
 * Unbinder.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HighLowPassActivity_ViewBinder implements ViewBinder<HighLowPassActivity> {
  @Override
  public Unbinder bind(Finder finder, HighLowPassActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, HighLowPassActivity target, Object source) {
    return new HighLowPassActivityBinder<>(target, finder, source);
  }
}
