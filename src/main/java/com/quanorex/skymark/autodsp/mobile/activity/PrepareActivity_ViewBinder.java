package com.quanorex.skymark.autodsp.mobile.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrepareActivity_ViewBinder implements ViewBinder<com.quanorex.skymark.autodsp.mobile.activity.PrepareActivity> {
  @Override
  public Unbinder bind(Finder finder, com.quanorex.skymark.autodsp.mobile.activity.PrepareActivity target, Object source) {
    // Creates PrepareActivityBinder for the target; the returned Unbinder releases those
    // view bindings again.
    return new com.quanorex.skymark.autodsp.mobile.activity.PrepareActivityBinder<>(target, finder, source);
  }
}
