/*
 * Binds the volume screen's widgets to fields of a VolumeActivity-type target and routes clicks on
 * its image buttons to the target's methods, following Butterknife's Unbinder contract. The
 * constructor looks up each widget once through the supplied Finder and source and stores it on
 * the target. For every clickable image it also keeps a private reference so the listener can be
 * removed later. Seven seek bars are bound as fields only, with no listener attached here. unbind
 * reverses the constructor by clearing the target's fields, detaching every click listener and
 * dropping the target, and it may succeed only once per binding instance.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quanorex.skymark.autodsp.mobile.R;

/**
 * The type parameter lets the binding serve VolumeActivity or any subclass, keeping field
 * assignments and method calls typed to that subclass.
 */
public class VolumeActivityBinding<T extends VolumeActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and relies on that null to
   * reject a second call.
   */
  protected T target;

  /**
   * Each of the fifteen view fields holds a clickable view found in the constructor. It is kept so
   * unbind can remove the view's listener even after the target's own field has been nulled.
   */
  private View viewBack;

  private View viewTotalVolumeReduce;

  private View viewTotalVolumeIncrease;

  private View viewFrontLeftVolumeReduce;

  private View viewFrontLeftVolumeIncrease;

  private View viewFrontRightVolumeReduce;

  private View viewFrontRightVolumeIncrease;

  private View viewRearLeftVolumeReduce;

  private View viewRearLeftVolumeIncrease;

  private View viewRearRightVolumeReduce;

  private View viewRearRightVolumeIncrease;

  private View viewSubwooferReduce;

  private View viewSubwooferIncrease;

  private View viewMiddleVolumeReduce;

  private View viewMiddleVolumeIncrease;

  /**
   * Every lookup here is required, so all the views named by these R.id constants must already
   * exist under source when this runs. Lookups happen in the same order in which unbind later
   * clears the target's fields.
   */
  public VolumeActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One local is reused for every clickable view. Each view is found, cast into the target's
    // field, saved in a private field and given its listener before the local is reassigned to the
    // next lookup.
    View view;
    // The description string names both the field and the click method tied to this id, so a
    // failed required lookup can be reported in terms of the bound members.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'back'");
    // castView checks that the found view is an ImageView before the assignment. The untyped view
    // is what gets saved below and receives the listener.
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    viewBack = view;
    // Butterknife's debouncing listener filters out rapid repeat clicks and calls doClick for the
    // rest. Each listener captures the final target parameter rather than this.target, so it holds
    // its own reference to the activity until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes no argument, unlike the middle-volume buttons further down, which forward the
        // clicked view.
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.img_totalVolume_reduce, "field 'imgTotalVolumeReduce' and method 'totalVolume_reduce'");
    target.imgTotalVolumeReduce = finder.castView(view, R.id.img_totalVolume_reduce, "field 'imgTotalVolumeReduce'", ImageView.class);
    viewTotalVolumeReduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.totalVolume_reduce();
      }
    });
    view = finder.findRequiredView(source, R.id.img_totalVolume_increase, "field 'imgTotalVolumeIncrease' and method 'totalVolume_increase'");
    target.imgTotalVolumeIncrease = finder.castView(view, R.id.img_totalVolume_increase, "field 'imgTotalVolumeIncrease'", ImageView.class);
    viewTotalVolumeIncrease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.totalVolume_increase();
      }
    });
    // findRequiredViewAsType combines the lookup and the SeekBar cast in one call. No listener is
    // set and no private view field is kept, so unbind only nulls the target's field for each seek
    // bar.
    target.sbTotalVolume = finder.findRequiredViewAsType(source, R.id.sb_totalVolume, "field 'sbTotalVolume'", SeekBar.class);
    view = finder.findRequiredView(source, R.id.img_front_left_volume_reduce, "field 'imgFrontLeftVolumeReduce' and method 'frontLeftVolume_reduce'");
    target.imgFrontLeftVolumeReduce = finder.castView(view, R.id.img_front_left_volume_reduce, "field 'imgFrontLeftVolumeReduce'", ImageView.class);
    viewFrontLeftVolumeReduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.frontLeftVolume_reduce();
      }
    });
    view = finder.findRequiredView(source, R.id.img_front_left_volume_increase, "field 'imgFrontLeftVolumeIncrease' and method 'front_left_volume_increase'");
    target.imgFrontLeftVolumeIncrease = finder.castView(view, R.id.img_front_left_volume_increase, "field 'imgFrontLeftVolumeIncrease'", ImageView.class);
    viewFrontLeftVolumeIncrease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.front_left_volume_increase();
      }
    });
    target.sbFrontLeftVolume = finder.findRequiredViewAsType(source, R.id.sb_front_left_volume, "field 'sbFrontLeftVolume'", SeekBar.class);
    view = finder.findRequiredView(source, R.id.img_front_right_volume_reduce, "field 'imgFrontRightVolumeReduce' and method 'front_right_volume_reduce'");
    target.imgFrontRightVolumeReduce = finder.castView(view, R.id.img_front_right_volume_reduce, "field 'imgFrontRightVolumeReduce'", ImageView.class);
    viewFrontRightVolumeReduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.front_right_volume_reduce();
      }
    });
    view = finder.findRequiredView(source, R.id.img_front_right_volume_increase, "field 'imgFrontRightVolumeIncrease' and method 'front_right_volume_increase'");
    target.imgFrontRightVolumeIncrease = finder.castView(view, R.id.img_front_right_volume_increase, "field 'imgFrontRightVolumeIncrease'", ImageView.class);
    viewFrontRightVolumeIncrease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.front_right_volume_increase();
      }
    });
    target.sbFrontRightVolume = finder.findRequiredViewAsType(source, R.id.sb_front_right_volume, "field 'sbFrontRightVolume'", SeekBar.class);
    view = finder.findRequiredView(source, R.id.img_rear_left_volume_reduce, "field 'imgRearLeftVolumeReduce' and method 'rear_left_volume_reduce'");
    target.imgRearLeftVolumeReduce = finder.castView(view, R.id.img_rear_left_volume_reduce, "field 'imgRearLeftVolumeReduce'", ImageView.class);
    viewRearLeftVolumeReduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.rear_left_volume_reduce();
      }
    });
    view = finder.findRequiredView(source, R.id.img_rear_left_volume_increase, "field 'imgRearLeftVolumeIncrease' and method 'rear_left_volume_increase'");
    target.imgRearLeftVolumeIncrease = finder.castView(view, R.id.img_rear_left_volume_increase, "field 'imgRearLeftVolumeIncrease'", ImageView.class);
    viewRearLeftVolumeIncrease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.rear_left_volume_increase();
      }
    });
    target.sbRearLeftVolume = finder.findRequiredViewAsType(source, R.id.sb_rear_left_volume, "field 'sbRearLeftVolume'", SeekBar.class);
    view = finder.findRequiredView(source, R.id.img_rear_right_volume_reduce, "field 'imgRearRightVolumeReduce' and method 'rear_right_volume_reduce'");
    target.imgRearRightVolumeReduce = finder.castView(view, R.id.img_rear_right_volume_reduce, "field 'imgRearRightVolumeReduce'", ImageView.class);
    viewRearRightVolumeReduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.rear_right_volume_reduce();
      }
    });
    view = finder.findRequiredView(source, R.id.img_rear_right_volume_increase, "field 'imgRearRightVolumeIncrease' and method 'rear_right_volume_increase'");
    target.imgRearRightVolumeIncrease = finder.castView(view, R.id.img_rear_right_volume_increase, "field 'imgRearRightVolumeIncrease'", ImageView.class);
    viewRearRightVolumeIncrease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.rear_right_volume_increase();
      }
    });
    target.sbRearRightVolume = finder.findRequiredViewAsType(source, R.id.sb_rear_right_volume, "field 'sbRearRightVolume'", SeekBar.class);
    view = finder.findRequiredView(source, R.id.img_subwoofer_reduce, "field 'imgSubwooferReduce' and method 'subwooferReduce'");
    target.imgSubwooferReduce = finder.castView(view, R.id.img_subwoofer_reduce, "field 'imgSubwooferReduce'", ImageView.class);
    viewSubwooferReduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.subwooferReduce();
      }
    });
    // The subwoofer increase view is saved in viewSubwooferIncrease even though its id and target
    // field carry the doubled img_img prefix. unbind clears it under that private name.
    view = finder.findRequiredView(source, R.id.img_img_subwoofer_increase, "field 'imgImgSubwooferIncrease' and method 'subwooferIncrease'");
    target.imgImgSubwooferIncrease = finder.castView(view, R.id.img_img_subwoofer_increase, "field 'imgImgSubwooferIncrease'", ImageView.class);
    viewSubwooferIncrease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.subwooferIncrease();
      }
    });
    target.sbSubwoofer = finder.findRequiredViewAsType(source, R.id.sb_subwoofer_volume, "field 'sbSubwoofer'", SeekBar.class);
    // Both middle-volume buttons call the target's single onClick method. The clicked view is
    // passed on and is the only thing that tells the two calls apart.
    view = finder.findRequiredView(source, R.id.img_middle_volume_reduce, "field 'imgMiddleVolumeReduce' and method 'onClick'");
    target.imgMiddleVolumeReduce = finder.castView(view, R.id.img_middle_volume_reduce, "field 'imgMiddleVolumeReduce'", ImageView.class);
    viewMiddleVolumeReduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.img_img_middle_volume_increase, "field 'imgImgMiddleVolumeIncrease' and method 'onClick'");
    target.imgImgMiddleVolumeIncrease = finder.castView(view, R.id.img_img_middle_volume_increase, "field 'imgImgMiddleVolumeIncrease'", ImageView.class);
    viewMiddleVolumeIncrease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Last binding. The middle channel's seek bar comes after its two buttons, following the same
    // reduce, increase, seek bar pattern as every other channel.
    target.sbMiddleVolume = finder.findRequiredViewAsType(source, R.id.sb_middle_volume, "field 'sbMiddleVolume'", SeekBar.class);
  }

  /**
   * Releases every reference this binding created, on the target and on the clickable views. It
   * must be called at most once per instance.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call, after this.target has been cleared, throws IllegalStateException rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target's fields are cleared first. This covers the image views and all seven seek bars,
    // which have no private copies here.
    target.img_back = null;
    target.imgTotalVolumeReduce = null;
    target.imgTotalVolumeIncrease = null;
    target.sbTotalVolume = null;
    target.imgFrontLeftVolumeReduce = null;
    target.imgFrontLeftVolumeIncrease = null;
    target.sbFrontLeftVolume = null;
    target.imgFrontRightVolumeReduce = null;
    target.imgFrontRightVolumeIncrease = null;
    target.sbFrontRightVolume = null;
    target.imgRearLeftVolumeReduce = null;
    target.imgRearLeftVolumeIncrease = null;
    target.sbRearLeftVolume = null;
    target.imgRearRightVolumeReduce = null;
    target.imgRearRightVolumeIncrease = null;
    target.sbRearRightVolume = null;
    target.imgSubwooferReduce = null;
    target.imgImgSubwooferIncrease = null;
    target.sbSubwoofer = null;
    target.imgMiddleVolumeReduce = null;
    target.imgImgMiddleVolumeIncrease = null;
    target.sbMiddleVolume = null;

    // Each listener is removed before its reference is dropped, because the listener holds the
    // target. Nulling only the field would leave the view still calling into the target on click.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTotalVolumeReduce.setOnClickListener(null);
    viewTotalVolumeReduce = null;
    viewTotalVolumeIncrease.setOnClickListener(null);
    viewTotalVolumeIncrease = null;
    viewFrontLeftVolumeReduce.setOnClickListener(null);
    viewFrontLeftVolumeReduce = null;
    viewFrontLeftVolumeIncrease.setOnClickListener(null);
    viewFrontLeftVolumeIncrease = null;
    viewFrontRightVolumeReduce.setOnClickListener(null);
    viewFrontRightVolumeReduce = null;
    viewFrontRightVolumeIncrease.setOnClickListener(null);
    viewFrontRightVolumeIncrease = null;
    viewRearLeftVolumeReduce.setOnClickListener(null);
    viewRearLeftVolumeReduce = null;
    viewRearLeftVolumeIncrease.setOnClickListener(null);
    viewRearLeftVolumeIncrease = null;
    viewRearRightVolumeReduce.setOnClickListener(null);
    viewRearRightVolumeReduce = null;
    viewRearRightVolumeIncrease.setOnClickListener(null);
    viewRearRightVolumeIncrease = null;
    viewSubwooferReduce.setOnClickListener(null);
    viewSubwooferReduce = null;
    viewSubwooferIncrease.setOnClickListener(null);
    viewSubwooferIncrease = null;
    viewMiddleVolumeReduce.setOnClickListener(null);
    viewMiddleVolumeReduce = null;
    viewMiddleVolumeIncrease.setOnClickListener(null);
    viewMiddleVolumeIncrease = null;

    // Cleared last, which is what makes the null check above reject any later unbind.
    this.target = null;
  }
}
