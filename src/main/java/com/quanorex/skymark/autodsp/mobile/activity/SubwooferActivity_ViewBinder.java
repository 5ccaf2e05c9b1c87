/*
 * Plugs SubwooferActivity into ButterKnife's internal ViewBinder contract: bind passes straight to
 * createUnbinder, which wraps the target, finder and source in a new SubwooferActivityBinder
 * returned as the Unbinder.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SubwooferActivity_ViewBinder implements ViewBinder<SubwooferActivity> {

    @Override public Unbinder bind(Finder finder, SubwooferActivity target, Object source) {
      return createUnbinder(finder, target, source);
    }

    public Unbinder createUnbinder(Finder finder, SubwooferActivity target, Object source) {
      return new SubwooferActivityBinder<>(target, finder, source);
    }
  }
