/*
 * Lets ButterKnife bind FreqVolumeActivity: bind casts the target to that activity, so any other
 * target throws, and createUnbinder returns a FreqVolumeBinding for it.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FreqVolumeActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (FreqVolumeActivity) target, source);
  }

  public Unbinder createUnbinder(Finder finder,
      FreqVolumeActivity target, Object source) {
    return new FreqVolumeBinding<>(target, finder, source);
  }
}
