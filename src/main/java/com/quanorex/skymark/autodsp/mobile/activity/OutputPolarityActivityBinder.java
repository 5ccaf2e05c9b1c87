/*
 * Binds four ToggleButtons and a back ImageView into an OutputPolarityActivity, and attaches a
 * debouncing listener only to the back image, which calls onClick(). unbind nulls the five
 * activity fields, detaches that single listener through the binder's saved view and clears
 * target; a second call throws.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quanorex.skymark.autodsp.mobile.R;

public class OutputPolarityActivityBinder<T extends OutputPolarityActivity> implements Unbinder {
  protected T target;

  private View viewImgBack;

  public OutputPolarityActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The toggle buttons are only assigned and get no listener here. findRequiredViewAsType fails
    // if a view is missing or is not a ToggleButton.
    target.tgbFrontLeft = finder.findRequiredViewAsType(source, R.id.tgb_front_left, "field 'tgbFrontLeft'", ToggleButton.class);
    target.tgbFrontRight = finder.findRequiredViewAsType(source, R.id.tgb_front_right, "field 'tgbFrontRight'", ToggleButton.class);
    target.tgbBehindLeft = finder.findRequiredViewAsType(source, R.id.tgb_behind_left, "field 'tgbBehindLeft'", ToggleButton.class);
    target.tgbBehindRight = finder.findRequiredViewAsType(source, R.id.tgb_behind_right, "field 'tgbBehindRight'", ToggleButton.class);
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tgbFrontLeft = null;
    target.tgbFrontRight = null;
    target.tgbBehindLeft = null;
    target.tgbBehindRight = null;
    target.imgBack = null;

    // viewImgBack is used here because target.imgBack was nulled just above.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;

    this.target = null;
  }
}
