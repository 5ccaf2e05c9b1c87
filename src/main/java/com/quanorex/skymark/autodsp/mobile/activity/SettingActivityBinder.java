/*
 * Binds the settings screen's widgets into a SettingActivity. A status ToggleButton and three
 * version TextViews are only assigned, while five action Buttons each get a debouncing listener
 * that calls its own activity method. btn_input_sight and img_back both call onClick(v) with the
 * clicked view, so that method must tell them apart by the view it receives. img_back is not
 * stored in the activity at all; only the binder holds it. unbind nulls the ten activity fields,
 * detaches the seven listeners and clears target, and it throws if run again.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quanorex.skymark.autodsp.mobile.R;

/**
 * The activity must make these ten fields, the five btn_ methods and onClick(View) reachable from
 * this package.
 */
public class SettingActivityBinder<T extends SettingActivity> implements Unbinder {
  protected T target;

  private View viewParameterExport;

  private View viewParameterImport;

  private View viewCheckUpdate;

  private View viewStartUpdate;

  private View viewReset;

  private View viewInputSight;

  /**
   * This is the only reference to img_back. Without it, unbind could not remove that listener,
   * since SettingActivity has no field for it.
   */
  private View viewImgBack;

  public SettingActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // This is assigned without a listener. findRequiredViewAsType fails if tg_status_report is
    // missing or is not a ToggleButton.
    target.tgStatusReport = finder.findRequiredViewAsType(source, R.id.tg_status_report, "field 'tgStatusReport'", ToggleButton.class);
    view = finder.findRequiredView(source, R.id.btn_parameter_export, "field 'btnParameterExport' and method 'btn_parameter_export'");
    target.btnParameterExport = finder.castView(view, R.id.btn_parameter_export, "field 'btnParameterExport'", Button.class);
    viewParameterExport = view;
    // The listener is debounced, so a quick double tap on export, or on any other bound view, runs
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_parameter_export();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_parameter_import, "field 'btnParameterImport' and method 'btn_parameter_import'");
    target.btnParameterImport = finder.castView(view, R.id.btn_parameter_import, "field 'btnParameterImport'", Button.class);
    viewParameterImport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_parameter_import();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_check_update, "field 'btnCheckUpdate' and method 'btn_check_update'");
    target.btnCheckUpdate = finder.castView(view, R.id.btn_check_update, "field 'btnCheckUpdate'", Button.class);
    viewCheckUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_check_update();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_start_update, "field 'btnStartUpdate' and method 'btn_start_update'");
    target.btnStartUpdate = finder.castView(view, R.id.btn_start_update, "field 'btnStartUpdate'", Button.class);
    viewStartUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_start_update();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'btn_reset'");
    target.btnReset = finder.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_reset();
      }
    });
    // These are only assigned, with no listener, and nothing in this binder writes their text.
    target.tvFirmwareVersion = finder.findRequiredViewAsType(source, R.id.tv_firmware_version, "field 'tvFirmwareVersion'", TextView.class);
    target.tvMcuVersion = finder.findRequiredViewAsType(source, R.id.tv_mcu_version, "field 'tvMcuVersion'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_input_sight, "field 'btnInputSight' and method 'onClick'");
    target.btnInputSight = finder.castView(view, R.id.btn_input_sight, "field 'btnInputSight'", Button.class);
    viewInputSight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes v, the clicked view, unlike the no-argument handlers above.
        target.onClick(v);
      }
    });
    target.tvAppVersion = finder.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
    // The description mentions only the method because there is no field to fill. The view is
    // still required, so a layout without img_back fails construction.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tgStatusReport = null;
    target.btnParameterExport = null;
    target.btnParameterImport = null;
    target.btnCheckUpdate = null;
    target.btnStartUpdate = null;
    target.btnReset = null;
    target.tvFirmwareVersion = null;
    target.tvMcuVersion = null;
    target.btnInputSight = null;
    target.tvAppVersion = null;

    // Each detach goes through the binder's own view fields, since target's fields were nulled
    // just above and img_back never had one.
    viewParameterExport.setOnClickListener(null);
    viewParameterExport = null;
    viewParameterImport.setOnClickListener(null);
    viewParameterImport = null;
    viewCheckUpdate.setOnClickListener(null);
    viewCheckUpdate = null;
    viewStartUpdate.setOnClickListener(null);
    viewStartUpdate = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewInputSight.setOnClickListener(null);
    viewInputSight = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;

    this.target = null;
  }
}
