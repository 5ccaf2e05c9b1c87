/*
 * Adapts MainActivity2 to ButterKnife's ViewBinder interface, so a bind for it creates a
 * MainActivity2Binder.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates MainActivity2Binder for the target; the returned Unbinder releases those bindings.
 */
public final class MainActivity2_ViewBinder implements ViewBinder<com.quanorex.skymark.autodsp.mobile.activity.MainActivity2> {
  @Override
  public Unbinder bind(Finder finder, com.quanorex.skymark.autodsp.mobile.activity.MainActivity2 target, Object source) {
    // The arguments are reordered here: the target comes first, then the finder and the source.
    return new com.quanorex.skymark.autodsp.mobile.activity.MainActivity2Binder<>(target, finder, source);
  }
}
