/*
 * Binds an observable FreqDelay model to a layout of speaker check boxes, tap controls and a title
 * bar. Only the tap edit field and the name text follow the model; every other view is only found
 * by id and exposed as a field. setFreqDelay and the model's property callbacks set bits in
 * mDirtyFlags and request a rebind, and executeBindings takes and clears the bits before writing
 * the two bound views. Two observable slots exist: onFieldChange routes slot 0 to
 * onChangeFreqDelay and slot 1 to onChangeFrequencyDivision.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.customView.XEditText;
import com.quanorex.skymark.autodsp.mobile.modle.FreqDelay;
import com.quanorex.skymark.autodsp.mobile.modle.FrequencyDivision;

public class FreqDelayBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot table for slots 3 to 21; slots 0 to 2 (scroll view, tap edit, name text)
     * come from the views' binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_parent, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.img_back, 5);
        sViewsWithIds.put(R.id.img_car, 6);
        sViewsWithIds.put(R.id.cb_front_left_treble, 7);
        sViewsWithIds.put(R.id.cb_front_left_alto, 8);
        sViewsWithIds.put(R.id.cb_front_left_bass, 9);
        sViewsWithIds.put(R.id.cb_front_right_treble, 10);
        sViewsWithIds.put(R.id.cb_front_right_alto, 11);
        sViewsWithIds.put(R.id.cb_front_right_bass, 12);
        sViewsWithIds.put(R.id.cb_rear_left_treble, 13);
        sViewsWithIds.put(R.id.cb_rear_left_bass, 14);
        sViewsWithIds.put(R.id.cb_rear_right_treble, 15);
        sViewsWithIds.put(R.id.cb_rear_right_bass, 16);
        sViewsWithIds.put(R.id.img_maxTap_increase, 17);
        sViewsWithIds.put(R.id.edt_maxTap, 18);
        sViewsWithIds.put(R.id.img_maxTap_reduce, 19);
        sViewsWithIds.put(R.id.img_Tap_increase, 20);
        sViewsWithIds.put(R.id.img_Tap_reduce, 21);
    }

    /**
     * The check boxes, maxTap controls, image buttons and layouts are found by id only;
     * executeBindings never writes them.
     */
    public final CheckBox frontLeftAltoBox;

    public final CheckBox frontLeftBassBox;

    public final CheckBox frontLeftTrebleBox;

    public final CheckBox frontRightAltoBox;

    public final CheckBox frontRightBassBox;

    public final CheckBox frontRightTrebleBox;

    public final CheckBox rearLeftBassBox;

    public final CheckBox rearLeftTrebleBox;

    public final CheckBox rearRightBassBox;

    public final CheckBox rearRightTrebleBox;

    public final XEditText maxTapEdit;

    public final XEditText tapEdit;

    public final ImageView backImage;

    public final FrameLayout carLayout;

    public final ImageView maxTapIncrease;

    public final ImageView maxTapReduce;

    public final ImageView tapIncrease;

    public final ImageView tapReduce;
    /**
     * Slot 0, kept only so its binding tag can be cleared.
     */
    private final ScrollView scrollView;

    public final RelativeLayout parentLayout;

    public final RelativeLayout titleLayout;

    public final TextView nameText;

    // variables

    private FreqDelay mFreqDelay;

    /**
     * Bits: 0x1 freqDelay replaced or wholly changed, 0x2 a FrequencyDivision change, 0x4 tap, 0x8
     * name, 0x10 full refresh; -1 only until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FreqDelayBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the count of observable slots, 0 for FreqDelay and 1 for FrequencyDivision.
        super(bindingComponent, root, 2);
        // 22 slots, 0 to 21; img_Tap_reduce at 21 is the highest.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.frontLeftAltoBox = (CheckBox) bindings[8];
        this.frontLeftBassBox = (CheckBox) bindings[9];
        this.frontLeftTrebleBox = (CheckBox) bindings[7];
        this.frontRightAltoBox = (CheckBox) bindings[11];
        this.frontRightBassBox = (CheckBox) bindings[12];
        this.frontRightTrebleBox = (CheckBox) bindings[10];
        this.rearLeftBassBox = (CheckBox) bindings[14];
        this.rearLeftTrebleBox = (CheckBox) bindings[13];
        this.rearRightBassBox = (CheckBox) bindings[16];
        this.rearRightTrebleBox = (CheckBox) bindings[15];
        this.maxTapEdit = (XEditText) bindings[18];
        this.tapEdit = (XEditText) bindings[1];
        // Slots 0, 1 and 2 were found by binding tags; clearing those tags leaves the views
        // untagged after mapping.
        this.tapEdit.setTag(null);
        this.backImage = (ImageView) bindings[5];
        this.carLayout = (FrameLayout) bindings[6];
        this.maxTapIncrease = (ImageView) bindings[17];
        this.maxTapReduce = (ImageView) bindings[19];
        this.tapIncrease = (ImageView) bindings[20];
        this.tapReduce = (ImageView) bindings[21];
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.parentLayout = (RelativeLayout) bindings[3];
        this.titleLayout = (RelativeLayout) bindings[4];
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        // Moves mDirtyFlags from -1 to 0x10 and schedules the first pass, so the tap and name show
        // from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 belongs to both view masks, so assigning it alone refreshes both views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, means a pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setFrequencyDivision(FrequencyDivision FrequencyDivision) {
    }

    public void setFreqDelay(FreqDelay FreqDelay) {
        // Points observable slot 0 at the new model so its property changes reach onFieldChange
        // with localFieldId 0; null drops the registration.
        updateRegistration(0, FreqDelay);
        this.mFreqDelay = FreqDelay;
        synchronized (this) {
            // 0x1 is in both view masks, so a new model rewrites tap and name.
            mDirtyFlags |= 0x1L;
        }
        // 44 is the id setVariable accepts for this variable.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 44 is handled; a non-null value of another type fails the cast with
        // ClassCastException.
        switch (variableId) {
            case 44: // freqDelay
                setFreqDelay((FreqDelay) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without a default, any other slot falls through to false.
        switch (localFieldId) {
            case 0:
                return onChangeFreqDelay((FreqDelay) object, fieldId);
            case 1:
                return onChangeFrequencyDivision((FrequencyDivision) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a property id to its bit and returns true to ask for a rebind. Example: tap (154) sets
     * 0x4, which only the 0x15 mask holds, so only tapEdit is rewritten.
     */
    private boolean onChangeFreqDelay(FreqDelay FreqDelay, int fieldId) {
        switch (fieldId) {
            // Id 0 means the whole model changed, sharing bit 0x1 with setFreqDelay.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;

            case 154: { // tap
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 105: { // name
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFrequencyDivision(FrequencyDivision FrequencyDivision, int fieldId) {
        // Only the whole-object notice (id 0) is handled; other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step keeps any change that arrives during the
        // pass for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FreqDelay freqDelay = mFreqDelay;

        String freqDelayTapJavaLangString = null;
        String freqDelayNameJavaLangString = null;

        // 0x1d = 0x10 | 0x8 | 0x4 | 0x1; the inner masks are 0x15 for tap and 0x19 for name.
        if ((dirtyFlags & 0x1dL) != 0) {


            // Example: tap 50 gives 50 × 0.02 = 1.0, shown as "1.0"; with no model, 0 × 0.02 gives
            // "0.0".
            if (((dirtyFlags & 0x15L) != 0)) {
                // In ms (tap × 0.02), as FreqDelayActivity.setTapValue writes it.
                freqDelayTapJavaLangString = String.valueOf((freqDelay != null ? freqDelay.getTap() : 0) * 0.02);
            }
            // With no model the name stays null.
            if (((dirtyFlags & 0x19L) != 0)) {
                if (freqDelay != null) {
                    freqDelayNameJavaLangString = freqDelay.getName();
                }
            }
        }

        // Each view is written under the same mask that computed its string, so neither is written
        // with a value left from an earlier pass.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.tapEdit, freqDelayTapJavaLangString);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, freqDelayNameJavaLangString);
        }
    }

    /**
     * Set View with layout_activity_freq_delay to binding
     **/
    public static FreqDelayBinding bindView(View root, DataBindingComponent bindingComponent) {
        // equals is called on the constant, so a null tag also falls through to the exception
        // instead of throwing a NullPointerException.
        if ("layout/activity_freq_delay_0".equals(root.getTag())) {
            return new FreqDelayBinding(bindingComponent, root);
        }
        throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
    }
}
