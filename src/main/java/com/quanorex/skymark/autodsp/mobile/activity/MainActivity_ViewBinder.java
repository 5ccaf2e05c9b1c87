/*
 * Adapts MainActivity to ButterKnife's ViewBinder interface, so binding it creates a
 * MainActivityBinder.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates MainActivityBinder for the target; the returned Unbinder releases those bindings.
 */
public final class MainActivity_ViewBinder implements ViewBinder<com.quanorex.skymark.autodsp.mobile.activity.MainActivity> {
  @Override
  public Unbinder bind(Finder finder, com.quanorex.skymark.autodsp.mobile.activity.MainActivity target, Object source) {
    // The arguments are reordered here: the target comes first, then the finder and the source.
    return new com.quanorex.skymark.autodsp.mobile.activity.MainActivityBinder<>(target, finder, source);
  }
}
