/*
 * Connects a FreqDelayActivity to its layout. edtTap is looked up as an XEditText, ten checkboxes
 * forward clicks to onCheckboxClick, and the back and tap increase/reduce images forward to
 * onViewClicked. Both handlers receive the clicked View uncast, so the activity has to identify
 * the source itself. The same ten checkboxes are also collected in checkBoxes, whose order fixes
 * their indices. unbind clears the two activity fields, detaches each of the thirteen listeners
 * and then the target, and throws if it is called again.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.customView.XEditText;

public class FreqDelayActivityBinding<T extends FreqDelayActivity> implements Unbinder {
  /**
   * Assigned in the constructor and set to null at the end of unbind; a null value marks the
   * binding as already unbound.
   */
  protected T target;

  /**
   * Each private View field keeps a view that received a listener, so unbind can detach that
   * listener later.
   */
  private View frontLeftTrebleView;

  private View frontLeftAltoView;

  private View frontLeftBassView;

  private View frontRightTrebleView;

  private View frontRightAltoView;

  private View frontRightBassView;

  private View rearLeftTrebleView;

  private View rearLeftBassView;

  private View rearRightTrebleView;

  private View rearRightBassView;

  private View backView;

  private View tapIncreaseView;

  private View tapReduceView;

  /**
   * Every lookup is required; a missing id or a view that does not match the requested type throws
   * with the quoted description, so the layout must contain all of these ids.
   */
  public FreqDelayActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // edtTap is bound first, so a missing or wrongly typed edt_Tap fails before any listener is
    // attached.
    target.edtTap = finder.findRequiredViewAsType(source, R.id.edt_Tap, "field 'edtTap'", XEditText.class);
    view = finder.findRequiredView(source, R.id.cb_front_left_treble, "method 'onCheckboxClick'");
    frontLeftTrebleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view goes through as a plain View with no cast, so onCheckboxClick must check its id
        // or type itself.
        target.onCheckboxClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_front_left_alto, "method 'onCheckboxClick'");
    frontLeftAltoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckboxClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_front_left_bass, "method 'onCheckboxClick'");
    frontLeftBassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckboxClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_front_right_treble, "method 'onCheckboxClick'");
    frontRightTrebleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckboxClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_front_right_alto, "method 'onCheckboxClick'");
    frontRightAltoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckboxClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_front_right_bass, "method 'onCheckboxClick'");
    frontRightBassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckboxClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_rear_left_treble, "method 'onCheckboxClick'");
    rearLeftTrebleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckboxClick(v);
      }
    });
    // The rear positions have only treble and bass checkboxes; there is no rear alto id in this
    // binding.
    view = finder.findRequiredView(source, R.id.cb_rear_left_bass, "method 'onCheckboxClick'");
    rearLeftBassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckboxClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_rear_right_treble, "method 'onCheckboxClick'");
    rearRightTrebleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckboxClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_rear_right_bass, "method 'onCheckboxClick'");
    rearRightBassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckboxClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Back and both tap images share onViewClicked, which gets the clicked view to tell them
        // apart.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_Tap_increase, "method 'onViewClicked'");
    tapIncreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_Tap_reduce, "method 'onViewClicked'");
    tapReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Order fixes the indices: 0 to 2 are front left treble, alto and bass, 3 to 5 are front right
    // treble, alto and bass, 6 and 7 are rear left treble and bass, and 8 and 9 are rear right
    // treble and bass. For example, checkBoxes.get(7) is cb_rear_left_bass.
    target.checkBoxes = Utils.listOf(
        finder.findRequiredViewAsType(source, R.id.cb_front_left_treble, "field 'checkBoxes'", CheckBox.class), 
        finder.findRequiredViewAsType(source, R.id.cb_front_left_alto, "field 'checkBoxes'", CheckBox.class), 
        finder.findRequiredViewAsType(source, R.id.cb_front_left_bass, "field 'checkBoxes'", CheckBox.class), 
        finder.findRequiredViewAsType(source, R.id.cb_front_right_treble, "field 'checkBoxes'", CheckBox.class), 
        finder.findRequiredViewAsType(source, R.id.cb_front_right_alto, "field 'checkBoxes'", CheckBox.class), 
        finder.findRequiredViewAsType(source, R.id.cb_front_right_bass, "field 'checkBoxes'", CheckBox.class), 
        finder.findRequiredViewAsType(source, R.id.cb_rear_left_treble, "field 'checkBoxes'", CheckBox.class), 
        finder.findRequiredViewAsType(source, R.id.cb_rear_left_bass, "field 'checkBoxes'", CheckBox.class), 
        finder.findRequiredViewAsType(source, R.id.cb_rear_right_treble, "field 'checkBoxes'", CheckBox.class), 
        finder.findRequiredViewAsType(source, R.id.cb_rear_right_bass, "field 'checkBoxes'", CheckBox.class));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since the first call nulls target as its last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only these two activity fields are set by the constructor; the image views are never stored
    // on the activity.
    target.edtTap = null;
    target.checkBoxes = null;

    // Removing each listener ends the link from the view to the activity held by the captured
    // target; each field is nulled only after its listener is detached.
    frontLeftTrebleView.setOnClickListener(null);
    frontLeftTrebleView = null;
    frontLeftAltoView.setOnClickListener(null);
    frontLeftAltoView = null;
    frontLeftBassView.setOnClickListener(null);
    frontLeftBassView = null;
    frontRightTrebleView.setOnClickListener(null);
    frontRightTrebleView = null;
    frontRightAltoView.setOnClickListener(null);
    frontRightAltoView = null;
    frontRightBassView.setOnClickListener(null);
    frontRightBassView = null;
    rearLeftTrebleView.setOnClickListener(null);
    rearLeftTrebleView = null;
    rearLeftBassView.setOnClickListener(null);
    rearLeftBassView = null;
    rearRightTrebleView.setOnClickListener(null);
    rearRightTrebleView = null;
    rearRightBassView.setOnClickListener(null);
    rearRightBassView = null;
    backView.setOnClickListener(null);
    backView = null;
    tapIncreaseView.setOnClickListener(null);
    tapIncreaseView = null;
    tapReduceView.setOnClickListener(null);
    tapReduceView = null;

    // Cleared after every other step, so the guard above is armed only once unbinding has fully
    // completed.
    this.target = null;
  }
}
