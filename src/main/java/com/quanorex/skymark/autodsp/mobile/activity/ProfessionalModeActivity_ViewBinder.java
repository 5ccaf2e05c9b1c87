package com.quanorex.skymark.autodsp.mobile.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProfessionalModeActivity_ViewBinder implements ViewBinder<com.quanorex.skymark.autodsp.mobile.activity.ProfessionalModeActivity> {
  @Override
  public Unbinder bind(Finder finder, com.quanorex.skymark.autodsp.mobile.activity.ProfessionalModeActivity target, Object source) {
    // Creates ProfessionalModeActivityBinder for the target; the returned Unbinder releases
    // those view bindings again.
    return new com.quanorex.skymark.autodsp.mobile.activity.ProfessionalModeActivityBinder<>(target, finder, source);
  }
}
