/*
 * Implements ButterKnife's ViewBinder for DBBSettingActivity: bind delegates to bindActivity,
 * which returns a new DbbSettingActivityBinder built from target, finder and source.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DBBSettingActivity_ViewBinder implements ViewBinder<DBBSettingActivity> {
  @Override public Unbinder bind(Finder finder, DBBSettingActivity target, Object source) {
    return bindActivity(finder,target, source);
  }

  public Unbinder bindActivity(Finder finder, DBBSettingActivity target, Object source) {
    return new DbbSettingActivityBinder<>(target, finder, source);
  }
}
