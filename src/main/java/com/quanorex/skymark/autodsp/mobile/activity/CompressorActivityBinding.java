/*
 * Looks up the views of the compressor screen by resource id, stores them in fields of a
 * CompressorActivity, and sends their clicks back to that activity's handler methods. The
 * constructor does every lookup and listener hookup in one pass, working through the ButterKnife
 * Finder against the given source. unbind undoes this: it nulls the activity's fields, removes the
 * click listeners it set, and clears target. The private View fields exist only so unbind can
 * reach the views that got listeners. The order is to construct once and then unbind once, because
 * a second unbind throws IllegalStateException.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.quanorex.skymark.autodsp.mobile.R;

/**
 * T may be CompressorActivity or a subclass. The fields written on target must therefore be
 * reachable from this package, not private.
 */
public class CompressorActivityBinding<T extends CompressorActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null last, so a null value marks
   * bindings that were already cleared.
   */
  protected T target;

  /**
   * Each of these private View fields holds one view that received a click listener. That covers
   * the back button, the ten increase and reduce buttons, the reset text, and the five checkboxes.
   * cbP1View through cbP4View have no matching field on target, so these references are the only
   * way unbind can reach their listeners.
   */
  private View imgBackView;

  private View cbP5View;

  private View imgThresholdIncreaseView;

  private View imgThresholdReduceView;

  private View imgRatioIncreaseView;

  private View imgRatioReduceView;

  private View imgAttackTimeIncreaseView;

  private View imgAttackTimeReduceView;

  private View imgReleaseTimeIncreaseView;

  private View imgReleaseTimeReduceView;

  private View imgBiasGainIncreaseView;

  private View imgBiasGainReduceView;

  private View tvResetView;

  private View cbP1View;

  private View cbP2View;

  private View cbP3View;

  private View cbP4View;

  /**
   * findRequiredView fails with an error that quotes the description string when an id is missing
   * from source. The text "field 'x' and method 'y'" therefore names what needed that view. Any
   * layout that lacks one of these ids cannot be bound.
   */
  public CompressorActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // img_back is both stored as target.imgBack and routed to control(View). castView checks that
    // the view really is an ImageView before it is assigned.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'control'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener filters repeated rapid clicks before calling doClick. A quick
    // double tap then reaches control only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.control(p0);
      }
    });
    // cb_p5 gets a click listener, not a checked-change listener. onCheckChange therefore runs
    // after the click has already toggled the box.
    view = finder.findRequiredView(source, R.id.cb_p5, "field 'cbP5' and method 'onCheckChange'");
    target.cbP5 = finder.castView(view, R.id.cb_p5, "field 'cbP5'", CheckBox.class);
    cbP5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked View to CheckBox for parameter 0 of onCheckChange. If it is
        // not a CheckBox, the error names doClick and onCheckChange.
        target.onCheckChange(finder.<CheckBox>castParam(p0, "doClick", 0, "onCheckChange", 0));
      }
    });
    // The fifteen text views below are threshold, ratio and output for each of the P1 to P5
    // groups. They get no listeners, so unbind only nulls their fields.
    target.tvThresholdP1 = finder.findRequiredViewAsType(source, R.id.tv_threshold_p1, "field 'tvThresholdP1'", TextView.class);
    target.tvRatioP1 = finder.findRequiredViewAsType(source, R.id.tv_ratio_p1, "field 'tvRatioP1'", TextView.class);
    target.tvOutputP1 = finder.findRequiredViewAsType(source, R.id.tv_output_p1, "field 'tvOutputP1'", TextView.class);
    target.tvThresholdP2 = finder.findRequiredViewAsType(source, R.id.tv_threshold_p2, "field 'tvThresholdP2'", TextView.class);
    target.tvRatioP2 = finder.findRequiredViewAsType(source, R.id.tv_ratio_p2, "field 'tvRatioP2'", TextView.class);
    target.tvOutputP2 = finder.findRequiredViewAsType(source, R.id.tv_output_p2, "field 'tvOutputP2'", TextView.class);
    target.tvThresholdP3 = finder.findRequiredViewAsType(source, R.id.tv_threshold_p3, "field 'tvThresholdP3'", TextView.class);
    target.tvRatioP3 = finder.findRequiredViewAsType(source, R.id.tv_ratio_p3, "field 'tvRatioP3'", TextView.class);
    target.tvOutputP3 = finder.findRequiredViewAsType(source, R.id.tv_output_p3, "field 'tvOutputP3'", TextView.class);
    target.tvThresholdP4 = finder.findRequiredViewAsType(source, R.id.tv_threshold_p4, "field 'tvThresholdP4'", TextView.class);
    target.tvRatioP4 = finder.findRequiredViewAsType(source, R.id.tv_ratio_p4, "field 'tvRatioP4'", TextView.class);
    target.tvOutputP4 = finder.findRequiredViewAsType(source, R.id.tv_output_p4, "field 'tvOutputP4'", TextView.class);
    target.tvThresholdP5 = finder.findRequiredViewAsType(source, R.id.tv_threshold_p5, "field 'tvThresholdP5'", TextView.class);
    target.tvRatioP5 = finder.findRequiredViewAsType(source, R.id.tv_ratio_p5, "field 'tvRatioP5'", TextView.class);
    target.tvOutputP5 = finder.findRequiredViewAsType(source, R.id.tv_output_p5, "field 'tvOutputP5'", TextView.class);
    // All ten increase and reduce buttons share control(View). The activity must tell them apart
    // from the view it is passed, for example by its id.
    view = finder.findRequiredView(source, R.id.img_threshold_increase, "field 'imgThresholdIncrease' and method 'control'");
    target.imgThresholdIncrease = finder.castView(view, R.id.img_threshold_increase, "field 'imgThresholdIncrease'", ImageView.class);
    imgThresholdIncreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.control(p0);
      }
    });
    // The edit fields get no listener here, so any text handling has to be attached by the
    // activity itself.
    target.edtThreshold = finder.findRequiredViewAsType(source, R.id.edt_threshold, "field 'edtThreshold'", EditText.class);
    view = finder.findRequiredView(source, R.id.img_threshold_reduce, "field 'imgThresholdReduce' and method 'control'");
    target.imgThresholdReduce = finder.castView(view, R.id.img_threshold_reduce, "field 'imgThresholdReduce'", ImageView.class);
    imgThresholdReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.control(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_ratio_increase, "field 'imgRatioIncrease' and method 'control'");
    target.imgRatioIncrease = finder.castView(view, R.id.img_ratio_increase, "field 'imgRatioIncrease'", ImageView.class);
    imgRatioIncreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.control(p0);
      }
    });
    target.edtRatio = finder.findRequiredViewAsType(source, R.id.edt_ratio, "field 'edtRatio'", EditText.class);
    // The description and the target field use the spelling imgRatisReduce, while the private
    // field is imgRatioReduceView. Both refer to img_ratio_reduce.
    view = finder.findRequiredView(source, R.id.img_ratio_reduce, "field 'imgRatisReduce' and method 'control'");
    target.imgRatisReduce = finder.castView(view, R.id.img_ratio_reduce, "field 'imgRatisReduce'", ImageView.class);
    imgRatioReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.control(p0);
      }
    });
    target.tvControlP = finder.findRequiredViewAsType(source, R.id.tv_controlP, "field 'tvControlP'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_attackTime_increase, "field 'imgAttackTimeIncrease' and method 'control'");
    target.imgAttackTimeIncrease = finder.castView(view, R.id.img_attackTime_increase, "field 'imgAttackTimeIncrease'", ImageView.class);
    imgAttackTimeIncreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.control(p0);
      }
    });
    target.edtAttackTime = finder.findRequiredViewAsType(source, R.id.edt_attackTime, "field 'edtAttackTime'", EditText.class);
    view = finder.findRequiredView(source, R.id.img_attackTime_reduce, "field 'imgAttackTimeReduce' and method 'control'");
    target.imgAttackTimeReduce = finder.castView(view, R.id.img_attackTime_reduce, "field 'imgAttackTimeReduce'", ImageView.class);
    imgAttackTimeReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.control(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_releaseTime_increase, "field 'imgReleaseTimeIncrease' and method 'control'");
    target.imgReleaseTimeIncrease = finder.castView(view, R.id.img_releaseTime_increase, "field 'imgReleaseTimeIncrease'", ImageView.class);
    imgReleaseTimeIncreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.control(p0);
      }
    });
    target.edtReleaseTime = finder.findRequiredViewAsType(source, R.id.edt_releaseTime, "field 'edtReleaseTime'", EditText.class);
    view = finder.findRequiredView(source, R.id.img_releaseTime_reduce, "field 'imgReleaseTimeReduce' and method 'control'");
    target.imgReleaseTimeReduce = finder.castView(view, R.id.img_releaseTime_reduce, "field 'imgReleaseTimeReduce'", ImageView.class);
    imgReleaseTimeReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.control(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_biasGain_increase, "field 'imgBiasGainIncrease' and method 'control'");
    target.imgBiasGainIncrease = finder.castView(view, R.id.img_biasGain_increase, "field 'imgBiasGainIncrease'", ImageView.class);
    imgBiasGainIncreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.control(p0);
      }
    });
    target.edtBiasGain = finder.findRequiredViewAsType(source, R.id.edt_biasGain, "field 'edtBiasGain'", EditText.class);
    view = finder.findRequiredView(source, R.id.img_biasGain_reduce, "field 'imgBiasGainReduce' and method 'control'");
    target.imgBiasGainReduce = finder.castView(view, R.id.img_biasGain_reduce, "field 'imgBiasGainReduce'", ImageView.class);
    imgBiasGainReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.control(p0);
      }
    });
    // tv_reset calls onClick() with no argument, unlike control, so the handler does not receive
    // the clicked view.
    view = finder.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onClick'");
    target.tvReset = finder.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The toggle is only looked up and cast. No listener is attached here, so its state changes
    // reach the activity only through listeners the activity sets.
    target.tgbCompressorSwitch = finder.findRequiredViewAsType(source, R.id.tgb_compressor_switch, "field 'tgbCompressorSwitch'", ToggleButton.class);
    // cb_p1 to cb_p4 are looked up only for their listener and get no single field on target. The
    // activity reaches them through checkBoxes. All five checkboxes share onCheckChange, which
    // tells them apart by the CheckBox argument.
    view = finder.findRequiredView(source, R.id.cb_p1, "method 'onCheckChange'");
    cbP1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChange(finder.<CheckBox>castParam(p0, "doClick", 0, "onCheckChange", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.cb_p2, "method 'onCheckChange'");
    cbP2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChange(finder.<CheckBox>castParam(p0, "doClick", 0, "onCheckChange", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.cb_p3, "method 'onCheckChange'");
    cbP3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChange(finder.<CheckBox>castParam(p0, "doClick", 0, "onCheckChange", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.cb_p4, "method 'onCheckChange'");
    cbP4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChange(finder.<CheckBox>castParam(p0, "doClick", 0, "onCheckChange", 0));
      }
    });
    // The list follows id order p1 to p5, so index 0 is cb_p1 and index 4 is cb_p5. These are the
    // same view objects that carry the onCheckChange listeners.
    target.checkBoxes = Utils.listOf(
        finder.findRequiredViewAsType(source, R.id.cb_p1, "field 'checkBoxes'", CheckBox.class), 
        finder.findRequiredViewAsType(source, R.id.cb_p2, "field 'checkBoxes'", CheckBox.class), 
        finder.findRequiredViewAsType(source, R.id.cb_p3, "field 'checkBoxes'", CheckBox.class), 
        finder.findRequiredViewAsType(source, R.id.cb_p4, "field 'checkBoxes'", CheckBox.class), 
        finder.findRequiredViewAsType(source, R.id.cb_p5, "field 'checkBoxes'", CheckBox.class));
    // The list holds 20 views: the five checkboxes, then five groups of three controls. The bias
    // gain, release time, attack time and ratio groups run reduce, edit, increase. The threshold
    // group runs edit, increase, reduce, so for example index 5 is img_biasGain_reduce and index
    // 19 is img_threshold_reduce. img_back, tv_reset, the toggle and the text views are not in the
    // list.
    target.views = Utils.listOf(
        finder.findRequiredView(source, R.id.cb_p1, "field 'views'"), 
        finder.findRequiredView(source, R.id.cb_p2, "field 'views'"), 
        finder.findRequiredView(source, R.id.cb_p3, "field 'views'"), 
        finder.findRequiredView(source, R.id.cb_p4, "field 'views'"), 
        finder.findRequiredView(source, R.id.cb_p5, "field 'views'"), 
        finder.findRequiredView(source, R.id.img_biasGain_reduce, "field 'views'"), 
        finder.findRequiredView(source, R.id.edt_biasGain, "field 'views'"), 
        finder.findRequiredView(source, R.id.img_biasGain_increase, "field 'views'"), 
        finder.findRequiredView(source, R.id.img_releaseTime_reduce, "field 'views'"), 
        finder.findRequiredView(source, R.id.edt_releaseTime, "field 'views'"), 
        finder.findRequiredView(source, R.id.img_releaseTime_increase, "field 'views'"), 
        finder.findRequiredView(source, R.id.img_attackTime_reduce, "field 'views'"), 
        finder.findRequiredView(source, R.id.edt_attackTime, "field 'views'"), 
        finder.findRequiredView(source, R.id.img_attackTime_increase, "field 'views'"), 
        finder.findRequiredView(source, R.id.img_ratio_reduce, "field 'views'"), 
        finder.findRequiredView(source, R.id.edt_ratio, "field 'views'"), 
        finder.findRequiredView(source, R.id.img_ratio_increase, "field 'views'"), 
        finder.findRequiredView(source, R.id.edt_threshold, "field 'views'"), 
        finder.findRequiredView(source, R.id.img_threshold_increase, "field 'views'"), 
        finder.findRequiredView(source, R.id.img_threshold_reduce, "field 'views'"));
  }

  /**
   * This must run only after the constructor has completed. Every private View field is
   * dereferenced without a null check.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field the constructor assigned on target is nulled, including both lists. The activity
    // must not touch these views after unbind.
    target.imgBack = null;
    target.cbP5 = null;
    target.tvThresholdP1 = null;
    target.tvRatioP1 = null;
    target.tvOutputP1 = null;
    target.tvThresholdP2 = null;
    target.tvRatioP2 = null;
    target.tvOutputP2 = null;
    target.tvThresholdP3 = null;
    target.tvRatioP3 = null;
    target.tvOutputP3 = null;
    target.tvThresholdP4 = null;
    target.tvRatioP4 = null;
    target.tvOutputP4 = null;
    target.tvThresholdP5 = null;
    target.tvRatioP5 = null;
    target.tvOutputP5 = null;
    target.imgThresholdIncrease = null;
    target.edtThreshold = null;
    target.imgThresholdReduce = null;
    target.imgRatioIncrease = null;
    target.edtRatio = null;
    target.imgRatisReduce = null;
    target.tvControlP = null;
    target.imgAttackTimeIncrease = null;
    target.edtAttackTime = null;
    target.imgAttackTimeReduce = null;
    target.imgReleaseTimeIncrease = null;
    target.edtReleaseTime = null;
    target.imgReleaseTimeReduce = null;
    target.imgBiasGainIncrease = null;
    target.edtBiasGain = null;
    target.imgBiasGainReduce = null;
    target.tvReset = null;
    target.tgbCompressorSwitch = null;
    target.checkBoxes = null;
    target.views = null;

    // Each anonymous listener captures the final target parameter. Removing the listeners means
    // the views no longer keep the activity reachable through them, and the private references are
    // dropped afterwards.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    cbP5View.setOnClickListener(null);
    cbP5View = null;
    imgThresholdIncreaseView.setOnClickListener(null);
    imgThresholdIncreaseView = null;
    imgThresholdReduceView.setOnClickListener(null);
    imgThresholdReduceView = null;
    imgRatioIncreaseView.setOnClickListener(null);
    imgRatioIncreaseView = null;
    imgRatioReduceView.setOnClickListener(null);
    imgRatioReduceView = null;
    imgAttackTimeIncreaseView.setOnClickListener(null);
    imgAttackTimeIncreaseView = null;
    imgAttackTimeReduceView.setOnClickListener(null);
    imgAttackTimeReduceView = null;
    imgReleaseTimeIncreaseView.setOnClickListener(null);
    imgReleaseTimeIncreaseView = null;
    imgReleaseTimeReduceView.setOnClickListener(null);
    imgReleaseTimeReduceView = null;
    imgBiasGainIncreaseView.setOnClickListener(null);
    imgBiasGainIncreaseView = null;
    imgBiasGainReduceView.setOnClickListener(null);
    imgBiasGainReduceView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    // The checkbox listeners are detached here through the private fields. Nulling
    // target.checkBoxes only drops the list and leaves each box's listener attached.
    cbP1View.setOnClickListener(null);
    cbP1View = null;
    cbP2View.setOnClickListener(null);
    cbP2View = null;
    cbP3View.setOnClickListener(null);
    cbP3View = null;
    cbP4View.setOnClickListener(null);
    cbP4View = null;

    // Cleared after all other steps, so the check at the top of unbind sees null only once the
    // teardown has finished.
    this.target = null;
  }
}
