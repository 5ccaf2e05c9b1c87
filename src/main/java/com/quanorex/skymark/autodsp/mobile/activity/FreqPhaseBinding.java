/*
 * Binds a RecyclerView from source into target.rvPhase and sends debounced clicks on the back
 * image to target.onViewClicked(). That method takes no view argument because it is the only click
 * wired to it. unbind() clears the field and the listener, and throws if it has already run.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quanorex.skymark.autodsp.mobile.R;

public class FreqPhaseBinding<T extends FreqPhaseActivity> implements Unbinder {
  protected T target;

  private View backView;

  public FreqPhaseBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.rvPhase = finder.findRequiredViewAsType(source, R.id.rv_phase, "field 'rvPhase'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws here, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvPhase = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
