/*
 * ButterKnife view binder for FreqDelayActivity: bind casts the target to the activity and passes
 * it, with the finder and source, to a new FreqDelayActivityBinding, which is returned as the
 * Unbinder.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FreqDelayActivity_ViewBinder implements ViewBinder {
    @Override public Unbinder bind(Finder finder, Object target, Object source) {
        return createUnbinder(finder, (FreqDelayActivity) target, source);
    }

    public Unbinder createUnbinder(Finder finder, final FreqDelayActivity target, Object source) {
        return new FreqDelayActivityBinding<>(target, finder, source);
    }

}
