/*
 * Binds eight clickable views of the professional mode screen, a back ImageView and seven
 * TextViews, into a ProfessionalModeActivity. Each view gets a debouncing listener that calls its
 * own no-argument activity method. For every view the constructor finds it by id, casts it, stores
 * it in the activity, keeps a private reference and attaches the listener, in that order. unbind
 * nulls the activity fields, detaches all eight listeners through the private references and
 * clears target; calling it twice throws.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quanorex.skymark.autodsp.mobile.R;

/**
 * Must be built with a source that contains all eight ids. The activity must make the assigned
 * fields and handler methods reachable from this package.
 */
public class ProfessionalModeActivityBinder<T extends ProfessionalModeActivity> implements Unbinder {
  protected T target;

  /**
   * These private references remain after unbind nulls the activity fields, which lets it still
   * remove each listener.
   */
  private View viewImgBack;

  private View viewEnhancement;

  private View viewDbb;

  private View viewDelay;

  private View viewLimiter;

  private View viewCompressor;

  private View viewAdvancedSound;

  private View viewHighLowPass;

  public ProfessionalModeActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // If img_back is missing, or is not an ImageView, construction stops with an exception naming
    // this field and back().
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    viewImgBack = view;
    // A second click that arrives before the main thread re-enables clicks is ignored, whether it
    // lands on this view or on any other view bound this way, so a double tap runs back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_enhancement, "field 'tv_enhancement' and method 'toEnhancement'");
    target.tv_enhancement = finder.castView(view, R.id.tv_enhancement, "field 'tv_enhancement'", TextView.class);
    viewEnhancement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toEnhancement();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_DBB, "field 'tv_DBB' and method 'toDBB'");
    target.tv_DBB = finder.castView(view, R.id.tv_DBB, "field 'tv_DBB'", TextView.class);
    viewDbb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toDBB();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_delay, "field 'tv_delay' and method 'toDelaySet'");
    target.tv_delay = finder.castView(view, R.id.tv_delay, "field 'tv_delay'", TextView.class);
    viewDelay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toDelaySet();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_limiter, "field 'tv_limiter' and method 'toLimiter'");
    target.tv_limiter = finder.castView(view, R.id.tv_limiter, "field 'tv_limiter'", TextView.class);
    viewLimiter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toLimiter();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_compressor, "field 'tv_compressor' and method 'toCompressor'");
    target.tv_compressor = finder.castView(view, R.id.tv_compressor, "field 'tv_compressor'", TextView.class);
    viewCompressor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toCompressor();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_advanced_sound, "field 'tv_advanced_sound' and method 'toAdvanced_sound'");
    target.tv_advanced_sound = finder.castView(view, R.id.tv_advanced_sound, "field 'tv_advanced_sound'", TextView.class);
    viewAdvancedSound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toAdvanced_sound();
      }
    });
    // onClick() takes no view argument, so within this binder it is reached only from
    // tv_high_low_pass.
    view = finder.findRequiredView(source, R.id.tv_high_low_pass, "field 'tvHighLowPass' and method 'onClick'");
    target.tvHighLowPass = finder.castView(view, R.id.tv_high_low_pass, "field 'tvHighLowPass'", TextView.class);
    viewHighLowPass = view;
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
    // this.target is null only after a completed unbind, so this check turns a repeat call into an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_back = null;
    target.tv_enhancement = null;
    target.tv_DBB = null;
    target.tv_delay = null;
    target.tv_limiter = null;
    target.tv_compressor = null;
    target.tv_advanced_sound = null;
    target.tvHighLowPass = null;

    // Nulling the fields before detaching the listeners is harmless here, because the listeners
    // are reached through the binder's own fields.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewEnhancement.setOnClickListener(null);
    viewEnhancement = null;
    viewDbb.setOnClickListener(null);
    viewDbb = null;
    viewDelay.setOnClickListener(null);
    viewDelay = null;
    viewLimiter.setOnClickListener(null);
    viewLimiter = null;
    viewCompressor.setOnClickListener(null);
    viewCompressor = null;
    viewAdvancedSound.setOnClickListener(null);
    viewAdvancedSound = null;
    viewHighLowPass.setOnClickListener(null);
    viewHighLowPass = null;

    this.target = null;
  }
}
