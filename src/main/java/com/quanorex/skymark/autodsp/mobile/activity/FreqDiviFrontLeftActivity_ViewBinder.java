/*
 * ButterKnife view binder for FreqDiviFrontLeftActivity: bind casts the target to the activity and
 * passes it, with the finder and source, to a new FreqDiviFrontLeftBinding, which is returned as
 * the Unbinder.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FreqDiviFrontLeftActivity_ViewBinder implements ViewBinder {
    @Override public Unbinder bind(Finder finder, Object target, Object source) {
        return createUnbinder(finder, (FreqDiviFrontLeftActivity) target, source);
    }

    public Unbinder createUnbinder(Finder finder, final FreqDiviFrontLeftActivity target, Object source) {
        return new FreqDiviFrontLeftBinding<>(target, finder, source);
    }

}
