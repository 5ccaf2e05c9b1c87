/*
 * Connects the widgets of a DBBSettingActivity layout to the activity's fields and sends their
 * clicks to its single onClick method, then undoes all of it on request. The constructor finds
 * each widget by resource id through the Butter Knife Finder, casts it to its widget type and
 * stores it on the target. For each clickable widget it also keeps its own reference to the View
 * and installs a debouncing listener that forwards to target.onClick. unbind reverses this: it
 * nulls every target field, detaches each listener it installed and finally drops the target, so
 * it can succeed only once per binder. Construction needs the layout holding these ids to be in
 * place already, and the activity must not rely on the bound fields after unbind.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.customView.BezierCurveDBB;
import com.quanorex.skymark.autodsp.mobile.customView.GravityCenterRadioButton;

/**
 * Holds only the target and the clickable Views. Widgets bound purely as fields (the labels, the
 * toggle, the curve, the radio buttons and group, the control seek bar) are not kept here, because
 * there is no listener to remove from them later. Implementing Unbinder lets the owner clear the
 * bindings through the library's common interface.
 */
public class DbbSettingActivityBinder<T extends DBBSettingActivity> implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind sets it to null, and
   * that null is what makes a second unbind call throw.
   */
  protected T target;

  /**
   * Kept only so unbind can clear this view's click listener. Each of the 31 private View fields
   * below works the same way: one setOnClickListener call in the constructor and one matching call
   * in unbind.
   */
  private View imgBackView;

  private View imgFreqAddView;

  private View edtFreqView;

  private View imgFreqReduceView;

  private View imgQAddView;

  private View edtQView;

  private View imgQReduceView;

  private View imgGainDbAddView;

  private View edtGainDbView;

  private View imgGainDbReduceView;

  private View imgShiftAddView;

  private View edtShiftView;

  private View imgShiftReduceView;

  /**
   * A TextView that is still clickable, so it gets a stored View and a listener just like the
   * image buttons.
   */
  private View tvFreqPointView;

  private View imgThresholdDbAddView;

  private View etThresholdDbView;

  private View imgThresholdDbReduceView;

  private View imgAttackTimeAddView;

  private View etAttackTimeView;

  private View imgAttackTimeReduceView;

  private View imgReleaseTimeAddView;

  private View etReleaseTimeDbView;

  private View imgReleaseTimeReduceView;

  /**
   * Another clickable TextView; like tvFreqPoint it forwards its clicks to the shared onClick.
   */
  private View tvLimiterView;

  private View imgDbbGainReduceView;

  /**
   * sbDbbGain is a SeekBar, but this class installs only a click listener on it; progress changes
   * from dragging are not routed through this binder.
   */
  private View sbDbbGainView;

  private View imgDbbGainAddView;

  private View imgBiasGainDbAddView;

  private View etBiasGainDbView;

  private View imgBiasGainDbReduceView;

  private View tvResetView;

  /**
   * source is what the finder searches for each id. A missing id, or a view of the wrong type,
   * stops construction with an exception whose message carries the description string passed with
   * that id. So a layout change that removes or retypes one of these widgets fails at bind time
   * rather than later.
   */
  public DbbSettingActivityBinder(final T target, Finder finder, Object source) {
    // Stored before any lookup. The listeners, however, capture the constructor parameter target
    // rather than this field, which is why unbind must detach them explicitly.
    this.target = target;

    // Reused for each clickable widget: it holds the found View long enough to cast it onto the
    // target, keep it in the matching private field and attach the listener.
    View view;
    // The description names both the field and the method, so an error message points at whichever
    // binding broke.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    // castView checks the found view against ImageView; the untyped View is what gets stored and
    // receives the listener.
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself on
    // the main thread. A quick double tap on a step button therefore yields one onClick, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable widget forwards to this same method with the clicked View. The
        // activity's onClick must therefore tell them apart by the View it receives, for example
        // by its id.
        target.onClick(clicked);
      }
    });
    // Bound as a field only. This class installs no listener on the toggle, and unbind only nulls
    // the field.
    target.tgbDbbSetting = finder.findRequiredViewAsType(source, R.id.tgb_dbb_setting, "field 'tgbDbbSetting'", ToggleButton.class);
    // The frequency controls come as a triple: add button, editable value, reduce button. The same
    // add, edit, reduce pattern repeats for Q, gain, shift, threshold, attack time, release time
    // and bias gain, each bound the same way.
    view = finder.findRequiredView(source, R.id.img_freq_add, "field 'imgFreqAdd' and method 'onClick'");
    target.imgFreqAdd = finder.castView(view, R.id.img_freq_add, "field 'imgFreqAdd'", ImageView.class);
    imgFreqAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The EditText gets a click listener too, so tapping the value field itself reaches onClick,
    // not only the buttons beside it.
    view = finder.findRequiredView(source, R.id.edt_freq, "field 'edtFreq' and method 'onClick'");
    target.edtFreq = finder.castView(view, R.id.edt_freq, "field 'edtFreq'", EditText.class);
    edtFreqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.img_freq_reduce, "field 'imgFreqReduce' and method 'onClick'");
    target.imgFreqReduce = finder.castView(view, R.id.img_freq_reduce, "field 'imgFreqReduce'", ImageView.class);
    imgFreqReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The Q triple follows the same lookup, cast, store and listen steps as the frequency triple
    // above.
    view = finder.findRequiredView(source, R.id.img_q_add, "field 'imgQAdd' and method 'onClick'");
    target.imgQAdd = finder.castView(view, R.id.img_q_add, "field 'imgQAdd'", ImageView.class);
    imgQAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_q, "field 'edtQ' and method 'onClick'");
    target.edtQ = finder.castView(view, R.id.edt_q, "field 'edtQ'", EditText.class);
    edtQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.img_q_reduce, "field 'imgQReduce' and method 'onClick'");
    target.imgQReduce = finder.castView(view, R.id.img_q_reduce, "field 'imgQReduce'", ImageView.class);
    imgQReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Labels such as this one use findRequiredViewAsType, which finds and casts in one step and
    // leaves nothing for unbind to detach.
    target.textGainDb = finder.findRequiredViewAsType(source, R.id.text_gain_db, "field 'textGainDb'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_gain_db_add, "field 'imgGainDbAdd' and method 'onClick'");
    target.imgGainDbAdd = finder.castView(view, R.id.img_gain_db_add, "field 'imgGainDbAdd'", ImageView.class);
    imgGainDbAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The id et_gain_db binds to the field edtGainDb. Ids and field names do not always share a
    // prefix, so search by id when renaming either.
    view = finder.findRequiredView(source, R.id.et_gain_db, "field 'edtGainDb' and method 'onClick'");
    target.edtGainDb = finder.castView(view, R.id.et_gain_db, "field 'edtGainDb'", EditText.class);
    edtGainDbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.img_gain_db_reduce, "field 'imgGainDbReduce' and method 'onClick'");
    target.imgGainDbReduce = finder.castView(view, R.id.img_gain_db_reduce, "field 'imgGainDbReduce'", ImageView.class);
    imgGainDbReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The target fields are spelled textShitf, imgShitfAdd and imgShitfReduce, while the ids and
    // this class's own fields say shift. Both spellings must match the activity exactly as
    // written.
    target.textShitf = finder.findRequiredViewAsType(source, R.id.text_shift, "field 'textShitf'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_shift_add, "field 'imgShitfAdd' and method 'onClick'");
    target.imgShitfAdd = finder.castView(view, R.id.img_shift_add, "field 'imgShitfAdd'", ImageView.class);
    imgShiftAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Bound to the id edt_shift_value, whose name differs from the field edtShift.
    view = finder.findRequiredView(source, R.id.edt_shift_value, "field 'edtShift' and method 'onClick'");
    target.edtShift = finder.castView(view, R.id.edt_shift_value, "field 'edtShift'", EditText.class);
    edtShiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.img_shift_reduce, "field 'imgShitfReduce' and method 'onClick'");
    target.imgShitfReduce = finder.castView(view, R.id.img_shift_reduce, "field 'imgShitfReduce'", ImageView.class);
    imgShiftReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_freq_point, "field 'tvFreqPoint' and method 'onClick'");
    target.tvFreqPoint = finder.castView(view, R.id.tv_freq_point, "field 'tvFreqPoint'", TextView.class);
    tvFreqPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Threshold, attack time and release time each follow the same pattern: a label bound as a
    // field only, then a clickable add, edit, reduce triple.
    target.textThresholdDb = finder.findRequiredViewAsType(source, R.id.text_threshold_db, "field 'textThresholdDb'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_threshold_db_add, "field 'imgThresholdDbAdd' and method 'onClick'");
    target.imgThresholdDbAdd = finder.castView(view, R.id.img_threshold_db_add, "field 'imgThresholdDbAdd'", ImageView.class);
    imgThresholdDbAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.et_threshold_db, "field 'etThresholdDb' and method 'onClick'");
    target.etThresholdDb = finder.castView(view, R.id.et_threshold_db, "field 'etThresholdDb'", EditText.class);
    etThresholdDbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.img_threshold_db_reduce, "field 'imgThresholdDbReduce' and method 'onClick'");
    target.imgThresholdDbReduce = finder.castView(view, R.id.img_threshold_db_reduce, "field 'imgThresholdDbReduce'", ImageView.class);
    imgThresholdDbReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.textAttackTime = finder.findRequiredViewAsType(source, R.id.text_attack_time, "field 'textAttackTime'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_attack_time_add, "field 'imgAttackTimeAdd' and method 'onClick'");
    target.imgAttackTimeAdd = finder.castView(view, R.id.img_attack_time_add, "field 'imgAttackTimeAdd'", ImageView.class);
    imgAttackTimeAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.et_attack_time, "field 'etAttackTime' and method 'onClick'");
    target.etAttackTime = finder.castView(view, R.id.et_attack_time, "field 'etAttackTime'", EditText.class);
    etAttackTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.img_attack_time_reduce, "field 'imgAttackTimeReduce' and method 'onClick'");
    target.imgAttackTimeReduce = finder.castView(view, R.id.img_attack_time_reduce, "field 'imgAttackTimeReduce'", ImageView.class);
    imgAttackTimeReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.textReleaseTime = finder.findRequiredViewAsType(source, R.id.text_release_time, "field 'textReleaseTime'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_release_time_add, "field 'imgReleaseTimeAdd' and method 'onClick'");
    target.imgReleaseTimeAdd = finder.castView(view, R.id.img_release_time_add, "field 'imgReleaseTimeAdd'", ImageView.class);
    imgReleaseTimeAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The id et_release_time_db binds to etReleaseTimeDb, which is an EditText like the other
    // value fields.
    view = finder.findRequiredView(source, R.id.et_release_time_db, "field 'etReleaseTimeDb' and method 'onClick'");
    target.etReleaseTimeDb = finder.castView(view, R.id.et_release_time_db, "field 'etReleaseTimeDb'", EditText.class);
    etReleaseTimeDbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.img_release_time_reduce, "field 'imgReleaseTimeReduce' and method 'onClick'");
    target.imgReleaseTimeReduce = finder.castView(view, R.id.img_release_time_reduce, "field 'imgReleaseTimeReduce'", ImageView.class);
    imgReleaseTimeReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // tvLimiter is bound after the release-time triple and, unlike the labels, is clickable.
    view = finder.findRequiredView(source, R.id.tv_limiter, "field 'tvLimiter' and method 'onClick'");
    target.tvLimiter = finder.castView(view, R.id.tv_limiter, "field 'tvLimiter'", TextView.class);
    tvLimiterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // In this group the reduce button is bound before the SeekBar and the add button, unlike the
    // add-first order of the other triples. The same order carries into the views list.
    view = finder.findRequiredView(source, R.id.img_dbb_gain_reduce, "field 'imgDbbGainReduce' and method 'onClick'");
    target.imgDbbGainReduce = finder.castView(view, R.id.img_dbb_gain_reduce, "field 'imgDbbGainReduce'", ImageView.class);
    imgDbbGainReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Only a click listener is attached here; dragging the bar does not pass through this binder.
    view = finder.findRequiredView(source, R.id.sb_dbb_gain, "field 'sbDbbGain' and method 'onClick'");
    target.sbDbbGain = finder.castView(view, R.id.sb_dbb_gain, "field 'sbDbbGain'", SeekBar.class);
    sbDbbGainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.img_dbb_gain_add, "field 'imgDbbGainAdd' and method 'onClick'");
    target.imgDbbGainAdd = finder.castView(view, R.id.img_dbb_gain_add, "field 'imgDbbGainAdd'", ImageView.class);
    imgDbbGainAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The bias gain group is the last label-plus-triple set; its three controls are the final
    // clickable entries before the radio buttons in the views list.
    target.textBiasGainDb = finder.findRequiredViewAsType(source, R.id.text_bias_gain_db, "field 'textBiasGainDb'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_bias_gain_db_add, "field 'imgBiasGainDbAdd' and method 'onClick'");
    target.imgBiasGainDbAdd = finder.castView(view, R.id.img_bias_gain_db_add, "field 'imgBiasGainDbAdd'", ImageView.class);
    imgBiasGainDbAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.et_bias_gain_db, "field 'etBiasGainDb' and method 'onClick'");
    target.etBiasGainDb = finder.castView(view, R.id.et_bias_gain_db, "field 'etBiasGainDb'", EditText.class);
    etBiasGainDbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.img_bias_gain_db_reduce, "field 'imgBiasGainDbReduce' and method 'onClick'");
    target.imgBiasGainDbReduce = finder.castView(view, R.id.img_bias_gain_db_reduce, "field 'imgBiasGainDbReduce'", ImageView.class);
    imgBiasGainDbReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The curve, the radio buttons, the radio group and sbControl are bound as fields only; none
    // of them gets a listener from this class.
    target.bezierCurveDbb = finder.findRequiredViewAsType(source, R.id.bezier_curve_dbb, "field 'bezierCurveDbb'", BezierCurveDBB.class);
    target.rbF1 = finder.findRequiredViewAsType(source, R.id.rb_f1, "field 'rbF1'", GravityCenterRadioButton.class);
    target.rbF2 = finder.findRequiredViewAsType(source, R.id.rb_f2, "field 'rbF2'", GravityCenterRadioButton.class);
    target.rbF3 = finder.findRequiredViewAsType(source, R.id.rb_f3, "field 'rbF3'", GravityCenterRadioButton.class);
    // The radio group is bound separately from rbF1 to rbF3. This class does not link the group to
    // the buttons.
    target.rgFValue = finder.findRequiredViewAsType(source, R.id.rg_FValue, "field 'rgFValue'", RadioGroup.class);
    // Unlike sbDbbGain, sbControl gets no click listener here.
    target.sbControl = finder.findRequiredViewAsType(source, R.id.sb_control, "field 'sbControl'", SeekBar.class);
    // tvReset is the last clickable view bound and, like imgBack, is left out of the views list.
    view = finder.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onClick'");
    target.tvReset = finder.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Builds the list by looking up each id again. Each lookup resolves to a widget already bound
    // above, so list entries and the single fields refer to the same widgets. There are 32
    // entries: the 29 clickable controls from img_freq_add through img_bias_gain_db_reduce, then
    // rb_f1, rb_f2 and rb_f3, in that order. Index 0 is the frequency add button and index 31 is
    // rbF3. imgBack, tvReset, the toggle, the labels, the curve, the radio group and sbControl are
    // not included.
    target.views = Utils.listOf(
        finder.findRequiredView(source, R.id.img_freq_add, "field 'views'"), 
        finder.findRequiredView(source, R.id.edt_freq, "field 'views'"), 
        finder.findRequiredView(source, R.id.img_freq_reduce, "field 'views'"), 
        finder.findRequiredView(source, R.id.img_q_add, "field 'views'"), 
        finder.findRequiredView(source, R.id.edt_q, "field 'views'"), 
        finder.findRequiredView(source, R.id.img_q_reduce, "field 'views'"), 
        finder.findRequiredView(source, R.id.img_gain_db_add, "field 'views'"), 
        finder.findRequiredView(source, R.id.et_gain_db, "field 'views'"), 
        finder.findRequiredView(source, R.id.img_gain_db_reduce, "field 'views'"), 
        finder.findRequiredView(source, R.id.img_shift_add, "field 'views'"), 
        finder.findRequiredView(source, R.id.edt_shift_value, "field 'views'"), 
        finder.findRequiredView(source, R.id.img_shift_reduce, "field 'views'"), 
        finder.findRequiredView(source, R.id.tv_freq_point, "field 'views'"), 
        finder.findRequiredView(source, R.id.img_threshold_db_add, "field 'views'"), 
        finder.findRequiredView(source, R.id.et_threshold_db, "field 'views'"), 
        finder.findRequiredView(source, R.id.img_threshold_db_reduce, "field 'views'"), 
        finder.findRequiredView(source, R.id.img_attack_time_add, "field 'views'"), 
        finder.findRequiredView(source, R.id.et_attack_time, "field 'views'"), 
        finder.findRequiredView(source, R.id.img_attack_time_reduce, "field 'views'"), 
        finder.findRequiredView(source, R.id.img_release_time_add, "field 'views'"), 
        finder.findRequiredView(source, R.id.et_release_time_db, "field 'views'"), 
        finder.findRequiredView(source, R.id.img_release_time_reduce, "field 'views'"), 
        finder.findRequiredView(source, R.id.tv_limiter, "field 'views'"), 
        finder.findRequiredView(source, R.id.img_dbb_gain_reduce, "field 'views'"), 
        finder.findRequiredView(source, R.id.sb_dbb_gain, "field 'views'"), 
        finder.findRequiredView(source, R.id.img_dbb_gain_add, "field 'views'"), 
        finder.findRequiredView(source, R.id.img_bias_gain_db_add, "field 'views'"), 
        finder.findRequiredView(source, R.id.et_bias_gain_db, "field 'views'"), 
        finder.findRequiredView(source, R.id.img_bias_gain_db_reduce, "field 'views'"), 
        finder.findRequiredView(source, R.id.rb_f1, "field 'views'"), 
        finder.findRequiredView(source, R.id.rb_f2, "field 'views'"), 
        finder.findRequiredView(source, R.id.rb_f3, "field 'views'"));
  }

  /**
   * May succeed only once. It clears the target fields first, then the listeners, and drops the
   * target itself last.
   */
  @Override
  public void unbind() {
    // A local copy, so the null check and every field clear work on one reference.
    T target = this.target;
    // A second call, or any call after the target has been dropped, throws IllegalStateException
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments the activity's bound fields are null, so activity code that runs
    // later, such as a delayed callback, must check them before use.
    target.imgBack = null;
    target.tgbDbbSetting = null;
    target.imgFreqAdd = null;
    target.edtFreq = null;
    target.imgFreqReduce = null;
    target.imgQAdd = null;
    target.edtQ = null;
    target.imgQReduce = null;
    target.textGainDb = null;
    target.imgGainDbAdd = null;
    target.edtGainDb = null;
    target.imgGainDbReduce = null;
    // These names keep the same spelling as the assignments in the constructor; renaming a field
    // on the activity means changing both places.
    target.textShitf = null;
    target.imgShitfAdd = null;
    target.edtShift = null;
    target.imgShitfReduce = null;
    target.tvFreqPoint = null;
    target.textThresholdDb = null;
    target.imgThresholdDbAdd = null;
    target.etThresholdDb = null;
    target.imgThresholdDbReduce = null;
    target.textAttackTime = null;
    target.imgAttackTimeAdd = null;
    target.etAttackTime = null;
    target.imgAttackTimeReduce = null;
    target.textReleaseTime = null;
    target.imgReleaseTimeAdd = null;
    target.etReleaseTimeDb = null;
    target.imgReleaseTimeReduce = null;
    target.tvLimiter = null;
    target.imgDbbGainReduce = null;
    target.sbDbbGain = null;
    target.imgDbbGainAdd = null;
    target.textBiasGainDb = null;
    target.imgBiasGainDbAdd = null;
    target.etBiasGainDb = null;
    target.imgBiasGainDbReduce = null;
    target.bezierCurveDbb = null;
    target.rbF1 = null;
    target.rbF2 = null;
    target.rbF3 = null;
    target.rgFValue = null;
    target.sbControl = null;
    target.tvReset = null;
    // Nulling the list drops the activity's second set of references to the widgets already
    // cleared field by field above.
    target.views = null;

    // Each listener holds the target captured at construction, so nulling this.target alone would
    // still let these views call into the activity. Removing the listener cuts that link, and then
    // the stored View reference is dropped.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgFreqAddView.setOnClickListener(null);
    imgFreqAddView = null;
    edtFreqView.setOnClickListener(null);
    edtFreqView = null;
    imgFreqReduceView.setOnClickListener(null);
    imgFreqReduceView = null;
    imgQAddView.setOnClickListener(null);
    imgQAddView = null;
    edtQView.setOnClickListener(null);
    edtQView = null;
    imgQReduceView.setOnClickListener(null);
    imgQReduceView = null;
    imgGainDbAddView.setOnClickListener(null);
    imgGainDbAddView = null;
    edtGainDbView.setOnClickListener(null);
    edtGainDbView = null;
    imgGainDbReduceView.setOnClickListener(null);
    imgGainDbReduceView = null;
    imgShiftAddView.setOnClickListener(null);
    imgShiftAddView = null;
    edtShiftView.setOnClickListener(null);
    edtShiftView = null;
    imgShiftReduceView.setOnClickListener(null);
    imgShiftReduceView = null;
    tvFreqPointView.setOnClickListener(null);
    tvFreqPointView = null;
    imgThresholdDbAddView.setOnClickListener(null);
    imgThresholdDbAddView = null;
    etThresholdDbView.setOnClickListener(null);
    etThresholdDbView = null;
    imgThresholdDbReduceView.setOnClickListener(null);
    imgThresholdDbReduceView = null;
    imgAttackTimeAddView.setOnClickListener(null);
    imgAttackTimeAddView = null;
    etAttackTimeView.setOnClickListener(null);
    etAttackTimeView = null;
    imgAttackTimeReduceView.setOnClickListener(null);
    imgAttackTimeReduceView = null;
    imgReleaseTimeAddView.setOnClickListener(null);
    imgReleaseTimeAddView = null;
    etReleaseTimeDbView.setOnClickListener(null);
    etReleaseTimeDbView = null;
    imgReleaseTimeReduceView.setOnClickListener(null);
    imgReleaseTimeReduceView = null;
    tvLimiterView.setOnClickListener(null);
    tvLimiterView = null;
    imgDbbGainReduceView.setOnClickListener(null);
    imgDbbGainReduceView = null;
    // The SeekBar's listener is removed like the others; its stored reference exists only for this
    // step.
    sbDbbGainView.setOnClickListener(null);
    sbDbbGainView = null;
    imgDbbGainAddView.setOnClickListener(null);
    imgDbbGainAddView = null;
    imgBiasGainDbAddView.setOnClickListener(null);
    imgBiasGainDbAddView = null;
    etBiasGainDbView.setOnClickListener(null);
    etBiasGainDbView = null;
    imgBiasGainDbReduceView.setOnClickListener(null);
    imgBiasGainDbReduceView = null;
    // The last listener removed; it mirrors the final click binding in the constructor.
    tvResetView.setOnClickListener(null);
    tvResetView = null;

    // Cleared last. This null is what the next unbind call checks before it throws.
    this.target = null;
  }
}
