/*
 * Declares the back image and four channel toggles as public final views. It also declares the
 * abstract setPolarity that OutputPolarityBinding and OutputPolarityAltBinding implement to push
 * an OutputPolarity into the toggles.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.ToggleButton;

import com.quanorex.skymark.autodsp.mobile.modle.OutputPolarity;

public abstract class OutputPolarityBindingBase extends ViewDataBinding {
 
  public final ImageView imageBack;
  public final ToggleButton rearLeftToggle;
  public final ToggleButton rearRightToggle;
  public final ToggleButton frontLeftToggle;
  public final ToggleButton frontRightToggle;
 
  protected OutputPolarityBindingBase(DataBindingComponent bindingComponent, View root_, int localFieldCount 
      , ImageView imageBack
      , ToggleButton rearLeftToggle
      , ToggleButton rearRightToggle
      , ToggleButton frontLeftToggle
      , ToggleButton frontRightToggle
  ) {
    super(bindingComponent, root_, localFieldCount);
 this.imageBack = imageBack; this.rearLeftToggle = rearLeftToggle; this.rearRightToggle = rearRightToggle; this.frontLeftToggle = frontLeftToggle; this.frontRightToggle = frontRightToggle; 
  }

  /**
   * Both implementations register the object for change events, set the bit shared by all four
   * toggle masks and request a rebind.
   */
  public abstract void setPolarity(OutputPolarity polarity) ;

}
