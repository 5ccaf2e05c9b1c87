/*
 * Connects ButterKnife to CarTypeSet2Activity: bind delegates to bindActivity, which returns a new
 * CarTypeSet2ActivityBinder built from the target, finder and source as the Unbinder.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarTypeSet2Activity_ViewBinder implements ViewBinder<CarTypeSet2Activity> {
  @Override public Unbinder bind(Finder finder, CarTypeSet2Activity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, CarTypeSet2Activity target, Object source) {
    return new CarTypeSet2ActivityBinder<>(target, finder, source);
  }
}
