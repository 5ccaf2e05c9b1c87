/*
 * Looks up the sound-mix screen's views by resource id, stores them in the activity's fields, and
 * routes clicks on ten of them to no-argument handler methods on the activity. The constructor
 * does every lookup at once, so the activity's layout must already be in place; a missing id or a
 * view of the wrong class makes the ButterKnife finder throw right there. Clickable views are also
 * kept in private fields so unbind can detach their listeners after it has cleared the activity's
 * fields. unbind reverses the constructor once and throws on a second call.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.quanorex.skymark.autodsp.mobile.R;

/** Binds the views and click handlers of a SoundMixActivity. */
public class SoundMixActivityBinder<T extends SoundMixActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind; a null value is how unbind detects
   * that the bindings were already cleared.
   */
  protected T target;

  /**
   * Each private view field holds the same view object that is assigned to the matching activity
   * field. These fields are needed because unbind nulls the activity fields before it detaches the
   * listeners.
   */
  private View frontLeftReduceView;

  private View frontLeftAddView;

  private View frontRightReduceView;

  private View frontRightAddView;

  private View behindLeftReduceView;

  private View behindLeftAddView;

  private View behindRightReduceView;

  private View behindRightAddView;

  /**
   * The back image and the reset text follow the same pattern, but their handlers are onBackClick
   * and onResetClick.
   */
  private View imgBackView;

  private View tvResetView;

  /**
   * The target's fields are assigned directly, so they must be visible to this class, which is in
   * the same package. The description strings are used only to build the error text when a lookup
   * fails.
   */
  public SoundMixActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fetches the view so a listener can be attached to it, and castView then
    // checks that it is a Button before the activity stores it.
    view = finder.findRequiredView(source, R.id.btn_front_left_reduce, "field 'btnFrontLeftReduce' and method 'btn_front_left_reduce'");
    target.btnFrontLeftReduce = finder.castView(view, R.id.btn_front_left_reduce, "field 'btnFrontLeftReduce'", Button.class);
    frontLeftReduceView = view;
    // The debouncing listener ignores further clicks until the main thread has finished the
    // current one, so a fast double tap calls btn_front_left_reduce only once. The anonymous
    // listener captures target, so the view keeps the activity reachable until unbind removes the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btn_front_left_reduce();
      }
    });
    // The seek bars need only a typed lookup because no click handler is bound to them.
    target.sbFrontLeft = finder.findRequiredViewAsType(source, R.id.sb_front_left, "field 'sbFrontLeft'", SeekBar.class);
    view = finder.findRequiredView(source, R.id.btn_front_left_add, "field 'btnFrontLeftAdd' and method 'btn_front_left_add'");
    target.btnFrontLeftAdd = finder.castView(view, R.id.btn_front_left_add, "field 'btnFrontLeftAdd'", Button.class);
    frontLeftAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btn_front_left_add();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_front_right_reduce, "field 'btnFrontRightReduce' and method 'btn_front_right_reduce'");
    target.btnFrontRightReduce = finder.castView(view, R.id.btn_front_right_reduce, "field 'btnFrontRightReduce'", Button.class);
    frontRightReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btn_front_right_reduce();
      }
    });
    target.sbFrontRight = finder.findRequiredViewAsType(source, R.id.sb_front_right, "field 'sbFrontRight'", SeekBar.class);
    view = finder.findRequiredView(source, R.id.btn_front_right_add, "field 'btnFrontRightAdd' and method 'btn_front_right_add'");
    target.btnFrontRightAdd = finder.castView(view, R.id.btn_front_right_add, "field 'btnFrontRightAdd'", Button.class);
    frontRightAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btn_front_right_add();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_behind_left_reduce, "field 'btnBehindLeftReduce' and method 'btn_behind_left_reduce'");
    target.btnBehindLeftReduce = finder.castView(view, R.id.btn_behind_left_reduce, "field 'btnBehindLeftReduce'", Button.class);
    behindLeftReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btn_behind_left_reduce();
      }
    });
    target.sbBehindLeft = finder.findRequiredViewAsType(source, R.id.sb_behind_left, "field 'sbBehindLeft'", SeekBar.class);
    view = finder.findRequiredView(source, R.id.btn_behind_left_add, "field 'btnBehindLeftAdd' and method 'btn_behind_left_add'");
    target.btnBehindLeftAdd = finder.castView(view, R.id.btn_behind_left_add, "field 'btnBehindLeftAdd'", Button.class);
    behindLeftAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btn_behind_left_add();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_behind_right_reduce, "field 'btnBehindRightReduce' and method 'btn_behind_right_reduce'");
    target.btnBehindRightReduce = finder.castView(view, R.id.btn_behind_right_reduce, "field 'btnBehindRightReduce'", Button.class);
    behindRightReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btn_behind_right_reduce();
      }
    });
    target.sbBehindRight = finder.findRequiredViewAsType(source, R.id.sb_behind_right, "field 'sbBehindRight'", SeekBar.class);
    view = finder.findRequiredView(source, R.id.btn_behind_right_add, "field 'btnBehindRightAdd' and method 'btn_behind_right_add'");
    target.btnBehindRightAdd = finder.castView(view, R.id.btn_behind_right_add, "field 'btnBehindRightAdd'", Button.class);
    behindRightAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btn_behind_right_add();
      }
    });
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onBackClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClick();
      }
    });
    // The toggle is only stored; this class attaches no listener to it.
    target.tglSoundMix = finder.findRequiredViewAsType(source, R.id.tgl_sound_mix, "field 'tglSoundMix'", ToggleButton.class);
    view = finder.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onResetClick'");
    target.tvReset = finder.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onResetClick();
      }
    });
    // Each id is looked up again, which returns the views already found above. The order of the
    // twelve entries is fixed here. The front-left group runs reduce, add, seek bar, while the
    // other three groups put the seek bar between reduce and add. Any code that indexes
    // controlView by position must follow this sequence. The back image, the toggle and the reset
    // text are not in the list.
    target.controlView = Utils.listOf(
        finder.findRequiredView(source, R.id.btn_front_left_reduce, "field 'controlView'"), 
        finder.findRequiredView(source, R.id.btn_front_left_add, "field 'controlView'"), 
        finder.findRequiredView(source, R.id.sb_front_left, "field 'controlView'"), 
        finder.findRequiredView(source, R.id.btn_front_right_reduce, "field 'controlView'"), 
        finder.findRequiredView(source, R.id.sb_front_right, "field 'controlView'"), 
        finder.findRequiredView(source, R.id.btn_front_right_add, "field 'controlView'"), 
        finder.findRequiredView(source, R.id.btn_behind_left_reduce, "field 'controlView'"), 
        finder.findRequiredView(source, R.id.sb_behind_left, "field 'controlView'"), 
        finder.findRequiredView(source, R.id.btn_behind_left_add, "field 'controlView'"), 
        finder.findRequiredView(source, R.id.btn_behind_right_reduce, "field 'controlView'"), 
        finder.findRequiredView(source, R.id.sb_behind_right, "field 'controlView'"), 
        finder.findRequiredView(source, R.id.btn_behind_right_add, "field 'controlView'"));
  }

  /**
   * Clears everything the constructor set, so the activity and its views can be released. A second
   * call throws IllegalStateException because this.target is already null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity fields are nulled first. The listeners are detached afterwards through this
    // binder's own view fields, so that step still works.
    target.btnFrontLeftReduce = null;
    target.sbFrontLeft = null;
    target.btnFrontLeftAdd = null;
    target.btnFrontRightReduce = null;
    target.sbFrontRight = null;
    target.btnFrontRightAdd = null;
    target.btnBehindLeftReduce = null;
    target.sbBehindLeft = null;
    target.btnBehindLeftAdd = null;
    target.btnBehindRightReduce = null;
    target.sbBehindRight = null;
    target.btnBehindRightAdd = null;
    target.imgBack = null;
    target.tglSoundMix = null;
    target.tvReset = null;
    target.controlView = null;

    // Removing each listener drops the reference it holds to target. Nulling the binder's field
    // then drops the binder's own reference to the view.
    frontLeftReduceView.setOnClickListener(null);
    frontLeftReduceView = null;
    frontLeftAddView.setOnClickListener(null);
    frontLeftAddView = null;
    frontRightReduceView.setOnClickListener(null);
    frontRightReduceView = null;
    frontRightAddView.setOnClickListener(null);
    frontRightAddView = null;
    behindLeftReduceView.setOnClickListener(null);
    behindLeftReduceView = null;
    behindLeftAddView.setOnClickListener(null);
    behindLeftAddView = null;
    behindRightReduceView.setOnClickListener(null);
    behindRightReduceView = null;
    behindRightAddView.setOnClickListener(null);
    behindRightAddView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;

    // This is done last, so a repeat call fails at the null check instead of calling
    // setOnClickListener on view fields that are already null.
    this.target = null;
  }
}
