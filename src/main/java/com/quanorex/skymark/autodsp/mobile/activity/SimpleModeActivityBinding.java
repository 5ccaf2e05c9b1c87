/*
 * Connects a simple equalizer screen's views to a SimpleModeActivity and routes their clicks back
 * to it. The constructor looks up each view by resource id in the given source, stores views and
 * ordered view lists into the target's fields, and attaches debouncing click listeners that
 * forward to the target's backOrReset, onModeChoose and customControl methods. Views that receive
 * a listener are also kept in this object's own fields, because unbind clears the target's fields
 * first and still has to detach those listeners afterwards. The constructor must run before any
 * bound field is read, and unbind may run only once.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.quanorex.skymark.autodsp.mobile.R;

/**
 * T lets any SimpleModeActivity subtype be bound by the same code, since every assignment goes
 * through T's inherited fields. The private View fields here are separate from the target's
 * fields: they exist only so unbind can reach each clickable view after the target's fields have
 * been set to null.
 */
public class SimpleModeActivityBinding<T extends SimpleModeActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that null is the marker
   * that makes a second unbind call throw.
   */
  protected T target;

  /**
   * Same view as target.imgBack, stored as a plain View because only its click listener needs
   * detaching later.
   */
  private View imgBackView;

  /**
   * Same view as target.tvReset; both it and imgBackView feed the single backOrReset handler.
   */
  private View tvResetView;

  /**
   * menu_1 through menu_12 hold the twelve mode checkboxes in lookup order, from cb_rock for
   * menu_1 to cb_enhance_bass for menu_12; the same twelve views are collected again, in the same
   * order, into target.checkBoxes.
   */
  private View menu_1;

  private View menu_2;

  private View menu_3;

  private View menu_4;

  private View menu_5;

  private View menu_6;

  private View menu_7;

  private View menu_8;

  private View menu_9;

  private View menu_10;

  private View menu_11;

  private View menu_12;

  /**
   * The twenty img_db fields are the reduce and increase buttons, two per band, for the ten bands
   * from 31 through 16k; all twenty share the customControl handler.
   */
  private View img_db31_reduce;

  private View img_db31_increase;

  private View img_db62_reduce;

  private View img_db62_increase;

  private View img_db125_reduce;

  private View img_db125_increase;

  private View img_db250_reduce;

  private View img_db250_increase;

  private View img_db500_reduce;

  private View img_db500_increase;

  private View img_db1k_reduce;

  private View img_db1k_increase;

  private View img_db2k_reduce;

  private View img_db2k_increase;

  private View img_db4k_reduce;

  private View img_db4k_increase;

  private View img_db8k_reduce;

  private View img_db8k_increase;

  private View img_db16k_reduce;

  private View img_db16k_increase;

  /**
   * Every lookup is required: if an id is not found in source, the Finder fails and the
   * description string, which names the field or method that needed the view, appears in the
   * error. Construction therefore either binds everything or stops partway, leaving some target
   * fields set and others not.
   */
  public SimpleModeActivityBinding(final T target, final Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names both a field and a method because this single view is both stored and
    // given a listener.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'backOrReset'");
    // castView checks that the found view really is an ImageView before it is assigned, so a
    // layout change to another widget type fails here rather than at first use.
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not call
    // backOrReset twice in a row; only doClick is overridden.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through unchanged; it is the only thing that tells
        // backOrReset whether the back image or the reset text was tapped.
        target.backOrReset(v);
      }
    });
    // The reset label shares backOrReset with the back image, so any new action for this view has
    // to be told apart inside that method by the view it receives.
    view = finder.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'backOrReset'");
    target.tvReset = finder.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backOrReset(v);
      }
    });
    // The ten per-band labels get no listener, so they are stored only in the target and need no
    // private field here.
    target.tvDb31 = finder.findRequiredViewAsType(source, R.id.tv_db_31, "field 'tvDb31'", TextView.class);
    target.tvDb62 = finder.findRequiredViewAsType(source, R.id.tv_db_62, "field 'tvDb62'", TextView.class);
    target.tvDb125 = finder.findRequiredViewAsType(source, R.id.tv_db_125, "field 'tvDb125'", TextView.class);
    target.tvDb250 = finder.findRequiredViewAsType(source, R.id.tv_db_250, "field 'tvDb250'", TextView.class);
    target.tvDb500 = finder.findRequiredViewAsType(source, R.id.tv_db_500, "field 'tvDb500'", TextView.class);
    target.tvDb1k = finder.findRequiredViewAsType(source, R.id.tv_db_1k, "field 'tvDb1k'", TextView.class);
    target.tvDb2k = finder.findRequiredViewAsType(source, R.id.tv_db_2k, "field 'tvDb2k'", TextView.class);
    target.tvDb4k = finder.findRequiredViewAsType(source, R.id.tv_db_4k, "field 'tvDb4k'", TextView.class);
    target.tvDb8k = finder.findRequiredViewAsType(source, R.id.tv_db_8k, "field 'tvDb8k'", TextView.class);
    target.tvDb16k = finder.findRequiredViewAsType(source, R.id.tv_db_16k, "field 'tvDb16k'", TextView.class);

    // Each mode checkbox is looked up twice: here, to attach its click listener, and again below
    // for the checkBoxes list. Both lookups use the same id and so return the same view.
    view = finder.findRequiredView(source, R.id.cb_rock, "method 'onModeChoose'");
    menu_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam converts the clicked View to the CheckBox that onModeChoose expects; the name
        // and index arguments only label the error raised if the view is not a CheckBox.
        target.onModeChoose(finder.<CheckBox>castParam(v, "doClick", 0, "onModeChoose", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.cb_vocal, "method 'onModeChoose'");
    menu_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onModeChoose(finder.<CheckBox>castParam(v, "doClick", 0, "onModeChoose", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.cb_jazz, "method 'onModeChoose'");
    menu_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onModeChoose(finder.<CheckBox>castParam(v, "doClick", 0, "onModeChoose", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.cb_ballad, "method 'onModeChoose'");
    menu_4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onModeChoose(finder.<CheckBox>castParam(v, "doClick", 0, "onModeChoose", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.cb_classic, "method 'onModeChoose'");
    menu_5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onModeChoose(finder.<CheckBox>castParam(v, "doClick", 0, "onModeChoose", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.cb_dance, "method 'onModeChoose'");
    menu_6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onModeChoose(finder.<CheckBox>castParam(v, "doClick", 0, "onModeChoose", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.cb_popular, "method 'onModeChoose'");
    menu_7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onModeChoose(finder.<CheckBox>castParam(v, "doClick", 0, "onModeChoose", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.cb_electronic, "method 'onModeChoose'");
    menu_8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onModeChoose(finder.<CheckBox>castParam(v, "doClick", 0, "onModeChoose", 0));
      }
    });
    // cb_close goes to the same onModeChoose handler as the genre modes, so turning the effect off
    // is handled as one more mode choice.
    view = finder.findRequiredView(source, R.id.cb_close, "method 'onModeChoose'");
    menu_9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onModeChoose(finder.<CheckBox>castParam(v, "doClick", 0, "onModeChoose", 0));
      }
    });
    // cb_custom also goes to onModeChoose; the per-band reduce and increase buttons below are
    // bound separately to customControl.
    view = finder.findRequiredView(source, R.id.cb_custom, "method 'onModeChoose'");
    menu_10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onModeChoose(finder.<CheckBox>castParam(v, "doClick", 0, "onModeChoose", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.cb_enhance_high, "method 'onModeChoose'");
    menu_11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onModeChoose(finder.<CheckBox>castParam(v, "doClick", 0, "onModeChoose", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.cb_enhance_bass, "method 'onModeChoose'");
    menu_12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onModeChoose(finder.<CheckBox>castParam(v, "doClick", 0, "onModeChoose", 0));
      }
    });
    // All twenty reduce and increase buttons call customControl with the clicked view, so
    // customControl has to work out the band and the direction from that view alone.
    view = finder.findRequiredView(source, R.id.img_db31_reduce, "method 'customControl'");
    img_db31_reduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.customControl(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_db31_increase, "method 'customControl'");
    img_db31_increase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.customControl(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_db62_reduce, "method 'customControl'");
    img_db62_reduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.customControl(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_db62_increase, "method 'customControl'");
    img_db62_increase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.customControl(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_db125_reduce, "method 'customControl'");
    img_db125_reduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.customControl(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_db125_increase, "method 'customControl'");
    img_db125_increase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.customControl(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_db250_reduce, "method 'customControl'");
    img_db250_reduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.customControl(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_db250_increase, "method 'customControl'");
    img_db250_increase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.customControl(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_db500_reduce, "method 'customControl'");
    img_db500_reduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.customControl(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_db500_increase, "method 'customControl'");
    img_db500_increase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.customControl(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_db1k_reduce, "method 'customControl'");
    img_db1k_reduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.customControl(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_db1k_increase, "method 'customControl'");
    img_db1k_increase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.customControl(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_db2k_reduce, "method 'customControl'");
    img_db2k_reduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.customControl(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_db2k_increase, "method 'customControl'");
    img_db2k_increase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.customControl(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_db4k_reduce, "method 'customControl'");
    img_db4k_reduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.customControl(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_db4k_increase, "method 'customControl'");
    img_db4k_increase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.customControl(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_db8k_reduce, "method 'customControl'");
    img_db8k_reduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.customControl(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_db8k_increase, "method 'customControl'");
    img_db8k_increase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.customControl(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_db16k_reduce, "method 'customControl'");
    img_db16k_reduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.customControl(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_db16k_increase, "method 'customControl'");
    img_db16k_increase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.customControl(v);
      }
    });
    // List order is significant: index 0 is cb_rock and index 11 is cb_enhance_bass, the same
    // order as menu_1 through menu_12. Code that looks up a checkbox by position relies on this
    // order.
    target.checkBoxes = Utils.listOf(
        finder.findRequiredViewAsType(source, R.id.cb_rock, "field 'checkBoxes'", CheckBox.class), 
        finder.findRequiredViewAsType(source, R.id.cb_vocal, "field 'checkBoxes'", CheckBox.class), 
        finder.findRequiredViewAsType(source, R.id.cb_jazz, "field 'checkBoxes'", CheckBox.class), 
        finder.findRequiredViewAsType(source, R.id.cb_ballad, "field 'checkBoxes'", CheckBox.class), 
        finder.findRequiredViewAsType(source, R.id.cb_classic, "field 'checkBoxes'", CheckBox.class), 
        finder.findRequiredViewAsType(source, R.id.cb_dance, "field 'checkBoxes'", CheckBox.class), 
        finder.findRequiredViewAsType(source, R.id.cb_popular, "field 'checkBoxes'", CheckBox.class), 
        finder.findRequiredViewAsType(source, R.id.cb_electronic, "field 'checkBoxes'", CheckBox.class), 
        finder.findRequiredViewAsType(source, R.id.cb_close, "field 'checkBoxes'", CheckBox.class), 
        finder.findRequiredViewAsType(source, R.id.cb_custom, "field 'checkBoxes'", CheckBox.class), 
        finder.findRequiredViewAsType(source, R.id.cb_enhance_high, "field 'checkBoxes'", CheckBox.class), 
        finder.findRequiredViewAsType(source, R.id.cb_enhance_bass, "field 'checkBoxes'", CheckBox.class));
    // Ten seek bars, from index 0 = sb_31 to index 9 = sb_16k. This is the same band order as the
    // tvDb fields and currentGains, so index i refers to the same band in each of these lists.
    target.seekBars = Utils.listOf(
        finder.findRequiredViewAsType(source, R.id.sb_31, "field 'seekBars'", SeekBar.class), 
        finder.findRequiredViewAsType(source, R.id.sb_62, "field 'seekBars'", SeekBar.class), 
        finder.findRequiredViewAsType(source, R.id.sb_125, "field 'seekBars'", SeekBar.class), 
        finder.findRequiredViewAsType(source, R.id.sb_250, "field 'seekBars'", SeekBar.class), 
        finder.findRequiredViewAsType(source, R.id.sb_500, "field 'seekBars'", SeekBar.class), 
        finder.findRequiredViewAsType(source, R.id.sb_1k, "field 'seekBars'", SeekBar.class), 
        finder.findRequiredViewAsType(source, R.id.sb_2k, "field 'seekBars'", SeekBar.class), 
        finder.findRequiredViewAsType(source, R.id.sb_4k, "field 'seekBars'", SeekBar.class), 
        finder.findRequiredViewAsType(source, R.id.sb_8k, "field 'seekBars'", SeekBar.class), 
        finder.findRequiredViewAsType(source, R.id.sb_16k, "field 'seekBars'", SeekBar.class));
    // The twenty buttons are interleaved per band: band i's reduce button sits at index 2i and its
    // increase button at 2i+1. For example, 1k is band 5, so its reduce button is at index 10 and
    // its increase button at 11, matching seekBars index 5.
    target.reduceAndIncrease = Utils.listOf(
        finder.findRequiredViewAsType(source, R.id.img_db31_reduce, "field 'reduceAndIncrease'", ImageView.class), 
        finder.findRequiredViewAsType(source, R.id.img_db31_increase, "field 'reduceAndIncrease'", ImageView.class), 
        finder.findRequiredViewAsType(source, R.id.img_db62_reduce, "field 'reduceAndIncrease'", ImageView.class), 
        finder.findRequiredViewAsType(source, R.id.img_db62_increase, "field 'reduceAndIncrease'", ImageView.class), 
        finder.findRequiredViewAsType(source, R.id.img_db125_reduce, "field 'reduceAndIncrease'", ImageView.class), 
        finder.findRequiredViewAsType(source, R.id.img_db125_increase, "field 'reduceAndIncrease'", ImageView.class), 
        finder.findRequiredViewAsType(source, R.id.img_db250_reduce, "field 'reduceAndIncrease'", ImageView.class), 
        finder.findRequiredViewAsType(source, R.id.img_db250_increase, "field 'reduceAndIncrease'", ImageView.class), 
        finder.findRequiredViewAsType(source, R.id.img_db500_reduce, "field 'reduceAndIncrease'", ImageView.class), 
        finder.findRequiredViewAsType(source, R.id.img_db500_increase, "field 'reduceAndIncrease'", ImageView.class), 
        finder.findRequiredViewAsType(source, R.id.img_db1k_reduce, "field 'reduceAndIncrease'", ImageView.class), 
        finder.findRequiredViewAsType(source, R.id.img_db1k_increase, "field 'reduceAndIncrease'", ImageView.class), 
        finder.findRequiredViewAsType(source, R.id.img_db2k_reduce, "field 'reduceAndIncrease'", ImageView.class), 
        finder.findRequiredViewAsType(source, R.id.img_db2k_increase, "field 'reduceAndIncrease'", ImageView.class), 
        finder.findRequiredViewAsType(source, R.id.img_db4k_reduce, "field 'reduceAndIncrease'", ImageView.class), 
        finder.findRequiredViewAsType(source, R.id.img_db4k_increase, "field 'reduceAndIncrease'", ImageView.class), 
        finder.findRequiredViewAsType(source, R.id.img_db8k_reduce, "field 'reduceAndIncrease'", ImageView.class), 
        finder.findRequiredViewAsType(source, R.id.img_db8k_increase, "field 'reduceAndIncrease'", ImageView.class), 
        finder.findRequiredViewAsType(source, R.id.img_db16k_reduce, "field 'reduceAndIncrease'", ImageView.class), 
        finder.findRequiredViewAsType(source, R.id.img_db16k_increase, "field 'reduceAndIncrease'", ImageView.class));
    // One current-gain label per band, in the same 31 through 16k order as seekBars, so index i
    // refers to the same band in both lists.
    target.currentGains = Utils.listOf(
        finder.findRequiredViewAsType(source, R.id.tv_current_Gain_31, "field 'currentGains'", TextView.class), 
        finder.findRequiredViewAsType(source, R.id.tv_current_Gain_62, "field 'currentGains'", TextView.class), 
        finder.findRequiredViewAsType(source, R.id.tv_current_Gain_125, "field 'currentGains'", TextView.class), 
        finder.findRequiredViewAsType(source, R.id.tv_current_Gain_250, "field 'currentGains'", TextView.class), 
        finder.findRequiredViewAsType(source, R.id.tv_current_Gain_500, "field 'currentGains'", TextView.class), 
        finder.findRequiredViewAsType(source, R.id.tv_current_Gain_1k, "field 'currentGains'", TextView.class), 
        finder.findRequiredViewAsType(source, R.id.tv_current_Gain_2k, "field 'currentGains'", TextView.class), 
        finder.findRequiredViewAsType(source, R.id.tv_current_Gain_4k, "field 'currentGains'", TextView.class), 
        finder.findRequiredViewAsType(source, R.id.tv_current_Gain_8k, "field 'currentGains'", TextView.class), 
        finder.findRequiredViewAsType(source, R.id.tv_current_Gain_16k, "field 'currentGains'", TextView.class));
  }

  /**
   * Reverses the constructor: clears the target's view references, detaches every listener, then
   * drops this object's own references.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // target becomes null only at the end of a completed unbind, so a second call fails here
    // instead of reaching the listener fields, which have already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The target's fields are cleared first, so the activity no longer holds any bound view; the
    // list fields are replaced with null, not emptied.
    target.imgBack = null;
    target.tvReset = null;
    target.tvDb31 = null;
    target.tvDb62 = null;
    target.tvDb125 = null;
    target.tvDb250 = null;
    target.tvDb500 = null;
    target.tvDb1k = null;
    target.tvDb2k = null;
    target.tvDb4k = null;
    target.tvDb8k = null;
    target.tvDb16k = null;
    target.checkBoxes = null;
    target.seekBars = null;
    target.reduceAndIncrease = null;
    target.currentGains = null;

    // Each anonymous listener captures target, so it is removed from its view before the reference
    // is dropped; otherwise the views would keep calling into the activity. The views that have no
    // listener need no step here.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    menu_1.setOnClickListener(null);
    menu_1 = null;
    menu_2.setOnClickListener(null);
    menu_2 = null;
    menu_3.setOnClickListener(null);
    menu_3 = null;
    menu_4.setOnClickListener(null);
    menu_4 = null;
    menu_5.setOnClickListener(null);
    menu_5 = null;
    menu_6.setOnClickListener(null);
    menu_6 = null;
    menu_7.setOnClickListener(null);
    menu_7 = null;
    menu_8.setOnClickListener(null);
    menu_8 = null;
    menu_9.setOnClickListener(null);
    menu_9 = null;
    menu_10.setOnClickListener(null);
    menu_10 = null;
    menu_11.setOnClickListener(null);
    menu_11 = null;
    menu_12.setOnClickListener(null);
    menu_12 = null;
    // The twenty band buttons are detached in the same reduce-then-increase order, band by band,
    // in which the constructor attached them.
    img_db31_reduce.setOnClickListener(null);
    img_db31_reduce = null;
    img_db31_increase.setOnClickListener(null);
    img_db31_increase = null;
    img_db62_reduce.setOnClickListener(null);
    img_db62_reduce = null;
    img_db62_increase.setOnClickListener(null);
    img_db62_increase = null;
    img_db125_reduce.setOnClickListener(null);
    img_db125_reduce = null;
    img_db125_increase.setOnClickListener(null);
    img_db125_increase = null;
    img_db250_reduce.setOnClickListener(null);
    img_db250_reduce = null;
    img_db250_increase.setOnClickListener(null);
    img_db250_increase = null;
    img_db500_reduce.setOnClickListener(null);
    img_db500_reduce = null;
    img_db500_increase.setOnClickListener(null);
    img_db500_increase = null;
    img_db1k_reduce.setOnClickListener(null);
    img_db1k_reduce = null;
    img_db1k_increase.setOnClickListener(null);
    img_db1k_increase = null;
    img_db2k_reduce.setOnClickListener(null);
    img_db2k_reduce = null;
    img_db2k_increase.setOnClickListener(null);
    img_db2k_increase = null;
    img_db4k_reduce.setOnClickListener(null);
    img_db4k_reduce = null;
    img_db4k_increase.setOnClickListener(null);
    img_db4k_increase = null;
    img_db8k_reduce.setOnClickListener(null);
    img_db8k_reduce = null;
    img_db8k_increase.setOnClickListener(null);
    img_db8k_increase = null;
    img_db16k_reduce.setOnClickListener(null);
    img_db16k_reduce = null;
    img_db16k_increase.setOnClickListener(null);
    img_db16k_increase = null;

    // Done last, after every listener is removed, so this object counts as bound until the whole
    // teardown has finished.
    this.target = null;
  }
}
