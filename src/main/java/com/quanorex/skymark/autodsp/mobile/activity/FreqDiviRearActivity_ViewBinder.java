package com.quanorex.skymark.autodsp.mobile.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Links FreqDiviRearActivity to FreqDiviRearBinding for ButterKnife. The cast assumes the
 * target is that activity.
 */
public final class FreqDiviRearActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (FreqDiviRearActivity) target, source);
  }

  public Unbinder createUnbinder(Finder finder,
      FreqDiviRearActivity target, Object source) {
    return new FreqDiviRearBinding<>(target, finder, source);
  }
}
