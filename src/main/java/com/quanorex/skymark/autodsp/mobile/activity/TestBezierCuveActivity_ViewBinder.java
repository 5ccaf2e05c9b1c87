package com.quanorex.skymark.autodsp.mobile.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Plugs TestBezierCuveActivity into ButterKnife's internal ViewBinder contract: bind delegates to
 * createUnbinder, which wraps target, finder and source in a new TestBezierCurveActivityBinder
 * returned as the Unbinder.
 */
public final class TestBezierCuveActivity_ViewBinder implements ViewBinder<TestBezierCuveActivity> {

    @Override public Unbinder bind(Finder finder, TestBezierCuveActivity target, Object source) {
      return createUnbinder(finder, target, source);
    }

    public Unbinder createUnbinder(Finder finder, TestBezierCuveActivity target, Object source) {
      return new TestBezierCurveActivityBinder<>(target, finder, source);
    }
  }
