/*
 * Connects ButterKnife to CarTypeSetActivity: bind delegates to bindActivity, which returns a new
 * CarTypeSetActivityBinder built from the target, finder and source.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarTypeSetActivity_ViewBinder implements ViewBinder<CarTypeSetActivity> {
  @Override public Unbinder bind(Finder finder, CarTypeSetActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, CarTypeSetActivity target, Object source) {
    return new CarTypeSetActivityBinder<>(target, finder, source);
  }
}
