package com.quanorex.skymark.autodsp.mobile.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Gives ButterKnife a CompressorActivityBinding that binds the target's annotated views from
 * source.
 */
public final class CompressorActivity_ViewBinder implements ViewBinder<CompressorActivity> {
  @Override
  public Unbinder bind(Finder finder, CompressorActivity target, Object source) {
    return new CompressorActivityBinding<CompressorActivity>(target, finder, source);
  }
}
