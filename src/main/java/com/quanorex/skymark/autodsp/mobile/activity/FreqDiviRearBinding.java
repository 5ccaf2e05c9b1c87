/*
 * Binds views from source into target's crossover field, slope list and parent layout. Debounced
 * clicks on the back, increase and reduce images all go to target.onViewClicked(v). The binding
 * keeps those three views so that unbind() can remove their listeners. unbind() nulls every field
 * it set and throws if it is called again.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.customView.XEditText;

public class FreqDiviRearBinding<T extends FreqDiviRearActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View increaseView;

  private View reduceView;

  public FreqDiviRearBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing id, or a view of a different class, throws an exception here, so the binding never
    // completes with a null field.
    target.edtCrossover = finder.findRequiredViewAsType(source, R.id.edt_crossover, "field 'edtCrossover'", XEditText.class);
    target.rvSlopes = finder.findRequiredViewAsType(source, R.id.rv_slopes, "field 'rvSlopes'", RecyclerView.class);
    target.rlParent = finder.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", LinearLayout.class);
    // Only the click targets are kept on the binding. The typed widgets live in target, so
    // unbind() clears those through target instead.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener drops clicks that arrive before its posted re-enable step runs; v is
    // passed on so the shared handler can tell which image fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_increase, "method 'onViewClicked'");
    increaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_reduce, "method 'onViewClicked'");
    reduceView = view;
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
    // this.target is null only after a completed unbind(), so a second call stops here before
    // touching the cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtCrossover = null;
    target.rvSlopes = null;
    target.rlParent = null;

    // The listeners are detached before the fields are nulled, because once a field is null there
    // is no way left to reach its view.
    backView.setOnClickListener(null);
    backView = null;
    increaseView.setOnClickListener(null);
    increaseView = null;
    reduceView.setOnClickListener(null);
    reduceView = null;

    this.target = null;
  }
}
