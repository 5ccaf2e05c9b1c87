/*
 * ButterKnife view binder for SettingActivity: bind hands the target, finder and source to a new
 * SettingActivityBinder and returns it as the Unbinder.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingActivity_ViewBinder implements ViewBinder<SettingActivity> {
  @Override
  public Unbinder bind(Finder finder, SettingActivity target, Object source) {
    return new SettingActivityBinder<>(target, finder, source);
  }
}
