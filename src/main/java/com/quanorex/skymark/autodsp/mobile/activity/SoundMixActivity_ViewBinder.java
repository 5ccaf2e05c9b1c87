/*
 * Gives ButterKnife the binder for SoundMixActivity: bind forwards to createUnbinder, which
 * returns a new SoundMixActivityBinder holding the target, finder and source.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("ALL")
public final class SoundMixActivity_ViewBinder implements ViewBinder<SoundMixActivity> {
  @Override
  public Unbinder bind(Finder finder, SoundMixActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, SoundMixActivity target, Object source) {
    return new SoundMixActivityBinder<>(target, finder, source);
  }
}
