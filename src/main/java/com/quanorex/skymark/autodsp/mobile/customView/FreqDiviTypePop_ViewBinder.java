/*
 * Connects FreqDiviTypePop to ButterKnife; bind passes the target, finder and source to
 * FreqDiviTypePopBinder and returns it as the Unbinder.
 */
package com.quanorex.skymark.autodsp.mobile.customView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FreqDiviTypePop_ViewBinder implements ViewBinder<FreqDiviTypePop> {
  @Override
  public Unbinder bind(Finder finder, FreqDiviTypePop target, Object source) {
    return new FreqDiviTypePopBinder<>(target, finder, source);
  }
}
