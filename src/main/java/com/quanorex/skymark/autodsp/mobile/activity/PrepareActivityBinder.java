/*
 * Binds the hotspot hint TextView into a PrepareActivity and routes its debounced clicks to
 * onViewClicked(). unbind nulls that field, detaches the listener and clears target, so it may run
 * only once, after the constructor.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quanorex.skymark.autodsp.mobile.R;

public class PrepareActivityBinder<T extends PrepareActivity> implements Unbinder {
  protected T target;

  private View viewHotspotHint;

  public PrepareActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tv_hotspot_hint, "field 'tvHotspotHint' and method 'onViewClicked'");
    target.tvHotspotHint = finder.castView(view, R.id.tv_hotspot_hint, "field 'tvHotspotHint'", TextView.class);
    viewHotspotHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This calls through the captured constructor parameter, so it would still reach the
        // activity after unbind if the listener stayed attached.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHotspotHint = null;

    viewHotspotHint.setOnClickListener(null);
    viewHotspotHint = null;

    this.target = null;
  }
}
