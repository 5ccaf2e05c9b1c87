/*
 * Connects a HighLowPassActivity to its layout. The constructor finds each required view by id and
 * stores it in the activity's fields. It attaches debounced click listeners that send taps on the
 * low-pass and high-pass frequency and Q step buttons, back and reset to the matching activity
 * methods. It also groups each filter's step buttons and value fields into two lists on the
 * activity. The binder keeps its own reference to every view that got a listener so that unbind
 * can detach them, and unbind may run only once.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.quanorex.skymark.autodsp.mobile.R;

public class HighLowPassActivityBinder<T extends HighLowPassActivity> implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, which sets it to null
   * and then treats null as the already-unbound marker.
   */
  protected T target;

  /**
   * This and the following View fields are kept only so that unbind can remove the listeners set
   * on them. Each is assigned in the constructor in the same step that attaches its listener.
   */
  private View lowFreqReduceView;

  private View lowFreqIncreaseView;

  private View lowQReduceView;

  private View lowQIncreaseView;

  private View highFreqReduceView;

  private View highFreqIncreaseView;

  private View highQReduceView;

  private View highQIncreaseView;

  private View backView;

  private View resetView;

  /**
   * In Butter Knife, findRequiredView throws IllegalStateException carrying the description string
   * when an id is missing from source, and castView throws when the view is not of the requested
   * class. A layout lacking any of these ids therefore fails here instead of leaving a null field.
   * target is final because every anonymous listener below captures it.
   */
  public HighLowPassActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tgl_lowPassSwitch = finder.findRequiredViewAsType(source, R.id.tgl_lowPassSwitch, "field 'tgl_lowPassSwitch'", ToggleButton.class);
    // A single lookup serves three purposes: the same View is cast for the activity field,
    // remembered for unbind, and given the click handler.
    view = finder.findRequiredView(source, R.id.img_low_freq_reduce, "field 'img_low_freq_reduce' and method 'freqReduce'");
    target.img_low_freq_reduce = finder.castView(view, R.id.img_low_freq_reduce, "field 'img_low_freq_reduce'", ImageView.class);
    lowFreqReduceView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before clicks are re-enabled on
    // the main thread. A fast double tap on a step button therefore runs freqReduce once, not
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.freqReduce();
      }
    });
    // The value displays are bound as fields only and get no listener. Taps on them reach the
    // activity only through whatever the activity itself sets up.
    target.edt_freq_low = finder.findRequiredViewAsType(source, R.id.edt_freq_low, "field 'edt_freq_low'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_low_freq_increase, "field 'img_low_freq_increase' and method 'freqIncrease'");
    target.img_low_freq_increase = finder.castView(view, R.id.img_low_freq_increase, "field 'img_low_freq_increase'", ImageView.class);
    lowFreqIncreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.freqIncrease();
      }
    });
    view = finder.findRequiredView(source, R.id.img_low_q_reduce, "field 'img_low_q_reduce' and method 'lowPassQValueReduce'");
    target.img_low_q_reduce = finder.castView(view, R.id.img_low_q_reduce, "field 'img_low_q_reduce'", ImageView.class);
    lowQReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.lowPassQValueReduce();
      }
    });
    target.edt_q_low = finder.findRequiredViewAsType(source, R.id.edt_q_low, "field 'edt_q_low'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_low_q_increase, "field 'img_low_q_increase' and method 'lowPassQValueIncrease'");
    target.img_low_q_increase = finder.castView(view, R.id.img_low_q_increase, "field 'img_low_q_increase'", ImageView.class);
    lowQIncreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.lowPassQValueIncrease();
      }
    });
    // The high-pass section repeats the low-pass pattern: a toggle, then reduce and increase
    // buttons around the frequency and Q values, each forwarding to its own high-pass method.
    target.tgl_highPassSwitch = finder.findRequiredViewAsType(source, R.id.tgl_highPassSwitch, "field 'tgl_highPassSwitch'", ToggleButton.class);
    view = finder.findRequiredView(source, R.id.img_high_freq_reduce, "field 'img_high_freq_reduce' and method 'high_freqReduce'");
    target.img_high_freq_reduce = finder.castView(view, R.id.img_high_freq_reduce, "field 'img_high_freq_reduce'", ImageView.class);
    highFreqReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.high_freqReduce();
      }
    });
    target.edt_freq_high = finder.findRequiredViewAsType(source, R.id.edt_freq_high, "field 'edt_freq_high'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_high_freq_increase, "field 'img_high_freq_increase' and method 'high_freqIncrease'");
    target.img_high_freq_increase = finder.castView(view, R.id.img_high_freq_increase, "field 'img_high_freq_increase'", ImageView.class);
    highFreqIncreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.high_freqIncrease();
      }
    });
    view = finder.findRequiredView(source, R.id.img_high_q_reduce, "field 'img_high_q_reduce' and method 'highPassQValueReduce'");
    target.img_high_q_reduce = finder.castView(view, R.id.img_high_q_reduce, "field 'img_high_q_reduce'", ImageView.class);
    highQReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.highPassQValueReduce();
      }
    });
    target.edt_q_high = finder.findRequiredViewAsType(source, R.id.edt_q_high, "field 'edt_q_high'", TextView.class);
    // The view with id img_high_q_increase is stored in the field img_high_gain_increase. Its
    // click calls highPassQValueIncrease.
    view = finder.findRequiredView(source, R.id.img_high_q_increase, "field 'img_high_gain_increase' and method 'highPassQValueIncrease'");
    target.img_high_gain_increase = finder.castView(view, R.id.img_high_q_increase, "field 'img_high_gain_increase'", ImageView.class);
    highQIncreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.highPassQValueIncrease();
      }
    });
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back();
      }
    });
    // The reset text calls the no-argument onClick, so the activity cannot tell from the call
    // which view was tapped.
    view = finder.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onClick'");
    target.tvReset = finder.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    // The six low-pass views are looked up a second time. For the same source they resolve to the
    // views already held in the individual fields, so this list only groups them, in this order,
    // and adds no listeners.
    target.lowPassControls = Utils.listOf(
        finder.findRequiredView(source, R.id.img_low_freq_reduce, "field 'lowPassControls'"), 
        finder.findRequiredView(source, R.id.img_low_freq_increase, "field 'lowPassControls'"), 
        finder.findRequiredView(source, R.id.img_low_q_reduce, "field 'lowPassControls'"), 
        finder.findRequiredView(source, R.id.img_low_q_increase, "field 'lowPassControls'"), 
        finder.findRequiredView(source, R.id.edt_freq_low, "field 'lowPassControls'"), 
        finder.findRequiredView(source, R.id.edt_q_low, "field 'lowPassControls'"));
    // The same grouping is built for the high-pass side: first the four step buttons, then the two
    // value displays.
    target.highPassControls = Utils.listOf(
        finder.findRequiredView(source, R.id.img_high_freq_reduce, "field 'highPassControls'"), 
        finder.findRequiredView(source, R.id.img_high_freq_increase, "field 'highPassControls'"), 
        finder.findRequiredView(source, R.id.img_high_q_reduce, "field 'highPassControls'"), 
        finder.findRequiredView(source, R.id.img_high_q_increase, "field 'highPassControls'"), 
        finder.findRequiredView(source, R.id.edt_freq_high, "field 'highPassControls'"), 
        finder.findRequiredView(source, R.id.edt_q_high, "field 'highPassControls'"));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Copying this.target into a local and checking it for null makes a second unbind throw
    // instead of running again on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the activity's hold on the view hierarchy. Activity code that
    // reads these fields after unbind sees null.
    target.tgl_lowPassSwitch = null;
    target.img_low_freq_reduce = null;
    target.edt_freq_low = null;
    target.img_low_freq_increase = null;
    target.img_low_q_reduce = null;
    target.edt_q_low = null;
    target.img_low_q_increase = null;
    target.tgl_highPassSwitch = null;
    target.img_high_freq_reduce = null;
    target.edt_freq_high = null;
    target.img_high_freq_increase = null;
    target.img_high_q_reduce = null;
    target.edt_q_high = null;
    target.img_high_gain_increase = null;
    target.img_back = null;
    target.tvReset = null;
    target.lowPassControls = null;
    target.highPassControls = null;

    // Each anonymous listener captures target. If the listeners stayed in place, the views would
    // keep the activity reachable and could still call its methods. Only views that got a listener
    // are tracked here.
    lowFreqReduceView.setOnClickListener(null);
    lowFreqReduceView = null;
    lowFreqIncreaseView.setOnClickListener(null);
    lowFreqIncreaseView = null;
    lowQReduceView.setOnClickListener(null);
    lowQReduceView = null;
    lowQIncreaseView.setOnClickListener(null);
    lowQIncreaseView = null;
    highFreqReduceView.setOnClickListener(null);
    highFreqReduceView = null;
    highFreqIncreaseView.setOnClickListener(null);
    highFreqIncreaseView = null;
    highQReduceView.setOnClickListener(null);
    highQReduceView = null;
    highQIncreaseView.setOnClickListener(null);
    highQIncreaseView = null;
    backView.setOnClickListener(null);
    backView = null;
    resetView.setOnClickListener(null);
    resetView = null;

    // Marks the binder as unbound for the null check at the top of this method.
    this.target = null;
  }
}
