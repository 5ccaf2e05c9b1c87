/*
 * Finds the subwoofer screen's views by resource id, assigns them to the activity's fields, and
 * sends clicks from eight of them to the activity's onClick. Seven of those listeners pass the
 * clicked view to onClick(View), so the activity has to tell the back, frequency, gain and
 * value-label clicks apart by that view. The reset text alone calls a no-argument onClick().
 * Private view fields keep the clickable views so unbind can detach their listeners after the
 * activity fields are nulled, and a second unbind throws.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.quanorex.skymark.autodsp.mobile.R;

/** Binds the views and click handlers of a SubwooferActivity. */
public class SubwooferActivityBinder<T extends SubwooferActivity> implements Unbinder {
  /**
   * This is null after unbind, and unbind uses that to refuse a second call.
   */
  protected T target;

  /**
   * These hold the same view objects as the activity's fields. They are kept here because unbind
   * nulls the activity fields first and still needs the views to remove their listeners.
   */
  private View imgBackView;

  private View imgSubwooferFreqReduceView;

  private View imgSubwooferFreqIncreaseView;

  private View tvFreqSubwooferView;

  private View tvGainValueView;

  private View imgSubwooferGainReduceView;

  private View imgSubwooferGainIncreaseView;

  private View tvResetView;

  /**
   * Every lookup must succeed, because a missing id or a view of another class makes the finder
   * throw. The layout therefore has to be set before this runs.
   */
  public SubwooferActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on because the same onClick(View) receives clicks from seven
        // different views.
        target.onClick(clickedView);
      }
    });
    target.tglSubwooferSwitch = finder.findRequiredViewAsType(source, R.id.tgl_subwoofer_Switch, "field 'tglSubwooferSwitch'", ToggleButton.class);
    // The field tvFreq is filled from the id edt_freq and typed as a TextView. It gets only a
    // typed lookup because no listener is attached to it.
    target.tvFreq = finder.findRequiredViewAsType(source, R.id.edt_freq, "field 'tvFreq'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_subwoofer_freq_reduce, "field 'imgSubwooferFreqReduce' and method 'onClick'");
    target.imgSubwooferFreqReduce = finder.castView(view, R.id.img_subwoofer_freq_reduce, "field 'imgSubwooferFreqReduce'", ImageView.class);
    imgSubwooferFreqReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img_subwoofer_freq_increase, "field 'imgSubwooferFreqIncrease' and method 'onClick'");
    target.imgSubwooferFreqIncrease = finder.castView(view, R.id.img_subwoofer_freq_increase, "field 'imgSubwooferFreqIncrease'", ImageView.class);
    imgSubwooferFreqIncreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // tvFreqSubwoofer and tvGainValue are text views, but they are made clickable here, so taps on
    // the displayed values also reach onClick(View).
    view = finder.findRequiredView(source, R.id.tv_freq_subwoofer, "field 'tvFreqSubwoofer' and method 'onClick'");
    target.tvFreqSubwoofer = finder.castView(view, R.id.tv_freq_subwoofer, "field 'tvFreqSubwoofer'", TextView.class);
    tvFreqSubwooferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_gain_value, "field 'tvGainValue' and method 'onClick'");
    target.tvGainValue = finder.castView(view, R.id.tv_gain_value, "field 'tvGainValue'", TextView.class);
    tvGainValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img_subwoofer_gain_reduce, "field 'imgSubwooferGainReduce' and method 'onClick'");
    target.imgSubwooferGainReduce = finder.castView(view, R.id.img_subwoofer_gain_reduce, "field 'imgSubwooferGainReduce'", ImageView.class);
    imgSubwooferGainReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img_subwoofer_gain_increase, "field 'imgSubwooferGainIncrease' and method 'onClick'");
    target.imgSubwooferGainIncrease = finder.castView(view, R.id.img_subwoofer_gain_increase, "field 'imgSubwooferGainIncrease'", ImageView.class);
    imgSubwooferGainIncreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onClick'");
    target.tvReset = finder.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Unlike the other listeners, this one calls the no-argument onClick(), so a reset does
        // not go through the view-based dispatch.
        target.onClick();
      }
    });
    // The low-pass layout and the gain seek bar are only stored; this class attaches no listener
    // to either.
    target.rlLowPass = finder.findRequiredViewAsType(source, R.id.rl_lowPass, "field 'rlLowPass'", RelativeLayout.class);
    target.sbSubwooferGain = finder.findRequiredViewAsType(source, R.id.sb_subwoofer_gain, "field 'sbSubwooferGain'", SeekBar.class);
    // The list holds five controls in this order: frequency reduce, frequency increase, gain
    // increase, gain reduce, gain seek bar. For gain, increase comes before reduce, but for
    // frequency it is the other way round, which matters to any code that indexes the list. The
    // lookups repeat ids found above and return the same views.
    target.controls = Utils.listOf(
        finder.findRequiredView(source, R.id.img_subwoofer_freq_reduce, "field 'controls'"), 
        finder.findRequiredView(source, R.id.img_subwoofer_freq_increase, "field 'controls'"), 
        finder.findRequiredView(source, R.id.img_subwoofer_gain_increase, "field 'controls'"), 
        finder.findRequiredView(source, R.id.img_subwoofer_gain_reduce, "field 'controls'"), 
        finder.findRequiredView(source, R.id.sb_subwoofer_gain, "field 'controls'"));
  }

  /**
   * Undoes the constructor in three steps: it nulls every activity field, then detaches and
   * forgets the eight listeners, then clears target.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBack = null;
    target.tglSubwooferSwitch = null;
    target.tvFreq = null;
    target.imgSubwooferFreqReduce = null;
    target.imgSubwooferFreqIncrease = null;
    target.tvFreqSubwoofer = null;
    target.tvGainValue = null;
    target.imgSubwooferGainReduce = null;
    target.imgSubwooferGainIncrease = null;
    target.tvReset = null;
    target.rlLowPass = null;
    target.sbSubwooferGain = null;
    target.controls = null;

    // Detaching each listener drops the target it captured, so the views no longer keep the
    // activity reachable.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgSubwooferFreqReduceView.setOnClickListener(null);
    imgSubwooferFreqReduceView = null;
    imgSubwooferFreqIncreaseView.setOnClickListener(null);
    imgSubwooferFreqIncreaseView = null;
    tvFreqSubwooferView.setOnClickListener(null);
    tvFreqSubwooferView = null;
    tvGainValueView.setOnClickListener(null);
    tvGainValueView = null;
    imgSubwooferGainReduceView.setOnClickListener(null);
    imgSubwooferGainReduceView = null;
    imgSubwooferGainIncreaseView.setOnClickListener(null);
    imgSubwooferGainIncreaseView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;

    // This is done last, so a repeat call is stopped by the null check instead of reaching the
    // view fields that are already null.
    this.target = null;
  }
}
