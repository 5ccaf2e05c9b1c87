/*
 * Connects a LimiterActivity to its layout. Back, reset and the six threshold, attack and release
 * step buttons each get a debounced listener that calls the activity's single onClick(View) with
 * the tapped view. The toggle and the three EditTexts are stored as fields without listeners. The
 * six buttons, the three EditTexts and the reset view are also collected into imgControls. unbind
 * clears the fields and listeners and marks the binder as unbound, and a second call throws.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.quanorex.skymark.autodsp.mobile.R;

public class LimiterActivityBinder<T extends LimiterActivity> implements Unbinder {
  /**
   * The activity being bound. It stays non-null until unbind, which then treats null as the
   * already-unbound marker.
   */
  protected T target;

  /**
   * These View fields exist only so that unbind can detach the listeners set on them.
   */
  private View backView;

  private View resetView;

  private View thresholdIncreaseView;

  private View thresholdReduceView;

  private View attackIncreaseView;

  private View attackReduceView;

  private View releaseIncreaseView;

  private View releaseReduceView;

  /**
   * Any missing id or wrong view type makes Butter Knife throw IllegalStateException here, with
   * the description string in the message. target is final because each listener captures it.
   */
  public LimiterActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    backView = view;
    // Every listener forwards clickedView, so one handler serves all eight views. Which action
    // runs depends on how onClick treats the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The toggle and the three EditTexts are stored without listeners, so their changes reach the
    // activity only through listeners the activity sets itself.
    target.tglLimiteSwitcher = finder.findRequiredViewAsType(source, R.id.tgl_limiteSwitcher, "field 'tglLimiteSwitcher'", ToggleButton.class);
    view = finder.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onClick'");
    target.tvReset = finder.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.edtThreshold = finder.findRequiredViewAsType(source, R.id.edt_threshold, "field 'edtThreshold'", EditText.class);
    target.edtAttack = finder.findRequiredViewAsType(source, R.id.edt_attack, "field 'edtAttack'", EditText.class);
    target.edtRelease = finder.findRequiredViewAsType(source, R.id.edt_release, "field 'edtRelease'", EditText.class);
    // The six step buttons are bound for clicks only and have no field of their own on the
    // activity. The activity sees them only as clickedView and as entries in imgControls.
    view = finder.findRequiredView(source, R.id.img_threshold_increase, "method 'onClick'");
    thresholdIncreaseView = view;
    // DebouncingOnClickListener ignores a repeat tap that arrives before clicks are re-enabled, so
    // one fast double tap steps the value once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img_threshold_reduce, "method 'onClick'");
    thresholdReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img_attack_increase, "method 'onClick'");
    attackIncreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img_attack_reduce, "method 'onClick'");
    attackReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img_release_increase, "method 'onClick'");
    releaseIncreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img_release_reduce, "method 'onClick'");
    releaseReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The list holds ten views in this order: six step buttons, then the threshold, attack and
    // release EditTexts, then the reset view, which is the same view stored in tvReset. No
    // listener is added here.
    target.imgControls = Utils.listOf(
        finder.findRequiredView(source, R.id.img_threshold_increase, "field 'imgControls'"), 
        finder.findRequiredView(source, R.id.img_threshold_reduce, "field 'imgControls'"), 
        finder.findRequiredView(source, R.id.img_attack_increase, "field 'imgControls'"), 
        finder.findRequiredView(source, R.id.img_attack_reduce, "field 'imgControls'"), 
        finder.findRequiredView(source, R.id.img_release_increase, "field 'imgControls'"), 
        finder.findRequiredView(source, R.id.img_release_reduce, "field 'imgControls'"), 
        finder.findRequiredView(source, R.id.edt_threshold, "field 'imgControls'"), 
        finder.findRequiredView(source, R.id.edt_attack, "field 'imgControls'"), 
        finder.findRequiredView(source, R.id.edt_release, "field 'imgControls'"), 
        finder.findRequiredView(source, R.id.tv_reset, "field 'imgControls'"));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the activity from holding the views. imgControls is dropped whole,
    // so reading it after unbind gives null.
    target.imgBack = null;
    target.tglLimiteSwitcher = null;
    target.tvReset = null;
    target.edtThreshold = null;
    target.edtAttack = null;
    target.edtRelease = null;
    target.imgControls = null;

    // The listeners are removed because each one captures target. Otherwise the views would keep
    // the activity reachable and could still call onClick after unbind.
    backView.setOnClickListener(null);
    backView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    thresholdIncreaseView.setOnClickListener(null);
    thresholdIncreaseView = null;
    thresholdReduceView.setOnClickListener(null);
    thresholdReduceView = null;
    attackIncreaseView.setOnClickListener(null);
    attackIncreaseView = null;
    attackReduceView.setOnClickListener(null);
    attackReduceView = null;
    releaseIncreaseView.setOnClickListener(null);
    releaseIncreaseView = null;
    releaseReduceView.setOnClickListener(null);
    releaseReduceView = null;

    // Sets the already-unbound marker checked at the start of unbind.
    this.target = null;
  }
}
