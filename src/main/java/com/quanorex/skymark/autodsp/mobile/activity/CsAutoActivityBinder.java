/*
 * Binds a CSAutoActivity to its layout. The constructor finds twenty-five views by id (toggle
 * buttons, edit texts and one RelativeLayout) and writes them into the activity's fields. It then
 * attaches a debounced click listener to the reset text, the back image and twenty-four
 * increase/reduce images, each handing the tapped view to the activity's single onClick. It also
 * builds two view lists on the activity, controlBtns and edtViews, from ids bound above. unbind is
 * the teardown: it nulls every activity field set here, detaches the twenty-six listeners kept in
 * private fields, and throws if called again.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.quanorex.skymark.autodsp.mobile.R;

public class CsAutoActivityBinder<T extends CSAutoActivity> implements Unbinder {
  /**
   * Cleared by unbind. The click listeners capture the constructor's target parameter directly, so
   * clearing this field alone would not release the activity; that is why unbind also detaches
   * each listener.
   */
  protected T activity;

  /**
   * This field and the View fields that follow each hold a view that received a click listener,
   * only so unbind can remove it; nothing else in this class reads them.
   */
  private View resetView;

  private View backView;

  private View inputGainIncreaseView;

  private View inputGainReduceView;

  private View frontReduceView;

  private View frontIncreaseView;

  private View frontHzIncreaseView;

  private View frontHzReduceView;

  private View rearReduceView;

  private View rearIncreaseView;

  private View rearHzIncreaseView;

  private View rearHzReduceView;

  private View subReduceView;

  private View subIncreaseView;

  private View subHzIncreaseView;

  private View subHzReduceView;

  private View focusFrontIncreaseView;

  private View focusFrontReduceView;

  private View focusRearIncreaseView;

  private View focusRearReduceView;

  private View focusCenterIncreaseView;

  private View focusCenterReduceView;

  private View front2IncreaseView;

  private View front2ReduceView;

  private View center2IncreaseView;

  private View center2ReduceView;

  /**
   * source is what finder searches for the ids, and every lookup is required. A layout missing any
   * id listed here makes construction throw partway, and any assignments already made on target
   * stay in place.
   */
  public CsAutoActivityBinder(final T target, Finder finder, Object source) {
    this.activity = target;

    // The quoted strings only describe the binding in the exception message when a lookup fails or
    // the view has the wrong class.
    target.tglCsSwitcher = finder.findRequiredViewAsType(source, R.id.tgl_csSwitcher, "field 'tglCsSwitcher'", ToggleButton.class);
    target.tglCinema = finder.findRequiredViewAsType(source, R.id.tgl_cinema, "field 'tglCinema'", ToggleButton.class);
    target.tglMusic = finder.findRequiredViewAsType(source, R.id.tgl_music, "field 'tglMusic'", ToggleButton.class);
    target.tglMono = finder.findRequiredViewAsType(source, R.id.tgl_mono, "field 'tglMono'", ToggleButton.class);
    target.edtInputGain = finder.findRequiredViewAsType(source, R.id.edt_inputGain, "field 'edtInputGain'", EditText.class);
    target.tglFront = finder.findRequiredViewAsType(source, R.id.tgl_front, "field 'tglFront'", ToggleButton.class);
    target.edtFront = finder.findRequiredViewAsType(source, R.id.edt_front, "field 'edtFront'", EditText.class);
    target.edtvFrontHZ = finder.findRequiredViewAsType(source, R.id.edt_frontHZ, "field 'edtvFrontHZ'", EditText.class);
    target.tglRear = finder.findRequiredViewAsType(source, R.id.tgl_rear, "field 'tglRear'", ToggleButton.class);
    target.edtRear = finder.findRequiredViewAsType(source, R.id.edt_rear, "field 'edtRear'", EditText.class);
    target.edtRearHZ = finder.findRequiredViewAsType(source, R.id.edt_rearHZ, "field 'edtRearHZ'", EditText.class);
    target.tglSUB = finder.findRequiredViewAsType(source, R.id.tgl_SUB, "field 'tglSUB'", ToggleButton.class);
    target.edtSUB = finder.findRequiredViewAsType(source, R.id.edt_SUB, "field 'edtSUB'", EditText.class);
    target.edtSUBHZ = finder.findRequiredViewAsType(source, R.id.edt_SUBHZ, "field 'edtSUBHZ'", EditText.class);
    // rlLowPass is bound as a RelativeLayout and, unlike the toggles and edit fields around it,
    // appears in neither list built at the end.
    target.rlLowPass = finder.findRequiredViewAsType(source, R.id.rl_lowPass, "field 'rlLowPass'", RelativeLayout.class);
    target.tglFocusFront = finder.findRequiredViewAsType(source, R.id.tgl_focus_front, "field 'tglFocusFront'", ToggleButton.class);
    target.edtFocusFront = finder.findRequiredViewAsType(source, R.id.edt_focus_front, "field 'edtFocusFront'", EditText.class);
    target.tglFocusRear = finder.findRequiredViewAsType(source, R.id.tgl_focus_rear, "field 'tglFocusRear'", ToggleButton.class);
    target.edtFocusRear = finder.findRequiredViewAsType(source, R.id.edt_focus_rear, "field 'edtFocusRear'", EditText.class);
    target.tglFocusCenter = finder.findRequiredViewAsType(source, R.id.tgl_focus_center, "field 'tglFocusCenter'", ToggleButton.class);
    target.edtFocusCenter = finder.findRequiredViewAsType(source, R.id.edt_focus_center, "field 'edtFocusCenter'", EditText.class);
    target.edtFront2 = finder.findRequiredViewAsType(source, R.id.edt_front2, "field 'edtFront2'", EditText.class);
    target.edtCenter2 = finder.findRequiredViewAsType(source, R.id.edt_center2, "field 'edtCenter2'", EditText.class);
    target.tgFullBandWidthCenter = finder.findRequiredViewAsType(source, R.id.tgl_full_band_width_center, "field 'tgFullBandWidthCenter'", ToggleButton.class);
    target.tglPhantom = finder.findRequiredViewAsType(source, R.id.tgl_phantom, "field 'tglPhantom'", ToggleButton.class);
    // The reset text is both a field and a click target. It is looked up once as a plain View and
    // cast separately for the field, and that same View is kept in resetView for the listener.
    View view = finder.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onClick'");
    target.tvReset = finder.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    resetView = view;
    // Every listener in this constructor passes the tapped view to the same onClick, so the
    // activity must tell the buttons apart by the view's id. The library's
    // DebouncingOnClickListener also drops a tap that arrives right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The back image has no field on the activity; backView keeps it only for unbind. The local
    // variable view is reused for each remaining lookup.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // From here the images come in increase/reduce pairs, twelve pairs in all. They are registered
    // in the same order as their private fields are declared and as unbind clears them.
    view = finder.findRequiredView(source, R.id.img_inputGain_increase, "method 'onClick'");
    inputGainIncreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img_inputGain_reduce, "method 'onClick'");
    inputGainReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The front, rear and SUB pairs register reduce before increase, unlike the other pairs. Each
    // view gets its own listener, so this order does not change behaviour.
    view = finder.findRequiredView(source, R.id.img_front_reduce, "method 'onClick'");
    frontReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img_front_increase, "method 'onClick'");
    frontIncreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The HZ image pairs sit beside the edit fields edt_frontHZ, edt_rearHZ and edt_SUBHZ, which
    // go into controlBtns at the end but not into edtViews.
    view = finder.findRequiredView(source, R.id.img_frontHZ_increase, "method 'onClick'");
    frontHzIncreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View clickedView) {
      target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img_frontHZ_reduce, "method 'onClick'");
    frontHzReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View clickedView) {
    target.onClick(clickedView);
      }
    });
      view = finder.findRequiredView(source, R.id.img_rear_reduce, "method 'onClick'");
    rearReduceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View clickedView) {
    target.onClick(clickedView);
      }
    });
      view = finder.findRequiredView(source, R.id.img_rear_increase, "method 'onClick'");
    rearIncreaseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View clickedView) {
    target.onClick(clickedView);
      }
    });
      view = finder.findRequiredView(source, R.id.img_rearHZ_increase, "method 'onClick'");
    rearHzIncreaseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View clickedView) {
    target.onClick(clickedView);
      }
    });
      view = finder.findRequiredView(source, R.id.img_rearHZ_reduce, "method 'onClick'");
    rearHzReduceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View clickedView) {
    target.onClick(clickedView);
      }
    });
      // The ids must match the layout exactly, including the upper-case SUB; a mismatch makes
      // findRequiredView throw.
      view = finder.findRequiredView(source, R.id.img_SUB_reduce, "method 'onClick'");
    subReduceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View clickedView) {
    target.onClick(clickedView);
      }
    });
      view = finder.findRequiredView(source, R.id.img_SUB_increase, "method 'onClick'");
    subIncreaseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View clickedView) {
    target.onClick(clickedView);
      }
    });
      view = finder.findRequiredView(source, R.id.img_SUBHZ_increase, "method 'onClick'");
    subHzIncreaseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View clickedView) {
    target.onClick(clickedView);
      }
    });
      view = finder.findRequiredView(source, R.id.img_SUBHZ_reduce, "method 'onClick'");
    subHzReduceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View clickedView) {
    target.onClick(clickedView);
      }
    });
      // The focus pairs for front, rear and center register increase first; their toggles and edit
      // fields were bound as the tglFocus and edtFocus fields above.
      view = finder.findRequiredView(source, R.id.img_focus_front_increase, "method 'onClick'");
    focusFrontIncreaseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View clickedView) {
    target.onClick(clickedView);
      }
    });
      view = finder.findRequiredView(source, R.id.img_focus_front_reduce, "method 'onClick'");
    focusFrontReduceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View clickedView) {
    target.onClick(clickedView);
      }
    });
      view = finder.findRequiredView(source, R.id.img_focus_rear_increase, "method 'onClick'");
    focusRearIncreaseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View clickedView) {
    target.onClick(clickedView);
      }
    });
      view = finder.findRequiredView(source, R.id.img_focus_rear_reduce, "method 'onClick'");
    focusRearReduceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View clickedView) {
    target.onClick(clickedView);
      }
    });
      view = finder.findRequiredView(source, R.id.img_focus_center_increase, "method 'onClick'");
    focusCenterIncreaseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View clickedView) {
    target.onClick(clickedView);
      }
    });
      view = finder.findRequiredView(source, R.id.img_focus_center_reduce, "method 'onClick'");
    focusCenterReduceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View clickedView) {
    target.onClick(clickedView);
      }
    });
      // front2 and center2 each have an edit field and an image pair but no toggle among the bound
      // fields.
      view = finder.findRequiredView(source, R.id.img_front2_increase, "method 'onClick'");
    front2IncreaseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View clickedView) {
    target.onClick(clickedView);
      }
    });
      view = finder.findRequiredView(source, R.id.img_front2_reduce, "method 'onClick'");
    front2ReduceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View clickedView) {
    target.onClick(clickedView);
      }
    });
      view = finder.findRequiredView(source, R.id.img_center2_increase, "method 'onClick'");
    center2IncreaseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View clickedView) {
    target.onClick(clickedView);
      }
    });
      view = finder.findRequiredView(source, R.id.img_center2_reduce, "method 'onClick'");
    center2ReduceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View clickedView) {
    target.onClick(clickedView);
      }
    });
    // controlBtns gathers 47 views in this order: the 24 increase/reduce images, then 11 toggles,
    // then 12 edit fields. tgl_csSwitcher, tv_reset, img_back and rl_lowPass are left out. Each id
    // is looked up again instead of reusing the views found above, so one view can be reached
    // through an activity field, a private listener field and these lists at once. If the activity
    // indexes into this list, reordering the entries here changes which view each index refers to.
    target.controlBtns = Utils.listOf(
              finder.findRequiredView(source, R.id.img_inputGain_increase, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.img_inputGain_reduce, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.img_front_reduce, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.img_front_increase, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.img_frontHZ_increase, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.img_frontHZ_reduce, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.img_rear_reduce, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.img_rear_increase, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.img_rearHZ_increase, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.img_rearHZ_reduce, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.img_SUB_reduce, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.img_SUB_increase, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.img_SUBHZ_increase, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.img_SUBHZ_reduce, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.img_focus_front_increase, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.img_focus_front_reduce, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.img_focus_rear_increase, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.img_focus_rear_reduce, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.img_focus_center_increase, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.img_focus_center_reduce, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.img_front2_increase, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.img_front2_reduce, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.img_center2_increase, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.img_center2_reduce, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.tgl_cinema, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.tgl_music, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.tgl_mono, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.tgl_front, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.tgl_rear, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.tgl_SUB, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.tgl_focus_front, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.tgl_focus_rear, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.tgl_focus_center, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.tgl_full_band_width_center, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.tgl_phantom, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.edt_inputGain, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.edt_front, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.edt_frontHZ, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.edt_rear, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.edt_rearHZ, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.edt_SUB, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.edt_SUBHZ, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.edt_focus_front, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.edt_focus_rear, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.edt_focus_center, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.edt_front2, "field 'controlBtns'"),
              finder.findRequiredView(source, R.id.edt_center2, "field 'controlBtns'"));
    // edtViews holds 9 of the 12 edit fields, leaving out edt_frontHZ, edt_rearHZ and edt_SUBHZ;
    // each of the 9 is also in controlBtns.
    target.edtViews = Utils.listOf(
              finder.findRequiredView(source, R.id.edt_inputGain, "field 'edtViews'"),
              finder.findRequiredView(source, R.id.edt_front, "field 'edtViews'"),
              finder.findRequiredView(source, R.id.edt_rear, "field 'edtViews'"),
              finder.findRequiredView(source, R.id.edt_SUB, "field 'edtViews'"),
              finder.findRequiredView(source, R.id.edt_focus_front, "field 'edtViews'"),
              finder.findRequiredView(source, R.id.edt_focus_rear, "field 'edtViews'"),
              finder.findRequiredView(source, R.id.edt_focus_center, "field 'edtViews'"),
              finder.findRequiredView(source, R.id.edt_front2, "field 'edtViews'"),
              finder.findRequiredView(source, R.id.edt_center2, "field 'edtViews'"));
  }

  @Override
  public void unbind() {
    T target = this.activity;
    // A second unbind throws here before touching any view or field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields stops it from holding the views after teardown; activity code
    // that reads them afterwards gets null.
    target.tglCsSwitcher = null;
    target.tglCinema = null;
    target.tglMusic = null;
    target.tglMono = null;
    target.edtInputGain = null;
    target.tglFront = null;
    target.edtFront = null;
    target.edtvFrontHZ = null;
    target.tglRear = null;
    target.edtRear = null;
    target.edtRearHZ = null;
    target.tglSUB = null;
    target.edtSUB = null;
    target.edtSUBHZ = null;
    target.rlLowPass = null;
    target.tglFocusFront = null;
    target.edtFocusFront = null;
    target.tglFocusRear = null;
    target.edtFocusRear = null;
    target.tglFocusCenter = null;
    target.edtFocusCenter = null;
    target.edtFront2 = null;
    target.edtCenter2 = null;
    target.tgFullBandWidthCenter = null;
    target.tglPhantom = null;
    target.tvReset = null;
    // The lists themselves are not emptied; only the activity's references to them are dropped.
    target.controlBtns = null;
    target.edtViews = null;

    // Each listener captured target, so all 26 must be detached for the views to stop referencing
    // the activity. The toggles and edit fields got no listener in this class and are left alone.
    resetView.setOnClickListener(null);
    resetView = null;
    backView.setOnClickListener(null);
    backView = null;
    inputGainIncreaseView.setOnClickListener(null);
    inputGainIncreaseView = null;
    inputGainReduceView.setOnClickListener(null);
    inputGainReduceView = null;
    frontReduceView.setOnClickListener(null);
    frontReduceView = null;
    frontIncreaseView.setOnClickListener(null);
    frontIncreaseView = null;
    frontHzIncreaseView.setOnClickListener(null);
    frontHzIncreaseView = null;
    frontHzReduceView.setOnClickListener(null);
    frontHzReduceView = null;
    rearReduceView.setOnClickListener(null);
    rearReduceView = null;
    rearIncreaseView.setOnClickListener(null);
    rearIncreaseView = null;
    rearHzIncreaseView.setOnClickListener(null);
    rearHzIncreaseView = null;
    rearHzReduceView.setOnClickListener(null);
    rearHzReduceView = null;
    subReduceView.setOnClickListener(null);
    subReduceView = null;
    subIncreaseView.setOnClickListener(null);
    subIncreaseView = null;
    subHzIncreaseView.setOnClickListener(null);
    subHzIncreaseView = null;
    subHzReduceView.setOnClickListener(null);
    subHzReduceView = null;
    focusFrontIncreaseView.setOnClickListener(null);
    focusFrontIncreaseView = null;
    focusFrontReduceView.setOnClickListener(null);
    focusFrontReduceView = null;
    focusRearIncreaseView.setOnClickListener(null);
    focusRearIncreaseView = null;
    focusRearReduceView.setOnClickListener(null);
    focusRearReduceView = null;
    focusCenterIncreaseView.setOnClickListener(null);
    focusCenterIncreaseView = null;
    focusCenterReduceView.setOnClickListener(null);
    focusCenterReduceView = null;
    front2IncreaseView.setOnClickListener(null);
    front2IncreaseView = null;
    front2ReduceView.setOnClickListener(null);
    front2ReduceView = null;
    center2IncreaseView.setOnClickListener(null);
    center2IncreaseView = null;
    center2ReduceView.setOnClickListener(null);
    center2ReduceView = null;

    // Cleared last, after all views are released; from now on the check at the top makes any
    // further unbind throw.
    this.activity = null;
  }
}
