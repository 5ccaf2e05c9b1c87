/*
 * Lets ButterKnife bind FreqPhaseActivity: bind casts the target to that activity, so any other
 * target throws, and createUnbinder returns a FreqPhaseBinding for it.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FreqPhaseActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (FreqPhaseActivity) target, source);
  }

  public Unbinder createUnbinder(Finder finder,
      FreqPhaseActivity target, Object source) {
    return new FreqPhaseBinding<>(target, finder, source);
  }
}
