/*
 * Wires the views of a car-type settings screen into a CarTypeSetActivity and later tears that
 * wiring down. The constructor looks up each required view in source through the Finder and stores
 * typed references in the activity's fields. It also attaches debounced click listeners that
 * forward taps to the activity's back, resetState, onCheckChange1to8 and onCheckChange9to12
 * methods. It keeps its own reference to every view that got a listener, so that unbind can detach
 * each listener and clear the activity's fields. unbind may run once per instance; a second call
 * throws.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.quanorex.skymark.autodsp.mobile.R;

/**
 * Implements Butter Knife's Unbinder; the type parameter lets one binder serve subclasses of
 * CarTypeSetActivity, whose fields it writes directly.
 */
public class CarTypeSetActivityBinder<T extends CarTypeSetActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind finishes; unbind treats a null value here as a sign
     * of a repeated call.
     */
    protected T target;

    /**
     * Views that hold a click listener, kept only so unbind can remove each listener; the twelve
     * modeNView fields map to cb_mode1 through cb_mode12 in order.
     */
    private View imgBackView;
    private View resetView;
    private View mode1View;
    private View mode2View;
    private View mode3View;
    private View mode4View;
    private View mode5View;
    private View mode6View;
    private View mode7View;
    private View mode8View;
    private View mode9View;
    private View mode10View;
    private View mode11View;
    private View mode12View;

    /**
     * Binds every view eagerly: a view missing from source makes the Finder throw with the
     * description string passed alongside it, so the layout must contain rl_parent, img_back,
     * tv_reset and cb_mode1 to cb_mode12. target is final because the listener classes capture it.
     */
    public CarTypeSetActivityBinder(final T target, Finder finder, Object source) {
        this.target = target;

        // Reused for each view that gets a listener: the view is fetched once, cast into a field
        // where one exists, remembered for unbind, and then given its listener.
        View view;
        target.rl_parent = finder.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
        // The description names both the field and the click method, so a lookup failure message
        // covers both uses of img_back.
        view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'back'");
        target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
        this.imgBackView = view;
        // DebouncingOnClickListener forwards a tap to doClick but ignores further taps that arrive
        // before it re-enables itself, so a fast double tap does not call back twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_reset, "field 'tv_reset' and method 'resetState'");
        target.tv_reset = finder.castView(view, R.id.tv_reset, "field 'tv_reset'", TextView.class);
        this.resetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.resetState();
            }
        });
        // No field is set for the check boxes here; cb_mode1 to cb_mode8 only get a listener, and
        // their typed CheckBox references are assigned to lists further down.
        view = finder.findRequiredView(source, R.id.cb_mode1, "method 'onCheckChange1to8'");
        this.mode1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // castParam casts the clicked View to the type of onCheckChange1to8's first
                // parameter, so the activity learns which of the eight boxes was tapped; the
                // strings only appear in the error if the cast fails.
                target.onCheckChange1to8(finder.castParam(v, "doClick", 0, "onCheckChange1to8", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.cb_mode2, "method 'onCheckChange1to8'");
        this.mode2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCheckChange1to8(finder.castParam(v, "doClick", 0, "onCheckChange1to8", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.cb_mode3, "method 'onCheckChange1to8'");
        this.mode3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCheckChange1to8(finder.castParam(v, "doClick", 0, "onCheckChange1to8", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.cb_mode4, "method 'onCheckChange1to8'");
        this.mode4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCheckChange1to8(finder.castParam(v, "doClick", 0, "onCheckChange1to8", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.cb_mode5, "method 'onCheckChange1to8'");
        this.mode5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCheckChange1to8(finder.castParam(v, "doClick", 0, "onCheckChange1to8", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.cb_mode6, "method 'onCheckChange1to8'");
        this.mode6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCheckChange1to8(finder.castParam(v, "doClick", 0, "onCheckChange1to8", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.cb_mode7, "method 'onCheckChange1to8'");
        this.mode7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCheckChange1to8(finder.castParam(v, "doClick", 0, "onCheckChange1to8", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.cb_mode8, "method 'onCheckChange1to8'");
        this.mode8View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCheckChange1to8(finder.castParam(v, "doClick", 0, "onCheckChange1to8", 0));
            }
        });
        // From cb_mode9 on, taps go to onCheckChange9to12 instead, which splits the twelve boxes
        // into two groups handled by separate methods.
        view = finder.findRequiredView(source, R.id.cb_mode9, "method 'onCheckChange9to12'");
        this.mode9View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCheckChange9to12(finder.castParam(v, "doClick", 0, "onCheckChange9to12", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.cb_mode10, "method 'onCheckChange9to12'");
        this.mode10View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCheckChange9to12(finder.castParam(v, "doClick", 0, "onCheckChange9to12", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.cb_mode11, "method 'onCheckChange9to12'");
        this.mode11View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCheckChange9to12(finder.castParam(v, "doClick", 0, "onCheckChange9to12", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.cb_mode12, "method 'onCheckChange9to12'");
        this.mode12View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCheckChange9to12(finder.castParam(v, "doClick", 0, "onCheckChange9to12", 0));
            }
        });

        // Looks the same check boxes up again, this time typed as CheckBox; a list position is the
        // box number minus one, so modeList1to8.get(0) is cb_mode1 and get(7) is cb_mode8.
        target.modeList1to8 = Utils.listOf(
                finder.findRequiredViewAsType(source, R.id.cb_mode1, "field 'modeList1to8'", CheckBox.class), 
                finder.findRequiredViewAsType(source, R.id.cb_mode2, "field 'modeList1to8'", CheckBox.class), 
                finder.findRequiredViewAsType(source, R.id.cb_mode3, "field 'modeList1to8'", CheckBox.class), 
                finder.findRequiredViewAsType(source, R.id.cb_mode4, "field 'modeList1to8'", CheckBox.class), 
                finder.findRequiredViewAsType(source, R.id.cb_mode5, "field 'modeList1to8'", CheckBox.class), 
                finder.findRequiredViewAsType(source, R.id.cb_mode6, "field 'modeList1to8'", CheckBox.class), 
                finder.findRequiredViewAsType(source, R.id.cb_mode7, "field 'modeList1to8'", CheckBox.class), 
                finder.findRequiredViewAsType(source, R.id.cb_mode8, "field 'modeList1to8'", CheckBox.class));
        // Four entries offset by eight: modeList9to12.get(0) is cb_mode9 and get(3) is cb_mode12.
        target.modeList9to12 = Utils.listOf(
                finder.findRequiredViewAsType(source, R.id.cb_mode9, "field 'modeList9to12'", CheckBox.class), 
                finder.findRequiredViewAsType(source, R.id.cb_mode10, "field 'modeList9to12'", CheckBox.class), 
                finder.findRequiredViewAsType(source, R.id.cb_mode11, "field 'modeList9to12'", CheckBox.class), 
                finder.findRequiredViewAsType(source, R.id.cb_mode12, "field 'modeList9to12'", CheckBox.class));
        // All twelve boxes in order, so allModes.get(i) is cb_mode(i+1); for example
        // allModes.get(9) is cb_mode10, the same view held by modeList9to12.get(1).
        target.allModes = Utils.listOf(
                finder.findRequiredViewAsType(source, R.id.cb_mode1, "field 'allModes'", CheckBox.class), 
                finder.findRequiredViewAsType(source, R.id.cb_mode2, "field 'allModes'", CheckBox.class), 
                finder.findRequiredViewAsType(source, R.id.cb_mode3, "field 'allModes'", CheckBox.class), 
                finder.findRequiredViewAsType(source, R.id.cb_mode4, "field 'allModes'", CheckBox.class), 
                finder.findRequiredViewAsType(source, R.id.cb_mode5, "field 'allModes'", CheckBox.class), 
                finder.findRequiredViewAsType(source, R.id.cb_mode6, "field 'allModes'", CheckBox.class), 
                finder.findRequiredViewAsType(source, R.id.cb_mode7, "field 'allModes'", CheckBox.class), 
                finder.findRequiredViewAsType(source, R.id.cb_mode8, "field 'allModes'", CheckBox.class), 
                finder.findRequiredViewAsType(source, R.id.cb_mode9, "field 'allModes'", CheckBox.class), 
                finder.findRequiredViewAsType(source, R.id.cb_mode10, "field 'allModes'", CheckBox.class), 
                finder.findRequiredViewAsType(source, R.id.cb_mode11, "field 'allModes'", CheckBox.class), 
                finder.findRequiredViewAsType(source, R.id.cb_mode12, "field 'allModes'", CheckBox.class));
    }

    @Override
    public void unbind() {
        // Copied to a local so the null check and all the field clears act on one reference.
        T target = this.target;
        // Guards against a second unbind: this.target is nulled only at the very end, so a
        // repeated call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After these lines the activity's view fields and lists are null, so activity code that
        // touches them after unbind gets a NullPointerException.
        target.rl_parent = null;
        target.img_back = null;
        target.tv_reset = null;
        target.modeList1to8 = null;
        target.modeList9to12 = null;
        target.allModes = null;

        // Each listener captures target, so removing it from the view breaks the reference from
        // view to activity; the view field is then nulled so this binder holds no views either.
        this.imgBackView.setOnClickListener(null);
        this.imgBackView = null;
        this.resetView.setOnClickListener(null);
        this.resetView = null;
        this.mode1View.setOnClickListener(null);
        this.mode1View = null;
        this.mode2View.setOnClickListener(null);
        this.mode2View = null;
        this.mode3View.setOnClickListener(null);
        this.mode3View = null;
        this.mode4View.setOnClickListener(null);
        this.mode4View = null;
        this.mode5View.setOnClickListener(null);
        this.mode5View = null;
        this.mode6View.setOnClickListener(null);
        this.mode6View = null;
        this.mode7View.setOnClickListener(null);
        this.mode7View = null;
        this.mode8View.setOnClickListener(null);
        this.mode8View = null;
        this.mode9View.setOnClickListener(null);
        this.mode9View = null;
        this.mode10View.setOnClickListener(null);
        this.mode10View = null;
        this.mode11View.setOnClickListener(null);
        this.mode11View = null;
        this.mode12View.setOnClickListener(null);
        this.mode12View = null;
        // Set last, so the guard above trips only after every listener has been removed.
        this.target = null;
    }
}
