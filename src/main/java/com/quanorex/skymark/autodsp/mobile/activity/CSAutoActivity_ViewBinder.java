/*
 * Implements ButterKnife's ViewBinder for CSAutoActivity: bind passes the finder, target activity
 * and view source to createUnbinder, which constructs a CsAutoActivityBinder and returns it as the
 * Unbinder.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CSAutoActivity_ViewBinder implements ViewBinder<CSAutoActivity> {

    @Override
    public Unbinder bind(Finder finder, CSAutoActivity target, Object source) {
        return createUnbinder(finder, target, source);
    }

    public Unbinder createUnbinder(Finder finder, CSAutoActivity target, Object source) {
        return new CsAutoActivityBinder<>(target, finder, source);
    }
}
