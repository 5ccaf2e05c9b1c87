/*
 * Connects an EnhancementActivity to its layout by looking up views in source, assigning them to
 * the activity's fields and routing clicks to it. Every clickable view here, back and reset
 * included, forwards to the same onClick(View), so the activity tells the controls apart by the
 * view it receives. The six edit fields and the 3D toggle get no listener from this class. The
 * twelve increase and reduce images do get a listener, and they are gathered with the edit fields
 * into the controls list. unbind reverses the constructor: it clears the activity's fields,
 * removes every listener attached here and finally the target, and may be called only once.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.quanorex.skymark.autodsp.mobile.R;

public class EnhancementActivityBinding<T extends EnhancementActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind; a null value makes a repeated unbind
   * throw.
   */
  protected T target;

  /**
   * Each private View field holds a view that got a listener, kept solely so unbind can detach it.
   */
  private View backView;

  private View resetView;

  private View iGainIncreaseView;

  private View iGainReduceView;

  private View fcIncreaseView;

  private View fcReduceView;

  private View mGainIncreaseView;

  private View mGainReduceView;

  private View tGainIncreaseView;

  private View tGainReduceView;

  private View lGainIncreaseView;

  private View lGainReduceView;

  private View hGainIncreaseView;

  private View hGainReduceView;

  /**
   * Lookups are required: a missing id or a view of the wrong type throws with the quoted
   * description, so a layout change that drops any id listed here fails at construction.
   */
  public EnhancementActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // imgBack is found once as a View, then cast for the field, remembered for unbind and given a
    // listener, all on the same instance.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view through unchanged; onClick has to branch on it, because back,
        // reset and all twelve step images share this one handler.
        target.onClick(v);
      }
    });
    // Views with no click handler use the combined find-and-cast lookup and need no private copy,
    // since nothing is detached later.
    target.tgl3DSwitch = finder.findRequiredViewAsType(source, R.id.tgl_3Dswitcher, "field 'tgl3DSwitch'", ToggleButton.class);
    // The edit fields are typed as EditText, so the layout must hold an EditText or a subclass at
    // each of these ids.
    target.edtIGain = finder.findRequiredViewAsType(source, R.id.edt_iGain, "field 'edtIGain'", EditText.class);
    target.edtFc = finder.findRequiredViewAsType(source, R.id.edt_fc, "field 'edtFc'", EditText.class);
    target.edtMGain = finder.findRequiredViewAsType(source, R.id.edt_mGain, "field 'edtMGain'", EditText.class);
    target.edtTGain = finder.findRequiredViewAsType(source, R.id.edt_tGain, "field 'edtTGain'", EditText.class);
    target.edtLGain = finder.findRequiredViewAsType(source, R.id.edt_lGain, "field 'edtLGain'", EditText.class);
    target.edtHGain = finder.findRequiredViewAsType(source, R.id.edt_hGain, "field 'edtHGain'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onClick'");
    target.tvReset = finder.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The increase and reduce images get no activity field of their own; the activity reaches them
    // only as the argument of onClick and as entries of controls.
    view = finder.findRequiredView(source, R.id.img_iGain_increase, "method 'onClick'");
    iGainIncreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_iGain_reduce, "method 'onClick'");
    iGainReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_fc_increase, "method 'onClick'");
    fcIncreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_fc_reduce, "method 'onClick'");
    fcReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_mGain_increase, "method 'onClick'");
    mGainIncreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_mGain_reduce, "method 'onClick'");
    mGainReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_tGain_increase, "method 'onClick'");
    tGainIncreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_tGain_reduce, "method 'onClick'");
    tGainReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_lGain_increase, "method 'onClick'");
    lGainIncreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_lGain_reduce, "method 'onClick'");
    lGainReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_hGain_increase, "method 'onClick'");
    hGainIncreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_hGain_reduce, "method 'onClick'");
    hGainReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The order is fixed: for each of iGain, fc, mGain, tGain, lGain and hGain (k = 0 to 5), the
    // increase image is at 2k and the reduce image at 2k+1, and the matching edit field is at
    // 12+k. For example, fc has k = 1, so its images are at 2 and 3 and edt_fc is at 13. Back,
    // reset and the toggle are not included.
    target.controls = Utils.listOf(
        finder.findRequiredView(source, R.id.img_iGain_increase, "field 'controls'"), 
        finder.findRequiredView(source, R.id.img_iGain_reduce, "field 'controls'"), 
        finder.findRequiredView(source, R.id.img_fc_increase, "field 'controls'"), 
        finder.findRequiredView(source, R.id.img_fc_reduce, "field 'controls'"), 
        finder.findRequiredView(source, R.id.img_mGain_increase, "field 'controls'"), 
        finder.findRequiredView(source, R.id.img_mGain_reduce, "field 'controls'"), 
        finder.findRequiredView(source, R.id.img_tGain_increase, "field 'controls'"), 
        finder.findRequiredView(source, R.id.img_tGain_reduce, "field 'controls'"), 
        finder.findRequiredView(source, R.id.img_lGain_increase, "field 'controls'"), 
        finder.findRequiredView(source, R.id.img_lGain_reduce, "field 'controls'"), 
        finder.findRequiredView(source, R.id.img_hGain_increase, "field 'controls'"), 
        finder.findRequiredView(source, R.id.img_hGain_reduce, "field 'controls'"), 
        finder.findRequiredView(source, R.id.edt_iGain, "field 'controls'"), 
        finder.findRequiredView(source, R.id.edt_fc, "field 'controls'"), 
        finder.findRequiredView(source, R.id.edt_mGain, "field 'controls'"), 
        finder.findRequiredView(source, R.id.edt_tGain, "field 'controls'"), 
        finder.findRequiredView(source, R.id.edt_lGain, "field 'controls'"), 
        finder.findRequiredView(source, R.id.edt_hGain, "field 'controls'"));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target at its end, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every activity field set by the constructor, controls included, so the activity no
    // longer holds its views.
    target.imgBack = null;
    target.tgl3DSwitch = null;
    target.edtIGain = null;
    target.edtFc = null;
    target.edtMGain = null;
    target.edtTGain = null;
    target.edtLGain = null;
    target.edtHGain = null;
    target.tvReset = null;
    target.controls = null;

    // Detaching each listener removes the reference from the view to the activity that the
    // captured target creates; the binding's own field is cleared right after.
    backView.setOnClickListener(null);
    backView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    iGainIncreaseView.setOnClickListener(null);
    iGainIncreaseView = null;
    iGainReduceView.setOnClickListener(null);
    iGainReduceView = null;
    fcIncreaseView.setOnClickListener(null);
    fcIncreaseView = null;
    fcReduceView.setOnClickListener(null);
    fcReduceView = null;
    mGainIncreaseView.setOnClickListener(null);
    mGainIncreaseView = null;
    mGainReduceView.setOnClickListener(null);
    mGainReduceView = null;
    tGainIncreaseView.setOnClickListener(null);
    tGainIncreaseView = null;
    tGainReduceView.setOnClickListener(null);
    tGainReduceView = null;
    lGainIncreaseView.setOnClickListener(null);
    lGainIncreaseView = null;
    lGainReduceView.setOnClickListener(null);
    lGainReduceView = null;
    hGainIncreaseView.setOnClickListener(null);
    hGainIncreaseView = null;
    hGainReduceView.setOnClickListener(null);
    hGainReduceView = null;

    // Nulled last, once all fields and listeners are cleared, so the guard above trips only for a
    // repeated call.
    this.target = null;
  }
}
