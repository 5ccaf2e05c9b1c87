package com.quanorex.skymark.autodsp.mobile.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Links FrequencyDivisionActivity to FrequencyDivisionBinding for ButterKnife. The cast
 * assumes the target is that activity.
 */
public final class FrequencyDivisionActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (FrequencyDivisionActivity) target, source);
  }

  public Unbinder createUnbinder(Finder finder,
      FrequencyDivisionActivity target, Object source) {
    return new FrequencyDivisionBinding<>(target, finder, source);
  }
}
