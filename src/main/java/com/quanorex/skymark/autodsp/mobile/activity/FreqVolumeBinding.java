/*
 * Binds a RecyclerView from source into target.rvVolume and sends debounced clicks on the back
 * image to target.onViewClicked(), which takes no argument. unbind() then drops the field, the
 * listener and target, and it throws if it is called a second time.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quanorex.skymark.autodsp.mobile.R;

public class FreqVolumeBinding<T extends FreqVolumeActivity> implements Unbinder {
  protected T target;

  private View backView;

  public FreqVolumeBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.rvVolume = finder.findRequiredViewAsType(source, R.id.rv_volume, "field 'rvVolume'", RecyclerView.class);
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
    // After the first unbind() target is null, so any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvVolume = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
