/*
 * Binds views found in source into fields of target and routes clicks from three images to
 * target.onViewClicked(v), then undoes all of that in unbind(). The constructor stores five typed
 * widgets straight into the activity. It keeps the three clickable views in its own fields so that
 * unbind() can detach their listeners. unbind() clears every field it set, and it can run only
 * once per binding.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.customView.XEditText;

public class FreqDiviFrontLeftBinding<T extends FreqDiviFrontLeftActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind(); the guard there checks it to reject a second call.
   */
  protected T target;

  private View backView;

  private View lowIncreaseView;

  private View lowReduceView;

  public FreqDiviFrontLeftBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws if source has no view with the id or the view is not of the
    // given class, so a mismatched layout fails at bind time instead of leaving a null field
    // behind.
    target.edtCrossover = finder.findRequiredViewAsType(source, R.id.edt_crossover, "field 'edtCrossover'", XEditText.class);
    target.rlParent = finder.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", LinearLayout.class);
    target.rvSlopes = finder.findRequiredViewAsType(source, R.id.rv_slopes, "field 'rvSlopes'", RecyclerView.class);
    target.rbLowSlope = finder.findRequiredViewAsType(source, R.id.rb_low_slope, "field 'rbLowSlope'", RadioButton.class);
    target.rbHighSlope = finder.findRequiredViewAsType(source, R.id.rb_high_slope, "field 'rbHighSlope'", RadioButton.class);
    // The local view is reused for each clickable lookup, so it is copied into its own field
    // before the next lookup overwrites it; unbind() needs all three.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backView = view;
    // Butter Knife's debouncing listener ignores further clicks until a re-enable step it posts to
    // the main thread has run, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three images call this same handler, so the handler has to tell them apart from v.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_low_increase, "method 'onViewClicked'");
    lowIncreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_low_reduce, "method 'onViewClicked'");
    lowReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Failing here keeps a repeated unbind() from hitting a NullPointerException on the view
    // fields that the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtCrossover = null;
    target.rlParent = null;
    target.rvSlopes = null;
    target.rbLowSlope = null;
    target.rbHighSlope = null;

    // Removing the listener drops the view's reference to the anonymous listener, which captures
    // target; nulling the field then drops the binding's own reference to the view.
    backView.setOnClickListener(null);
    backView = null;
    lowIncreaseView.setOnClickListener(null);
    lowIncreaseView = null;
    lowReduceView.setOnClickListener(null);
    lowReduceView = null;

    this.target = null;
  }
}
