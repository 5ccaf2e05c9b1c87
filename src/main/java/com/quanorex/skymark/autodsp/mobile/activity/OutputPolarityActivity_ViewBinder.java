/*
 * Connects OutputPolarityActivity to ButterKnife's ViewBinder interface. Its one bind method
 * forwards the target, finder and source to a new OutputPolarityActivityBinder, with the target
 * first.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OutputPolarityActivity_ViewBinder implements ViewBinder<com.quanorex.skymark.autodsp.mobile.activity.OutputPolarityActivity> {
  @Override
  public Unbinder bind(Finder finder, com.quanorex.skymark.autodsp.mobile.activity.OutputPolarityActivity target, Object source) {
    // Creates OutputPolarityActivityBinder for the target; the returned Unbinder releases
    // those view bindings.
    return new com.quanorex.skymark.autodsp.mobile.activity.OutputPolarityActivityBinder<>(target, finder, source);
  }
}
