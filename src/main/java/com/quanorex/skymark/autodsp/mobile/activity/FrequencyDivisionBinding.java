/*
 * Binds the ten crossover checkboxes, a type label, a parent layout and six buttons from source
 * into target, then wires their clicks. The checkboxes report to target.onCheckboxClicked and the
 * other seven clickable views report to target.onViewClicked(v). Every click goes through Butter
 * Knife's debouncing listener. The same ten checkboxes are also collected into target.switchBoxes
 * in a fixed order. The binding keeps all seventeen clickable views so that unbind() can detach
 * their listeners and null every field it assigned. unbind() can run only once.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.quanorex.skymark.autodsp.mobile.R;

public class FrequencyDivisionBinding<T extends FrequencyDivisionActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind() finishes; unbind() uses a null value to reject a
   * second call.
   */
  protected T target;

  private View frontLeftTrebleView;

  private View frontLeftAltoView;

  private View frontLeftBassView;

  private View rearLeftTrebleView;

  private View frontRightTrebleView;

  private View rearLeftBassView;

  private View frontRightAltoView;

  private View rearRightTrebleView;

  private View frontRightBassView;

  private View rearRightBassView;

  private View freqTypeView;

  private View backView;

  private View resetView;

  private View frontLeftSetView;

  private View frontRightSetView;

  private View rearRightSetView;

  private View rearLeftSetView;

  public FrequencyDivisionBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // For each checkbox the view is looked up once as a plain View and then cast to CheckBox for
    // the field. The untyped reference is the one that gets the listener and is kept for unbind().
    // A missing id throws here, with a message that names both the field and the method.
    view = finder.findRequiredView(source, R.id.cb_front_left_treble, "field 'cbFrontLeftTreble' and method 'onCheckboxClicked'");
    target.cbFrontLeftTreble = finder.castView(view, R.id.cb_front_left_treble, "field 'cbFrontLeftTreble'", CheckBox.class);
    frontLeftTrebleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam casts v to the parameter type that onCheckboxClicked declares, and throws if
        // the types do not match. The strings only name the listener method, the handler and the
        // argument positions (0 and 0) for that error message.
        target.onCheckboxClicked(finder.castParam(v, "doClick", 0, "onCheckboxClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.cb_front_left_alto, "field 'cbFrontLeftAlto' and method 'onCheckboxClicked'");
    target.cbFrontLeftAlto = finder.castView(view, R.id.cb_front_left_alto, "field 'cbFrontLeftAlto'", CheckBox.class);
    frontLeftAltoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckboxClicked(finder.castParam(v, "doClick", 0, "onCheckboxClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.cb_front_left_bass, "field 'cbFrontLeftBass' and method 'onCheckboxClicked'");
    target.cbFrontLeftBass = finder.castView(view, R.id.cb_front_left_bass, "field 'cbFrontLeftBass'", CheckBox.class);
    frontLeftBassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckboxClicked(finder.castParam(v, "doClick", 0, "onCheckboxClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.cb_front_right_treble, "field 'cbFrontRightTreble' and method 'onCheckboxClicked'");
    target.cbFrontRightTreble = finder.castView(view, R.id.cb_front_right_treble, "field 'cbFrontRightTreble'", CheckBox.class);
    frontRightTrebleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckboxClicked(finder.castParam(v, "doClick", 0, "onCheckboxClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.cb_front_right_alto, "field 'cbFrontRightAlto' and method 'onCheckboxClicked'");
    target.cbFrontRightAlto = finder.castView(view, R.id.cb_front_right_alto, "field 'cbFrontRightAlto'", CheckBox.class);
    frontRightAltoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckboxClicked(finder.castParam(v, "doClick", 0, "onCheckboxClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.cb_front_right_bass, "field 'cbFrontRightBass' and method 'onCheckboxClicked'");
    target.cbFrontRightBass = finder.castView(view, R.id.cb_front_right_bass, "field 'cbFrontRightBass'", CheckBox.class);
    frontRightBassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckboxClicked(finder.castParam(v, "doClick", 0, "onCheckboxClicked", 0));
      }
    });
    // The rear side binds only treble and bass, with no alto box. That gives ten checkboxes in
    // all: three for each front side and two for each rear side.
    view = finder.findRequiredView(source, R.id.cb_rear_left_treble, "field 'cbRearLeftTreble' and method 'onCheckboxClicked'");
    target.cbRearLeftTreble = finder.castView(view, R.id.cb_rear_left_treble, "field 'cbRearLeftTreble'", CheckBox.class);
    rearLeftTrebleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckboxClicked(finder.castParam(v, "doClick", 0, "onCheckboxClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.cb_rear_left_bass, "field 'cbRearLeftBass' and method 'onCheckboxClicked'");
    target.cbRearLeftBass = finder.castView(view, R.id.cb_rear_left_bass, "field 'cbRearLeftBass'", CheckBox.class);
    rearLeftBassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckboxClicked(finder.castParam(v, "doClick", 0, "onCheckboxClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.cb_rear_right_treble, "field 'cbRearRightTreble' and method 'onCheckboxClicked'");
    target.cbRearRightTreble = finder.castView(view, R.id.cb_rear_right_treble, "field 'cbRearRightTreble'", CheckBox.class);
    rearRightTrebleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckboxClicked(finder.castParam(v, "doClick", 0, "onCheckboxClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.cb_rear_right_bass, "field 'cbRearRightBass' and method 'onCheckboxClicked'");
    target.cbRearRightBass = finder.castView(view, R.id.cb_rear_right_bass, "field 'cbRearRightBass'", CheckBox.class);
    rearRightBassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckboxClicked(finder.castParam(v, "doClick", 0, "onCheckboxClicked", 0));
      }
    });
    // Cast to RelativeLayout here, so a layout whose rl_parent is another type throws at this
    // point.
    target.rlParent = finder.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    // tvFreqType is both a stored field and a click target. Like the buttons below, it shares the
    // onViewClicked(v) handler.
    view = finder.findRequiredView(source, R.id.tv_freqType, "field 'tvFreqType' and method 'onViewClicked'");
    target.tvFreqType = finder.castView(view, R.id.tv_freqType, "field 'tvFreqType'", TextView.class);
    freqTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Seven views call this handler: the type label, back, reset and the four set buttons. The
        // handler can tell them apart only through v.
        target.onViewClicked(v);
      }
    });
    // The back, reset and set buttons get listeners but no target fields. Their only reference is
    // kept on the binding, for unbind().
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_front_left_set, "method 'onViewClicked'");
    frontLeftSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_front_right_set, "method 'onViewClicked'");
    frontRightSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_rear_right_set, "method 'onViewClicked'");
    rearRightSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_rear_left_set, "method 'onViewClicked'");
    rearLeftSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The ten ids are looked up again, so each list entry is the same CheckBox instance as the
    // matching cb field. List order fixes the indices: 0 to 2 are front-left treble, alto and
    // bass; 3 to 5 are front-right treble, alto and bass; 6 and 7 are rear-left treble and bass; 8
    // and 9 are rear-right treble and bass. Reordering these lines changes what any index into
    // switchBoxes refers to.
    target.switchBoxes = Utils.listOf(
        finder.findRequiredViewAsType(source, R.id.cb_front_left_treble, "field 'switchBoxes'", CheckBox.class), 
        finder.findRequiredViewAsType(source, R.id.cb_front_left_alto, "field 'switchBoxes'", CheckBox.class), 
        finder.findRequiredViewAsType(source, R.id.cb_front_left_bass, "field 'switchBoxes'", CheckBox.class), 
        finder.findRequiredViewAsType(source, R.id.cb_front_right_treble, "field 'switchBoxes'", CheckBox.class), 
        finder.findRequiredViewAsType(source, R.id.cb_front_right_alto, "field 'switchBoxes'", CheckBox.class), 
        finder.findRequiredViewAsType(source, R.id.cb_front_right_bass, "field 'switchBoxes'", CheckBox.class), 
        finder.findRequiredViewAsType(source, R.id.cb_rear_left_treble, "field 'switchBoxes'", CheckBox.class), 
        finder.findRequiredViewAsType(source, R.id.cb_rear_left_bass, "field 'switchBoxes'", CheckBox.class), 
        finder.findRequiredViewAsType(source, R.id.cb_rear_right_treble, "field 'switchBoxes'", CheckBox.class), 
        finder.findRequiredViewAsType(source, R.id.cb_rear_right_bass, "field 'switchBoxes'", CheckBox.class));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A completed unbind() leaves target null, so a repeated call fails here before it touches any
    // nulled view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Thirteen target fields are cleared, including the list, so that the activity no longer holds
    // these views after unbinding.
    target.cbFrontLeftTreble = null;
    target.cbFrontLeftAlto = null;
    target.cbFrontLeftBass = null;
    target.cbFrontRightTreble = null;
    target.cbFrontRightAlto = null;
    target.cbFrontRightBass = null;
    target.cbRearLeftTreble = null;
    target.cbRearLeftBass = null;
    target.cbRearRightTreble = null;
    target.cbRearRightBass = null;
    target.rlParent = null;
    target.tvFreqType = null;
    target.switchBoxes = null;

    // Each of the seventeen views that got a listener in the constructor is detached here. A
    // clickable view added to the constructor needs a matching pair of lines here, or its listener
    // keeps target reachable.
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
    freqTypeView.setOnClickListener(null);
    freqTypeView = null;
    backView.setOnClickListener(null);
    backView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    frontLeftSetView.setOnClickListener(null);
    frontLeftSetView = null;
    frontRightSetView.setOnClickListener(null);
    frontRightSetView = null;
    rearRightSetView.setOnClickListener(null);
    rearRightSetView = null;
    rearLeftSetView.setOnClickListener(null);
    rearLeftSetView = null;

    // Cleared last, so the guard at the top rejects any later call.
    this.target = null;
  }
}
