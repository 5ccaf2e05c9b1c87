/*
 * Binds the Bezier test screen. A BezierCurve view, four seek bars and one button are looked up by
 * id and stored in the activity, and only the button gets a debounced listener, which calls the
 * no-argument onClick. unbind nulls those fields, detaches the button's listener, and throws if it
 * is run twice.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.customView.BezierCurve;

/** Binds the views and click handler of a TestBezierCuveActivity. */
public class TestBezierCurveActivityBinder<T extends TestBezierCuveActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener after target.btnGetPoint has already been nulled.
   */
  private View btnGetPointView;

  public TestBezierCurveActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The finder casts the custom view to BezierCurve, so a layout that uses another class under
    // this id fails here.
    target.bezierCurve = finder.findRequiredViewAsType(source, R.id.bezier_curve_dbb, "field 'bezierCurve'", BezierCurve.class);
    view = finder.findRequiredView(source, R.id.btn_getPoint, "field 'btnGetPoint' and method 'onClick'");
    target.btnGetPoint = finder.castView(view, R.id.btn_getPoint, "field 'btnGetPoint'", Button.class);
    btnGetPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    // The seek bars are only stored; this class attaches no listeners to them.
    target.sb_control = finder.findRequiredViewAsType(source, R.id.sb_control, "field 'sb_control'", SeekBar.class);
    target.sbGain = finder.findRequiredViewAsType(source, R.id.sb_gain, "field 'sbGain'", SeekBar.class);
    target.sbFreq = finder.findRequiredViewAsType(source, R.id.sb_freq, "field 'sbFreq'", SeekBar.class);
    target.sbPointCount = finder.findRequiredViewAsType(source, R.id.sb_point_count, "field 'sbPointCount'", SeekBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bezierCurve = null;
    target.btnGetPoint = null;
    target.sb_control = null;
    target.sbGain = null;
    target.sbFreq = null;
    target.sbPointCount = null;

    btnGetPointView.setOnClickListener(null);
    btnGetPointView = null;

    this.target = null;
  }
}
