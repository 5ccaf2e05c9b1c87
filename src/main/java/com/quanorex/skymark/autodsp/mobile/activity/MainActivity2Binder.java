/*
 * Connects a MainActivity2 to its layout. Each required view is found by id, and all but one are
 * stored in the activity's fields. Eleven views get debounced click listeners, each calling its
 * own no-argument activity method such as toVolume or toConnect. rl_fa is stored without a
 * listener, and tv_frequencyDivision gets a listener but no field. unbind may run once: it nulls
 * the eleven activity fields and removes every listener attached here.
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

public class MainActivity2Binder<T extends MainActivity2> implements Unbinder {
  /**
   * The activity being bound. It stays non-null from construction until unbind, which then uses
   * null as its already-unbound marker.
   */
  protected T target;

  /**
   * These View fields are held only so that unbind can detach each listener. There is one per
   * listener-bearing view, and rl_fa has none.
   */
  private View frProView;

  private View volumeView;

  private View mixerView;

  private View csView;

  private View carTypeView;

  private View megaBassView;

  private View phaseView;

  private View simpleModeView;

  private View systemView;

  private View connectDeviceView;

  private View frequencyDivisionView;

  /**
   * findRequiredView throws IllegalStateException naming the description when an id is absent, and
   * castView throws when the view is not of the requested class. For example, fr_pro must be a
   * FrameLayout and rl_fa a RelativeLayout, or construction fails.
   */
  public MainActivity2Binder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // One lookup supplies the field, the reference kept for unbind, and the view that gets the
    // listener.
    view = finder.findRequiredView(source, R.id.fr_pro, "field 'fr_pro' and method 'toPro'");
    target.fr_pro = finder.castView(view, R.id.fr_pro, "field 'fr_pro'", FrameLayout.class);
    frProView = view;
    // DebouncingOnClickListener drops a second tap that arrives before clicks are re-enabled, so
    // one double tap calls toPro once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toPro();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_volume, "field 'tv_volume' and method 'toVolume'");
    target.tv_volume = finder.castView(view, R.id.tv_volume, "field 'tv_volume'", TextView.class);
    volumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toVolume();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mixer, "field 'tv_mixer' and method 'toMixer'");
    target.tv_mixer = finder.castView(view, R.id.tv_mixer, "field 'tv_mixer'", TextView.class);
    mixerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toMixer();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cs, "field 'tv_cs' and method 'toCS'");
    target.tv_cs = finder.castView(view, R.id.tv_cs, "field 'tv_cs'", TextView.class);
    csView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toCS();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_carType, "field 'tv_carType' and method 'toCarTypeSet'");
    target.tv_carType = finder.castView(view, R.id.tv_carType, "field 'tv_carType'", TextView.class);
    carTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toCarTypeSet();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_megaBass, "field 'tv_megaBass' and method 'toMegaBass'");
    target.tv_megaBass = finder.castView(view, R.id.tv_megaBass, "field 'tv_megaBass'", TextView.class);
    megaBassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toMegaBass();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_phase, "field 'tv_phase' and method 'toPhasePosition'");
    target.tv_phase = finder.castView(view, R.id.tv_phase, "field 'tv_phase'", TextView.class);
    phaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toPhasePosition();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_simpleMode, "field 'tv_simpleMode' and method 'toSimpleMode'");
    target.tv_simpleMode = finder.castView(view, R.id.tv_simpleMode, "field 'tv_simpleMode'", TextView.class);
    simpleModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toSimpleMode();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_system, "field 'tv_system' and method 'toSystem'");
    target.tv_system = finder.castView(view, R.id.tv_system, "field 'tv_system'", TextView.class);
    systemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toSystem();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_connectDevice, "field 'tv_connectDevice' and method 'toConnect'");
    target.tv_connectDevice = finder.castView(view, R.id.tv_connectDevice, "field 'tv_connectDevice'", TextView.class);
    connectDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toConnect();
      }
    });
    // rlFa is only looked up and stored. It gets no listener, so unbind only nulls its field.
    target.rlFa = finder.findRequiredViewAsType(source, R.id.rl_fa, "field 'rlFa'", RelativeLayout.class);
    // tv_frequencyDivision is bound for clicks only. The activity has no field for it, and a tap
    // calls onViewClicked with no view argument.
    view = finder.findRequiredView(source, R.id.tv_frequencyDivision, "method 'onViewClicked'");
    frequencyDivisionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // If target is already null, a second unbind throws instead of touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these eleven fields drops the activity's references to the views. Activity code that
    // runs after unbind reads null here.
    target.fr_pro = null;
    target.tv_volume = null;
    target.tv_mixer = null;
    target.tv_cs = null;
    target.tv_carType = null;
    target.tv_megaBass = null;
    target.tv_phase = null;
    target.tv_simpleMode = null;
    target.tv_system = null;
    target.tv_connectDevice = null;
    target.rlFa = null;

    // Each listener captures target. Removing the listeners stops the views from keeping the
    // activity reachable or calling its navigation methods after unbind.
    frProView.setOnClickListener(null);
    frProView = null;
    volumeView.setOnClickListener(null);
    volumeView = null;
    mixerView.setOnClickListener(null);
    mixerView = null;
    csView.setOnClickListener(null);
    csView = null;
    carTypeView.setOnClickListener(null);
    carTypeView = null;
    megaBassView.setOnClickListener(null);
    megaBassView = null;
    phaseView.setOnClickListener(null);
    phaseView = null;
    simpleModeView.setOnClickListener(null);
    simpleModeView = null;
    systemView.setOnClickListener(null);
    systemView = null;
    connectDeviceView.setOnClickListener(null);
    connectDeviceView = null;
    frequencyDivisionView.setOnClickListener(null);
    frequencyDivisionView = null;

    // Sets the already-unbound marker tested at the start of this method.
    this.target = null;
  }
}
