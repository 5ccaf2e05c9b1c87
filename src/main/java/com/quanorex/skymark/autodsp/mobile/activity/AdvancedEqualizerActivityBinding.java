/*
 * Binds every view of the advanced-equalizer screen into fields of an AdvancedEqualizerActivity
 * and routes its button clicks to that activity's handlers, using ButterKnife's Finder to look
 * each view up by resource id. The constructor does all the lookups, casts and listener wiring in
 * one pass; unbind undoes them. Between those two calls the activity's view fields, its seek-arc
 * lists and its views list are filled, and this object holds the clickable views so their
 * listeners can be detached later. The object is used once: bind, then unbind exactly once.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.customView.BezierCurve;
import com.quanorex.skymark.autodsp.mobile.customView.SeekArc;

/**
 * Generic over the activity type so a subclass of AdvancedEqualizerActivity can be bound with the
 * same code; only fields and methods declared on that activity are touched.
 */
public class AdvancedEqualizerActivityBinding<T extends AdvancedEqualizerActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect a second
   * call.
   */
  protected T target;

  /**
   * These twenty views each carry a listener that captures the activity, and unbind needs them to
   * remove those listeners. Views without listeners are not kept here, because the activity's own
   * fields already cover them.
   */
  private View sGainReduceButton;
  private View sGainAddButton;
  private View sQReduceButton;
  private View sQAddButton;
  private View sFreqReduceButton;
  private View sFreqAddButton;
  private View mGainReduceButton;
  private View mGainAddButton;
  private View mQReduceButton;
  private View mQAddButton;
  private View mFreqReduceButton;
  private View mFreqAddButton;
  private View lGainReduceButton;
  private View lGainAddButton;
  private View lQReduceButton;
  private View lQAddButton;
  private View lFreqReduceButton;
  private View lFreqAddButton;
  /**
   * Each of the last two fields holds a view whose listener calls a handler other than onClick, so
   * it has its own slot and is cleared separately.
   */
  private View resetTextView;
  private View backImageView;

  /**
   * Every lookup here is a required lookup. If a view id is missing from the layout, or a view is
   * not of the requested class, Finder throws and binding stops partway, leaving some activity
   * fields set and others not. The quoted description strings appear only in those error messages;
   * they do not affect behaviour.
   */
  public AdvancedEqualizerActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The nine knobs follow a grid of three groups (s, m, l) by three parameters (gain, q, freq).
    // The seek-arc lists built at the end of the constructor fetch these same nine ids again, so
    // they hold these same instances.
    target.sb_s_gain = finder.findRequiredViewAsType(source, R.id.sb_s_gain, "field 'sb_s_gain'", SeekArc.class);
    target.sb_s_q = finder.findRequiredViewAsType(source, R.id.sb_s_q, "field 'sb_s_q'", SeekArc.class);
    target.sb_s_freq = finder.findRequiredViewAsType(source, R.id.sb_s_freq, "field 'sb_s_freq'", SeekArc.class);
    target.sb_m_gain = finder.findRequiredViewAsType(source, R.id.sb_m_gain, "field 'sb_m_gain'", SeekArc.class);
    target.sb_m_q = finder.findRequiredViewAsType(source, R.id.sb_m_q, "field 'sb_m_q'", SeekArc.class);
    target.sb_m_freq = finder.findRequiredViewAsType(source, R.id.sb_m_freq, "field 'sb_m_freq'", SeekArc.class);
    target.sb_l_gain = finder.findRequiredViewAsType(source, R.id.sb_l_gain, "field 'sb_l_gain'", SeekArc.class);
    target.sb_l_q = finder.findRequiredViewAsType(source, R.id.sb_l_q, "field 'sb_l_q'", SeekArc.class);
    target.sb_l_freq = finder.findRequiredViewAsType(source, R.id.sb_l_freq, "field 'sb_l_freq'", SeekArc.class);

    // The plain View is looked up first so that one instance can both be cast into the typed
    // activity field and be stored untyped for unbind. Each later button block repeats this find,
    // cast, store and listen pattern.
    View sGainReduceView = finder.findRequiredView(source, R.id.btn_s_gain_reduce, "field 'btn_s_gain_reduce' and method 'onClick'");

    // castView throws if the view is not a Button. This turns a layout change into an error at
    // bind time rather than a ClassCastException later.
    target.btn_s_gain_reduce = finder.castView(sGainReduceView, R.id.btn_s_gain_reduce, "field 'btn_s_gain_reduce'", Button.class);
    // Stored only so that unbind can call setOnClickListener(null) on it and release the captured
    // activity.
    sGainReduceButton = sGainReduceView;
    // ButterKnife's debouncing listener disables clicks on all of its listeners until the main
    // thread runs a posted re-enable. Two taps landing in the same frame, even on different
    // buttons here, therefore produce only one handler call.
    sGainReduceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The gain and Q buttons of all three groups share one handler, which receives the clicked
        // view and has to tell the twelve buttons apart by that view.
        target.onClick(view);
      }
    });

    View sGainAddView = finder.findRequiredView(source, R.id.btn_s_gain_add, "field 'btn_s_gain_add' and method 'onClick'");

    target.btn_s_gain_add = finder.castView(sGainAddView, R.id.btn_s_gain_add, "field 'btn_s_gain_add'", Button.class);
    sGainAddButton = sGainAddView;
    sGainAddView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    View sQReduceView = finder.findRequiredView(source, R.id.btn_s_q_reduce, "field 'btn_s_q_reduce' and method 'onClick'");

    target.btn_s_q_reduce = finder.castView(sQReduceView, R.id.btn_s_q_reduce, "field 'btn_s_q_reduce'", Button.class);
    sQReduceButton = sQReduceView;
    sQReduceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    View sQAddView = finder.findRequiredView(source, R.id.btn_s_q_add, "field 'btn_s_q_add' and method 'onClick'");

    target.btn_s_q_add = finder.castView(sQAddView, R.id.btn_s_q_add, "field 'btn_s_q_add'", Button.class);
    sQAddButton = sQAddView;
    sQAddView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    // The frequency step buttons go to frequencyButtonOnClick instead of onClick. A layout id
    // moved between these two groups must be rewired here, because each handler only sees the
    // buttons assigned to it.
    View sFreqReduceView = finder.findRequiredView(source, R.id.btn_s_freq_reduce, "field 'btn_s_freq_reduce' and method 'frequencyButtonOnClick'");

    target.btn_s_freq_reduce = finder.castView(sFreqReduceView, R.id.btn_s_freq_reduce, "field 'btn_s_freq_reduce'", Button.class);
    sFreqReduceButton = sFreqReduceView;
    sFreqReduceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.frequencyButtonOnClick(view);
      }
    });

    View sFreqAddView = finder.findRequiredView(source, R.id.btn_s_freq_add, "field 'btn_s_freq_add' and method 'frequencyButtonOnClick'");

    target.btn_s_freq_add = finder.castView(sFreqAddView, R.id.btn_s_freq_add, "field 'btn_s_freq_add'", Button.class);
    sFreqAddButton = sFreqAddView;
    sFreqAddView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.frequencyButtonOnClick(view);
      }
    });

    // The m group repeats the s wiring exactly: gain and Q buttons go to onClick, freq buttons go
    // to frequencyButtonOnClick.
    View mGainReduceView = finder.findRequiredView(source, R.id.btn_m_gain_reduce, "field 'btn_m_gain_reduce' and method 'onClick'");

    target.btn_m_gain_reduce = finder.castView(mGainReduceView, R.id.btn_m_gain_reduce, "field 'btn_m_gain_reduce'", Button.class);
    mGainReduceButton = mGainReduceView;
    mGainReduceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    View mGainAddView = finder.findRequiredView(source, R.id.btn_m_gain_add, "field 'btn_m_gain_add' and method 'onClick'");

    target.btn_m_gain_add = finder.castView(mGainAddView, R.id.btn_m_gain_add, "field 'btn_m_gain_add'", Button.class);
    mGainAddButton = mGainAddView;
    mGainAddView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    View mQReduceView = finder.findRequiredView(source, R.id.btn_m_q_reduce, "field 'btn_m_q_reduce' and method 'onClick'");

    target.btn_m_q_reduce = finder.castView(mQReduceView, R.id.btn_m_q_reduce, "field 'btn_m_q_reduce'", Button.class);
    mQReduceButton = mQReduceView;
    mQReduceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    View mQAddView = finder.findRequiredView(source, R.id.btn_m_q_add, "field 'btn_m_q_add' and method 'onClick'");

    target.btn_m_q_add = finder.castView(mQAddView, R.id.btn_m_q_add, "field 'btn_m_q_add'", Button.class);
    mQAddButton = mQAddView;
    mQAddView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    View mFreqReduceView = finder.findRequiredView(source, R.id.btn_m_freq_reduce, "field 'btn_m_freq_reduce' and method 'frequencyButtonOnClick'");

    target.btn_m_freq_reduce = finder.castView(mFreqReduceView, R.id.btn_m_freq_reduce, "field 'btn_m_freq_reduce'", Button.class);
    mFreqReduceButton = mFreqReduceView;
    mFreqReduceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.frequencyButtonOnClick(view);
      }
    });

    View mFreqAddView = finder.findRequiredView(source, R.id.btn_m_freq_add, "field 'btn_m_freq_add' and method 'frequencyButtonOnClick'");

    target.btn_m_freq_add = finder.castView(mFreqAddView, R.id.btn_m_freq_add, "field 'btn_m_freq_add'", Button.class);
    mFreqAddButton = mFreqAddView;
    mFreqAddView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.frequencyButtonOnClick(view);
      }
    });

    // The l group follows the same split. That makes twelve buttons on onClick and six on
    // frequencyButtonOnClick across the three groups.
    View lGainReduceView = finder.findRequiredView(source, R.id.btn_l_gain_reduce, "field 'btn_l_gain_reduce' and method 'onClick'");

    target.btn_l_gain_reduce = finder.castView(lGainReduceView, R.id.btn_l_gain_reduce, "field 'btn_l_gain_reduce'", Button.class);
    lGainReduceButton = lGainReduceView;
    lGainReduceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    View lGainAddView = finder.findRequiredView(source, R.id.btn_l_gain_add, "field 'btn_l_gain_add' and method 'onClick'");

    target.btn_l_gain_add = finder.castView(lGainAddView, R.id.btn_l_gain_add, "field 'btn_l_gain_add'", Button.class);
    lGainAddButton = lGainAddView;
    lGainAddView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    View lQReduceView = finder.findRequiredView(source, R.id.btn_l_q_reduce, "field 'btn_l_q_reduce' and method 'onClick'");

    target.btn_l_q_reduce = finder.castView(lQReduceView, R.id.btn_l_q_reduce, "field 'btn_l_q_reduce'", Button.class);
    lQReduceButton = lQReduceView;
    lQReduceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    View lQAddView = finder.findRequiredView(source, R.id.btn_l_q_add, "field 'btn_l_q_add' and method 'onClick'");

    target.btn_l_q_add = finder.castView(lQAddView, R.id.btn_l_q_add, "field 'btn_l_q_add'", Button.class);
    lQAddButton = lQAddView;
    lQAddView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    View lFreqReduceView = finder.findRequiredView(source, R.id.btn_l_freq_reduce, "field 'btn_l_freq_reduce' and method 'frequencyButtonOnClick'");

    target.btn_l_freq_reduce = finder.castView(lFreqReduceView, R.id.btn_l_freq_reduce, "field 'btn_l_freq_reduce'", Button.class);
    lFreqReduceButton = lFreqReduceView;
    lFreqReduceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.frequencyButtonOnClick(view);
      }
    });

    View lFreqAddView = finder.findRequiredView(source, R.id.btn_l_freq_add, "field 'btn_l_freq_add' and method 'frequencyButtonOnClick'");

    target.btn_l_freq_add = finder.castView(lFreqAddView, R.id.btn_l_freq_add, "field 'btn_l_freq_add'", Button.class);
    lFreqAddButton = lFreqAddView;
    lFreqAddView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.frequencyButtonOnClick(view);
      }
    });

    // The nine value labels mirror the knob grid one to one, so tv_m_q_value sits beside sb_m_q.
    // None of them gets a listener here.
    target.tv_s_gain_value = finder.findRequiredViewAsType(source, R.id.tv_s_gain_value, "field 'tv_s_gain_value'", TextView.class);
    target.tv_s_q_value = finder.findRequiredViewAsType(source, R.id.tv_s_q_value, "field 'tv_s_q_value'", TextView.class);
    target.tv_s_freq_value = finder.findRequiredViewAsType(source, R.id.tv_s_freq_value, "field 'tv_s_freq_value'", TextView.class);
    target.tv_m_gain_value = finder.findRequiredViewAsType(source, R.id.tv_m_gain_value, "field 'tv_m_gain_value'", TextView.class);
    target.tv_m_q_value = finder.findRequiredViewAsType(source, R.id.tv_m_q_value, "field 'tv_m_q_value'", TextView.class);
    target.tv_m_freq_value = finder.findRequiredViewAsType(source, R.id.tv_m_freq_value, "field 'tv_m_freq_value'", TextView.class);
    target.tv_l_gain_value = finder.findRequiredViewAsType(source, R.id.tv_l_gain_value, "field 'tv_l_gain_value'", TextView.class);
    target.tv_l_q_value = finder.findRequiredViewAsType(source, R.id.tv_l_q_value, "field 'tv_l_q_value'", TextView.class);
    target.tv_l_freq_value = finder.findRequiredViewAsType(source, R.id.tv_l_freq_value, "field 'tv_l_freq_value'", TextView.class);
    // The field name and the layout id differ: the layout id is bezier_curve_dbb and the field is
    // bezierCurve. Renaming either side must keep this lookup in step.
    target.bezierCurve = finder.findRequiredViewAsType(source, R.id.bezier_curve_dbb, "field 'bezierCurve'", BezierCurve.class);
    // The channel group is bound without a listener here. Its radio buttons appear only inside the
    // views list below and have no fields of their own.
    target.rgChannel = finder.findRequiredViewAsType(source, R.id.rg_channel, "field 'rgChannel'", RadioGroup.class);

    // Reset is a TextView, not a Button. It is still clickable through this listener and is stored
    // in resetTextView for detachment.
    View resetView = finder.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onResetClick'");

    target.tvReset = finder.castView(resetView, R.id.tv_reset, "field 'tvReset'", TextView.class);
    resetTextView = resetView;
    resetView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // onResetClick takes no argument, so the clicked view is not passed on.
        target.onResetClick();
      }
    });


    // The toggle is bound as a field only. Any change listener on it has to come from the activity
    // itself.
    target.tgbAdvancedEqualizerSwitch = finder.findRequiredViewAsType(source, R.id.tgb_advanced_equalizer_switch, "field 'tgbAdvancedEqualizerSwitch'", ToggleButton.class);

    // The back image has no field on the activity; it is reached only through this listener and
    // through backImageView. For that reason its description names two methods and no field.
    View backView = finder.findRequiredView(source, R.id.img_back, "method 'frequencyButtonOnClick' and method 'onBackClick'");

    backImageView = backView;
    // One click on back calls two handlers, in a fixed order, within a single debounced call.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // frequencyButtonOnClick gets the back view first, so whatever it does finishes before
        // onBackClick runs. A layout that reuses this id for another view would also send that
        // view to frequencyButtonOnClick.
        target.frequencyButtonOnClick(view);
        target.onBackClick();
      }
    });

    // Each group list holds gain, q and freq in that order, so index 0 is the gain knob and index
    // 2 is the freq knob of that group. The required lookups never yield null, so every list has a
    // fixed size of three.
    target.smallSeekArcs = Utils.listOf(
            finder.findRequiredViewAsType(source, R.id.sb_s_gain, "field 'smallSeekArcs'", SeekArc.class),
            finder.findRequiredViewAsType(source, R.id.sb_s_q, "field 'smallSeekArcs'", SeekArc.class),
            finder.findRequiredViewAsType(source, R.id.sb_s_freq, "field 'smallSeekArcs'", SeekArc.class));
    target.middleSeekArcs = Utils.listOf(
            finder.findRequiredViewAsType(source, R.id.sb_m_gain, "field 'middleSeekArcs'", SeekArc.class),
            finder.findRequiredViewAsType(source, R.id.sb_m_q, "field 'middleSeekArcs'", SeekArc.class),
            finder.findRequiredViewAsType(source, R.id.sb_m_freq, "field 'middleSeekArcs'", SeekArc.class));
    target.largeSeekArcs = Utils.listOf(
            finder.findRequiredViewAsType(source, R.id.sb_l_gain, "field 'largeSeekArcs'", SeekArc.class),
            finder.findRequiredViewAsType(source, R.id.sb_l_q, "field 'largeSeekArcs'", SeekArc.class),
            finder.findRequiredViewAsType(source, R.id.sb_l_freq, "field 'largeSeekArcs'", SeekArc.class));
    // The nine knobs in group order, small then middle then large, with gain, q and freq inside
    // each group. For example, index 4 is 3 × 1 + 1, the q knob of the middle group (sb_m_q).
    target.allSeekArcs = Utils.listOf(
            finder.findRequiredViewAsType(source, R.id.sb_s_gain, "field 'allSeekArcs'", SeekArc.class),
            finder.findRequiredViewAsType(source, R.id.sb_s_q, "field 'allSeekArcs'", SeekArc.class),
            finder.findRequiredViewAsType(source, R.id.sb_s_freq, "field 'allSeekArcs'", SeekArc.class),
            finder.findRequiredViewAsType(source, R.id.sb_m_gain, "field 'allSeekArcs'", SeekArc.class),
            finder.findRequiredViewAsType(source, R.id.sb_m_q, "field 'allSeekArcs'", SeekArc.class),
            finder.findRequiredViewAsType(source, R.id.sb_m_freq, "field 'allSeekArcs'", SeekArc.class),
            finder.findRequiredViewAsType(source, R.id.sb_l_gain, "field 'allSeekArcs'", SeekArc.class),
            finder.findRequiredViewAsType(source, R.id.sb_l_q, "field 'allSeekArcs'", SeekArc.class),
            finder.findRequiredViewAsType(source, R.id.sb_l_freq, "field 'allSeekArcs'", SeekArc.class));
    // Forty-three views: the curve, five radio buttons and the channel group make seven, followed
    // by the three groups at three parameters times four views each, which makes thirty-six.
    // Within each parameter the order is knob, reduce button, value label, add button, so code
    // that indexes into this list depends on that layout.
    target.views = Utils.listOf(
            finder.findRequiredView(source, R.id.bezier_curve_dbb, "field 'views'"),
            finder.findRequiredView(source, R.id.rb_all, "field 'views'"),
            finder.findRequiredView(source, R.id.rb_fl, "field 'views'"),
            finder.findRequiredView(source, R.id.rb_fr, "field 'views'"),
            finder.findRequiredView(source, R.id.rb_rl, "field 'views'"),
            finder.findRequiredView(source, R.id.rb_rr, "field 'views'"),
            finder.findRequiredView(source, R.id.rg_channel, "field 'views'"),
            finder.findRequiredView(source, R.id.sb_s_gain, "field 'views'"),
            finder.findRequiredView(source, R.id.btn_s_gain_reduce, "field 'views'"),
            finder.findRequiredView(source, R.id.tv_s_gain_value, "field 'views'"),
            finder.findRequiredView(source, R.id.btn_s_gain_add, "field 'views'"),
            finder.findRequiredView(source, R.id.sb_s_q, "field 'views'"),
            finder.findRequiredView(source, R.id.btn_s_q_reduce, "field 'views'"),
            finder.findRequiredView(source, R.id.tv_s_q_value, "field 'views'"),
            finder.findRequiredView(source, R.id.btn_s_q_add, "field 'views'"),
            finder.findRequiredView(source, R.id.sb_s_freq, "field 'views'"),
            finder.findRequiredView(source, R.id.btn_s_freq_reduce, "field 'views'"),
            finder.findRequiredView(source, R.id.tv_s_freq_value, "field 'views'"),
            finder.findRequiredView(source, R.id.btn_s_freq_add, "field 'views'"),
            finder.findRequiredView(source, R.id.sb_m_gain, "field 'views'"),
            finder.findRequiredView(source, R.id.btn_m_gain_reduce, "field 'views'"),
            finder.findRequiredView(source, R.id.tv_m_gain_value, "field 'views'"),
            finder.findRequiredView(source, R.id.btn_m_gain_add, "field 'views'"),
            finder.findRequiredView(source, R.id.sb_m_q, "field 'views'"),
            finder.findRequiredView(source, R.id.btn_m_q_reduce, "field 'views'"),
            finder.findRequiredView(source, R.id.tv_m_q_value, "field 'views'"),
            finder.findRequiredView(source, R.id.btn_m_q_add, "field 'views'"),
            finder.findRequiredView(source, R.id.sb_m_freq, "field 'views'"),
            finder.findRequiredView(source, R.id.btn_m_freq_reduce, "field 'views'"),
            finder.findRequiredView(source, R.id.tv_m_freq_value, "field 'views'"),
            finder.findRequiredView(source, R.id.btn_m_freq_add, "field 'views'"),
            finder.findRequiredView(source, R.id.sb_l_gain, "field 'views'"),
            finder.findRequiredView(source, R.id.btn_l_gain_reduce, "field 'views'"),
            finder.findRequiredView(source, R.id.tv_l_gain_value, "field 'views'"),
            finder.findRequiredView(source, R.id.btn_l_gain_add, "field 'views'"),
            finder.findRequiredView(source, R.id.sb_l_q, "field 'views'"),
            finder.findRequiredView(source, R.id.btn_l_q_reduce, "field 'views'"),
            finder.findRequiredView(source, R.id.tv_l_q_value, "field 'views'"),
            finder.findRequiredView(source, R.id.btn_l_q_add, "field 'views'"),
            finder.findRequiredView(source, R.id.sb_l_freq, "field 'views'"),
            finder.findRequiredView(source, R.id.btn_l_freq_reduce, "field 'views'"),
            finder.findRequiredView(source, R.id.tv_l_freq_value, "field 'views'"),
            finder.findRequiredView(source, R.id.btn_l_freq_add, "field 'views'"));
  }

  /**
   * Releases every reference the binding created, so neither the activity nor this object keeps
   * views alive after the screen is torn down.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // The check makes a second unbind fail loudly instead of throwing a NullPointerException on
    // the cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The typed fields and the five lists are set to null on the activity itself, so its code must
    // not touch them after unbind.
    target.sb_s_gain = null;
    target.sb_s_q = null;
    target.sb_s_freq = null;
    target.sb_m_gain = null;
    target.sb_m_q = null;
    target.sb_m_freq = null;
    target.sb_l_gain = null;
    target.sb_l_q = null;
    target.sb_l_freq = null;
    target.btn_s_gain_reduce = null;
    target.btn_s_gain_add = null;
    target.btn_s_q_reduce = null;
    target.btn_s_q_add = null;
    target.btn_s_freq_reduce = null;
    target.btn_s_freq_add = null;
    target.btn_m_gain_reduce = null;
    target.btn_m_gain_add = null;
    target.btn_m_q_reduce = null;
    target.btn_m_q_add = null;
    target.btn_m_freq_reduce = null;
    target.btn_m_freq_add = null;
    target.btn_l_gain_reduce = null;
    target.btn_l_gain_add = null;
    target.btn_l_q_reduce = null;
    target.btn_l_q_add = null;
    target.btn_l_freq_reduce = null;
    target.btn_l_freq_add = null;
    target.tv_s_gain_value = null;
    target.tv_s_q_value = null;
    target.tv_s_freq_value = null;
    target.tv_m_gain_value = null;
    target.tv_m_q_value = null;
    target.tv_m_freq_value = null;
    target.tv_l_gain_value = null;
    target.tv_l_q_value = null;
    target.tv_l_freq_value = null;
    target.bezierCurve = null;
    target.rgChannel = null;
    target.tvReset = null;
    target.tgbAdvancedEqualizerSwitch = null;
    target.smallSeekArcs = null;
    target.middleSeekArcs = null;
    target.largeSeekArcs = null;
    target.allSeekArcs = null;
    target.views = null;

    // Removing each listener drops the anonymous class, and with it the activity reference it
    // captured. Clearing the stored field alone would leave the view pointing back to the
    // activity.
    sGainReduceButton.setOnClickListener(null);
    sGainReduceButton = null;
    sGainAddButton.setOnClickListener(null);
    sGainAddButton = null;
    sQReduceButton.setOnClickListener(null);
    sQReduceButton = null;
    sQAddButton.setOnClickListener(null);
    sQAddButton = null;
    sFreqReduceButton.setOnClickListener(null);
    sFreqReduceButton = null;
    sFreqAddButton.setOnClickListener(null);
    sFreqAddButton = null;
    mGainReduceButton.setOnClickListener(null);
    mGainReduceButton = null;
    mGainAddButton.setOnClickListener(null);
    mGainAddButton = null;
    mQReduceButton.setOnClickListener(null);
    mQReduceButton = null;
    mQAddButton.setOnClickListener(null);
    mQAddButton = null;
    mFreqReduceButton.setOnClickListener(null);
    mFreqReduceButton = null;
    mFreqAddButton.setOnClickListener(null);
    mFreqAddButton = null;
    lGainReduceButton.setOnClickListener(null);
    lGainReduceButton = null;
    lGainAddButton.setOnClickListener(null);
    lGainAddButton = null;
    lQReduceButton.setOnClickListener(null);
    lQReduceButton = null;
    lQAddButton.setOnClickListener(null);
    lQAddButton = null;
    lFreqReduceButton.setOnClickListener(null);
    lFreqReduceButton = null;
    lFreqAddButton.setOnClickListener(null);
    lFreqAddButton = null;
    // The reset listener is detached the same way, although its handler takes no view.
    resetTextView.setOnClickListener(null);
    resetTextView = null;
    // The back view's listener holds both handler calls, so detaching it stops both of them.
    backImageView.setOnClickListener(null);
    backImageView = null;

    // Cleared last, after all the work above has used the local copy. If any earlier step throws,
    // target stays set, and a repeated unbind will not hit the already-cleared guard.
    this.target = null;
  }
}
