/*
 * Connects a CarTypeSet2Activity to its layout. The constructor looks up two RecyclerViews and a
 * title TextView by id and stores them in the activity's fields. It then sends taps on the back
 * image to the activity's onViewClicked. unbind undoes all of this and may run only once.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quanorex.skymark.autodsp.mobile.R;

public class CarTypeSet2ActivityBinder<T extends CarTypeSet2Activity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which treats a null value as a sign that it has
   * already run.
   */
  protected T activity;

  /**
   * Kept only so unbind can detach the click listener, because the back image has no matching
   * field on the activity.
   */
  private View backView;

  public CarTypeSet2ActivityBinder(final T target, Finder finder, Object source) {
    this.activity = target;

    // Each lookup throws if source lacks the id or the view is not of the given class; the quoted
    // text only names the binding in that error.
    target.rvSection1 = finder.findRequiredViewAsType(source, R.id.rv_section1, "field 'rvSection1'", RecyclerView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvSection2 = finder.findRequiredViewAsType(source, R.id.rv_section2, "field 'rvSection2'", RecyclerView.class);
    View view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvSection1 = null;
    target.tvTitle = null;
    target.rvSection2 = null;

    // The anonymous listener holds target, so removing it stops the view from keeping the activity
    // reachable.
    backView.setOnClickListener(null);
    backView = null;

    this.activity = null;
  }
}
