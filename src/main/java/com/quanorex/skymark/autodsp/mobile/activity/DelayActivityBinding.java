/*
 * Connects a DelayActivity to its layout: the constructor looks up each required view by id in
 * source, stores typed references in the activity's fields and attaches click listeners that
 * forward to the activity's handler methods. Views that carry a listener are also kept in private
 * fields of the binding, so that unbind can later detach exactly those listeners. The constructor
 * must run once the layout is in place, because every lookup is required and fails when an id is
 * absent. unbind must run at most once afterwards; it clears the activity's fields, the listeners
 * and then the binding's own target.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.quanorex.skymark.autodsp.mobile.R;

public class DelayActivityBinding<T extends DelayActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; a null value is how unbind detects
   * that it has already run.
   */
  protected T target;

  /**
   * Each private View field below holds a view that received a listener, kept only so unbind can
   * remove that listener again.
   */
  private View backView;

  private View maxTapReduceView;

  private View maxTapIncreaseView;

  private View tapReduceView;

  private View tapIncreaseView;

  private View resetView;

  private View frontLeftView;

  private View frontRightView;

  private View behindLeftView;

  private View behindRightView;

  private View subView;

  /**
   * finder decides how lookups are done and source is what it searches. Each findRequired call
   * throws when the id is not found, with its description string in the message, so a layout
   * missing any of these ids fails here and not at first use.
   */
  public DelayActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Looked up once as a plain View, so the same instance can be cast for the activity field,
    // saved for unbind and given a listener.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    backView = view;
    // The listener captures the constructor's target parameter, not this.target, so it keeps the
    // activity reachable until unbind detaches it. DebouncingOnClickListener ignores a click that
    // arrives before its re-enable step has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // Fields with no handler use the one-step typed lookup and get no private copy, since there is
    // no listener to detach.
    target.tv_controlType = finder.findRequiredViewAsType(source, R.id.tv_controlType, "field 'tv_controlType'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_maxTap_reduce, "field 'img_maxTap_reduce' and method 'maxTapReduce'");
    target.img_maxTap_reduce = finder.castView(view, R.id.img_maxTap_reduce, "field 'img_maxTap_reduce'", ImageView.class);
    maxTapReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.maxTapReduce();
      }
    });
    // edtMaxTap is declared as a TextView, so the lookup only requires a TextView or one of its
    // subclasses at this id.
    target.edtMaxTap = finder.findRequiredViewAsType(source, R.id.edt_maxTap, "field 'edtMaxTap'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_maxTap_increase, "field 'img_maxTap_increase' and method 'maxTapIncrease'");
    target.img_maxTap_increase = finder.castView(view, R.id.img_maxTap_increase, "field 'img_maxTap_increase'", ImageView.class);
    maxTapIncreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.maxTapIncrease();
      }
    });
    view = finder.findRequiredView(source, R.id.img_Tap_reduce, "field 'img_Tap_reduce' and method 'TapReduce'");
    target.img_Tap_reduce = finder.castView(view, R.id.img_Tap_reduce, "field 'img_Tap_reduce'", ImageView.class);
    tapReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.TapReduce();
      }
    });
    target.edtTap = finder.findRequiredViewAsType(source, R.id.edt_Tap, "field 'edtTap'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_Tap_increase, "field 'img_Tap_increase' and method 'TapIncrease'");
    target.img_Tap_increase = finder.castView(view, R.id.img_Tap_increase, "field 'img_Tap_increase'", ImageView.class);
    tapIncreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.TapIncrease();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onClick'");
    target.tvReset = finder.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The no-argument onClick is called, so the handler is not told which view fired; only
        // tv_reset is wired to it here.
        target.onClick();
      }
    });
    target.tgbDelaySwitch = finder.findRequiredViewAsType(source, R.id.tgb_delay_switch, "field 'tgbDelaySwitch'", ToggleButton.class);
    // The speaker checkboxes get only a listener here. Their fields come from speakerList below. A
    // CheckBox toggles its checked state before the click listener runs, so controlChanged sees
    // the new state. If the debouncer drops the call, the state still flips.
    view = finder.findRequiredView(source, R.id.cb_front_left, "method 'controlChanged'");
    frontLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam hands the clicked view to controlChanged as a CheckBox and throws instead of
        // passing a view of another type.
        target.controlChanged(finder.<CheckBox>castParam(v, "doClick", 0, "controlChanged", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.cb_front_right, "method 'controlChanged'");
    frontRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.controlChanged(finder.<CheckBox>castParam(v, "doClick", 0, "controlChanged", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.cb_behind_left, "method 'controlChanged'");
    behindLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.controlChanged(finder.<CheckBox>castParam(v, "doClick", 0, "controlChanged", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.cb_behind_right, "method 'controlChanged'");
    behindRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.controlChanged(finder.<CheckBox>castParam(v, "doClick", 0, "controlChanged", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.cb_sub, "method 'controlChanged'");
    subView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.controlChanged(finder.<CheckBox>castParam(v, "doClick", 0, "controlChanged", 0));
      }
    });
    // Looking up the same ids again yields the views that already carry listeners. The list order
    // fixes the indices the activity sees; for example, speakerList.get(4) is cb_sub.
    target.speakerList = Utils.listOf(
        finder.findRequiredViewAsType(source, R.id.cb_front_left, "field 'speakerList'", CheckBox.class), 
        finder.findRequiredViewAsType(source, R.id.cb_front_right, "field 'speakerList'", CheckBox.class), 
        finder.findRequiredViewAsType(source, R.id.cb_behind_left, "field 'speakerList'", CheckBox.class), 
        finder.findRequiredViewAsType(source, R.id.cb_behind_right, "field 'speakerList'", CheckBox.class), 
        finder.findRequiredViewAsType(source, R.id.cb_sub, "field 'speakerList'", CheckBox.class));
    // Indices 0 to 3 are the front left, front right, behind left and behind right checkboxes, 4
    // is img_Tap_increase, 5 is edt_Tap and 6 is img_Tap_reduce. cb_sub is not in this list.
    target.views = Utils.listOf(
        finder.findRequiredView(source, R.id.cb_front_left, "field 'views'"), 
        finder.findRequiredView(source, R.id.cb_front_right, "field 'views'"), 
        finder.findRequiredView(source, R.id.cb_behind_left, "field 'views'"), 
        finder.findRequiredView(source, R.id.cb_behind_right, "field 'views'"), 
        finder.findRequiredView(source, R.id.img_Tap_increase, "field 'views'"), 
        finder.findRequiredView(source, R.id.edt_Tap, "field 'views'"), 
        finder.findRequiredView(source, R.id.img_Tap_reduce, "field 'views'"));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here, because the first call nulls target only after all other clearing
    // has finished.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the activity's references to its views, so a view is no longer reached through the
    // activity after unbind.
    target.img_back = null;
    target.tv_controlType = null;
    target.img_maxTap_reduce = null;
    target.edtMaxTap = null;
    target.img_maxTap_increase = null;
    target.img_Tap_reduce = null;
    target.edtTap = null;
    target.img_Tap_increase = null;
    target.tvReset = null;
    target.tgbDelaySwitch = null;
    target.speakerList = null;
    target.views = null;

    // Removing each listener breaks the view-to-activity link formed by the captured target; each
    // private field is nulled only after its listener is removed.
    backView.setOnClickListener(null);
    backView = null;
    maxTapReduceView.setOnClickListener(null);
    maxTapReduceView = null;
    maxTapIncreaseView.setOnClickListener(null);
    maxTapIncreaseView = null;
    tapReduceView.setOnClickListener(null);
    tapReduceView = null;
    tapIncreaseView.setOnClickListener(null);
    tapIncreaseView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    frontLeftView.setOnClickListener(null);
    frontLeftView = null;
    frontRightView.setOnClickListener(null);
    frontRightView = null;
    behindLeftView.setOnClickListener(null);
    behindLeftView = null;
    behindRightView.setOnClickListener(null);
    behindRightView = null;
    subView.setOnClickListener(null);
    subView = null;

    // Cleared last, so the guard above trips only after every earlier step of this call has
    // completed.
    this.target = null;
  }
}
