/*
 * Binds the main screen's widgets and click handlers into a MainActivity with Butter Knife, and
 * later releases them. The constructor finds eleven clickable views by resource id. For each one
 * it stores the view in an activity field, keeps its own reference and attaches a debouncing
 * listener that calls one no-argument activity method. The RelativeLayout rl_fa is only stored.
 * unbind reverses this: it nulls the activity's fields, detaches every listener through the
 * binder's own references and clears target, so it may run only once, after the constructor.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quanorex.skymark.autodsp.mobile.R;

/**
 * T lets a subclass of MainActivity be bound by the same code. The activity must make the assigned
 * fields and the handler methods reachable from this package.
 */
public class MainActivityBinder<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * These view references are kept apart from the activity's fields so that unbind can still
   * detach each listener after it has nulled target's fields.
   */
  private View viewFrPro;

  private View viewVolume;

  private View viewMixer;

  private View viewCs;

  private View viewCarType;

  private View viewMegaBass;

  private View viewPhase;

  private View viewHighLowPass;

  private View viewSimpleMode;

  private View viewSystem;

  private View viewConnectDevice;

  public MainActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception when R.id.fr_pro is absent from source. The
    // description string names the field and method for that error message.
    view = finder.findRequiredView(source, R.id.fr_pro, "field 'fr_pro' and method 'toPro'");
    // castView checks that the view is a FrameLayout, so a layout that declares another widget
    // type under this id fails here rather than at first use.
    target.fr_pro = finder.castView(view, R.id.fr_pro, "field 'fr_pro'", FrameLayout.class);
    viewFrPro = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. A second tap on
    // any bound view before the main thread re-enables clicks is dropped, so a double tap calls
    // toPro once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This uses the constructor's final target, not the field. The call would keep reaching
        // the activity after unbind clears this.target, so removing the listener is what stops it.
        target.toPro();
      }
    });
    // Each clickable TextView below repeats the fr_pro sequence of find, cast, keep and listen.
    // Only the id, the field and the handler change.
    view = finder.findRequiredView(source, R.id.tv_volume, "field 'tv_volume' and method 'toVolume'");
    target.tv_volume = finder.castView(view, R.id.tv_volume, "field 'tv_volume'", TextView.class);
    viewVolume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toVolume();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mixer, "field 'tv_mixer' and method 'toMixer'");
    target.tv_mixer = finder.castView(view, R.id.tv_mixer, "field 'tv_mixer'", TextView.class);
    viewMixer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toMixer();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cs, "field 'tv_cs' and method 'toCS'");
    target.tv_cs = finder.castView(view, R.id.tv_cs, "field 'tv_cs'", TextView.class);
    viewCs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toCS();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_carType, "field 'tv_carType' and method 'toCarTypeSet'");
    target.tv_carType = finder.castView(view, R.id.tv_carType, "field 'tv_carType'", TextView.class);
    viewCarType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toCarTypeSet();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_megaBass, "field 'tv_megaBass' and method 'toMegaBass'");
    target.tv_megaBass = finder.castView(view, R.id.tv_megaBass, "field 'tv_megaBass'", TextView.class);
    viewMegaBass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toMegaBass();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_phase, "field 'tv_phase' and method 'toPhasePosition'");
    target.tv_phase = finder.castView(view, R.id.tv_phase, "field 'tv_phase'", TextView.class);
    viewPhase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toPhasePosition();
      }
    });
    // The id is tv_high_low_pass but the field is tvHighLowPass, so renaming either side means
    // updating this pair together.
    view = finder.findRequiredView(source, R.id.tv_high_low_pass, "field 'tvHighLowPass' and method 'toHighLowPass'");
    target.tvHighLowPass = finder.castView(view, R.id.tv_high_low_pass, "field 'tvHighLowPass'", TextView.class);
    viewHighLowPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toHighLowPass();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_simpleMode, "field 'tv_simpleMode' and method 'toSimpleMode'");
    target.tv_simpleMode = finder.castView(view, R.id.tv_simpleMode, "field 'tv_simpleMode'", TextView.class);
    viewSimpleMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSimpleMode();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_system, "field 'tv_system' and method 'toSystem'");
    target.tv_system = finder.castView(view, R.id.tv_system, "field 'tv_system'", TextView.class);
    viewSystem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSystem();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_connectDevice, "field 'tv_connectDevice' and method 'toConnect'");
    target.tv_connectDevice = finder.castView(view, R.id.tv_connectDevice, "field 'tv_connectDevice'", TextView.class);
    viewConnectDevice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toConnect();
      }
    });
    // rl_fa gets no click listener, so the binder keeps no reference of its own to it, and unbind
    // only nulls the activity field.
    target.rlFa = finder.findRequiredViewAsType(source, R.id.rl_fa, "field 'rlFa'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fr_pro = null;
    target.tv_volume = null;
    target.tv_mixer = null;
    target.tv_cs = null;
    target.tv_carType = null;
    target.tv_megaBass = null;
    target.tv_phase = null;
    target.tvHighLowPass = null;
    target.tv_simpleMode = null;
    target.tv_system = null;
    target.tv_connectDevice = null;
    target.rlFa = null;

    // Detaching removes the anonymous listeners, which hold the activity, so the views stop
    // referencing it.
    viewFrPro.setOnClickListener(null);
    viewFrPro = null;
    viewVolume.setOnClickListener(null);
    viewVolume = null;
    viewMixer.setOnClickListener(null);
    viewMixer = null;
    viewCs.setOnClickListener(null);
    viewCs = null;
    viewCarType.setOnClickListener(null);
    viewCarType = null;
    viewMegaBass.setOnClickListener(null);
    viewMegaBass = null;
    viewPhase.setOnClickListener(null);
    viewPhase = null;
    viewHighLowPass.setOnClickListener(null);
    viewHighLowPass = null;
    viewSimpleMode.setOnClickListener(null);
    viewSimpleMode = null;
    viewSystem.setOnClickListener(null);
    viewSystem = null;
    viewConnectDevice.setOnClickListener(null);
    viewConnectDevice = null;

    this.target = null;
  }
}
