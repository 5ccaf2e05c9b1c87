package com.quanorex.skymark.autodsp.mobile.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Plugs VolumeActivity into ButterKnife's internal ViewBinder contract: bind delegates to
 * createUnbinder, which wraps target, finder and source in a new VolumeActivityBinding returned as
 * the Unbinder.
 */
public final class VolumeActivity_ViewBinder implements ViewBinder<VolumeActivity> {

    @Override public Unbinder bind(Finder finder, VolumeActivity target, Object source) {
      return createUnbinder(finder, target, source);
    }

    public Unbinder createUnbinder(Finder finder, VolumeActivity target, Object source) {
      return new VolumeActivityBinding<>(target, finder, source);
    }
  }
