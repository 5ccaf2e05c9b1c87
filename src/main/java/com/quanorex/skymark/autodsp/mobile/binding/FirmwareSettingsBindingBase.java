/*
 * Holds the views of a firmware settings screen as public final fields, shared by
 * FirmwareSettingsBinding and FirmwareSettingsAltBinding. Each subclass looks the views up and
 * passes them into the constructor. The fields are assigned once here and never change. The
 * subclasses keep the dirty-flag state and the binding pass.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

public abstract class FirmwareSettingsBindingBase extends ViewDataBinding {
 
  public final Button checkUpdateButton;
  public final Button inputSightButton;
  public final Button parameterExportButton;
  public final Button parameterImportButton;
  public final Button resetButton;
  public final Button startUpdateButton;
  public final ImageView imageBack;
  /**
   * FirmwareSettingsBinding passes null for this field, so it is set only on
   * FirmwareSettingsAltBinding.
   */
  public final TextView textView16;
  public final ToggleButton statusReportToggle;
  public final TextView appVersionText;
  public final TextView deviceStatusReportText;
  public final TextView firmwareVersionText;
  /**
   * Declared as a plain View, so code that needs TextView methods must cast it first.
   */
  public final View mcuVersionView;
 
  protected FirmwareSettingsBindingBase(DataBindingComponent bindingComponent, View root_, int localFieldCount 
      , Button checkUpdateButton
      , Button inputSightButton
      , Button parameterExportButton
      , Button parameterImportButton
      , Button resetButton
      , Button startUpdateButton
      , ImageView imageBack
      , TextView textView16
      , ToggleButton statusReportToggle
      , TextView appVersionText
      , TextView deviceStatusReportText
      , TextView firmwareVersionText
      , View mcuVersionView
  ) {
    // localFieldCount sizes the data binding library's table of observable registrations, and both
    // subclasses pass 0.
    super(bindingComponent, root_, localFieldCount);
 this.checkUpdateButton = checkUpdateButton; this.inputSightButton = inputSightButton; this.parameterExportButton = parameterExportButton; this.parameterImportButton = parameterImportButton; this.resetButton = resetButton; this.startUpdateButton = startUpdateButton; this.imageBack = imageBack; this.textView16 = textView16; this.statusReportToggle = statusReportToggle; this.appVersionText = appVersionText; this.deviceStatusReportText = deviceStatusReportText; this.firmwareVersionText = firmwareVersionText; this.mcuVersionView = mcuVersionView; 
  }

 
}
