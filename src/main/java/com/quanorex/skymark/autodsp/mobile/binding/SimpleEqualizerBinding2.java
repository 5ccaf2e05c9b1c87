/*
 * Binds an sw600dp ten-band equalizer layout to the per-band gains held by a SimpleMode object.
 * The constructor resolves 61 view slots, then marks everything dirty and schedules a rebind.
 * Change callbacks from the SimpleMode set bits in dirtyFlags through onFieldChange.
 * executeBindings consumes those bits and pushes every gain into one seek bar and one "dB" text
 * label. dirtyFlags is the only state shared across threads and is always read or written while
 * synchronized on this. Views found by id, such as frequency captions, step buttons and the second
 * set of gain labels, are exposed as fields but never written here.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.SeekBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.modle.SimpleMode;

/**
 * Holds one final field per bound view so callers reach views without lookups. The observable
 * count of 1 passed to the superclass creates local field 0, which onFieldChange treats as the
 * SimpleMode.
 */
public class SimpleEqualizerBinding2 extends LayoutSimpleEqualizerSwBinding {

    /**
     * The layout includes no sub-layouts, so null is handed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 21–60 for views reached only by id. Slots 0–20 are views that carry a
     * binding tag in the layout, and mapBindings finds those by tag instead.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView freq125Label;
    public final TextView freq16kLabel;
    public final TextView freq1kLabel;
    public final TextView freq250Label;
    public final TextView freq2kLabel;
    public final TextView freq31Label;
    public final TextView freq4kLabel;
    public final TextView freq500Label;
    public final TextView freq62Label;
    public final TextView freq8kLabel;
    public final ImageView freq125Increase;
    public final ImageView freq125Reduce;
    public final ImageView freq16kIncrease;
    public final ImageView freq16kReduce;
    public final ImageView freq1kIncrease;
    public final ImageView freq1kReduce;
    public final ImageView freq250Increase;
    public final ImageView freq250Reduce;
    public final ImageView freq2kIncrease;
    public final ImageView freq2kReduce;
    public final ImageView freq31Increase;
    public final ImageView freq31Reduce;
    public final ImageView freq4kIncrease;
    public final ImageView freq4kReduce;
    public final ImageView freq500Increase;
    public final ImageView freq500Reduce;
    public final ImageView freq62Increase;
    public final ImageView freq62Reduce;
    public final ImageView freq8kIncrease;
    public final ImageView freq8kReduce;
    /**
     * Read once per executeBindings pass. While it is null, every gain falls back to 0, so each
     * seek bar shows 0 and each label reads "-12dB".
     */
    private SimpleMode simpleMode;
    // bit 0: simpleMode, bit 1: property 140 of simpleMode, bit 2: invalidateAll
    private long dirtyFlags;
    public final SeekBar equalizerSeekBar1;
    public final SeekBar equalizerSeekBar2;
    public final SeekBar equalizerSeekBar3;
    public final SeekBar equalizerSeekBar4;
    public final SeekBar equalizerSeekBar5;
    public final SeekBar equalizerSeekBar6;
    public final SeekBar equalizerSeekBar7;
    public final SeekBar equalizerSeekBar8;
    public final SeekBar equalizerSeekBar9;
    public final SeekBar equalizerSeekBar10;
    public final TextView gainLabel1;
    public final TextView gainLabel2;
    public final TextView gainLabel3;
    public final TextView gainLabel4;
    public final TextView gainLabel5;
    public final TextView gainLabel6;
    public final TextView gainLabel7;
    public final TextView gainLabel8;
    public final TextView gainLabel9;
    public final TextView gainLabel10;
    public final TextView gainLabel11;
    public final TextView gainLabel12;
    public final TextView gainLabel13;
    public final TextView gainLabel14;
    public final TextView gainLabel15;
    public final TextView gainLabel16;
    public final TextView gainLabel17;
    public final TextView gainLabel18;
    public final TextView gainLabel19;
    public final TextView gainLabel20;
    private final LinearLayout rootLayout;

    public SimpleEqualizerBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // All bits are set so the object counts as dirty while it is being built. invalidateAll at
        // the end narrows this to bit 2.
        this.dirtyFlags = -1;

        // Slot 0 is the root and slots 1–20 are the tagged label and seek bar pairs. Slots 21–60
        // are the id-mapped views listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds);
        // Captions and step buttons come from id-mapped slots. They are only exposed as fields,
        // and executeBindings never writes to them.
        this.freq125Label = (TextView) bindings[29];
        this.freq16kLabel = (TextView) bindings[57];
        this.freq1kLabel = (TextView) bindings[41];
        this.freq250Label = (TextView) bindings[33];
        this.freq2kLabel = (TextView) bindings[45];
        this.freq31Label = (TextView) bindings[21];
        this.freq4kLabel = (TextView) bindings[49];
        this.freq500Label = (TextView) bindings[37];
        this.freq62Label = (TextView) bindings[25];
        this.freq8kLabel = (TextView) bindings[53];
        this.freq125Increase = (ImageView) bindings[32];
        this.freq125Reduce = (ImageView) bindings[30];
        this.freq16kIncrease = (ImageView) bindings[60];
        this.freq16kReduce = (ImageView) bindings[58];
        this.freq1kIncrease = (ImageView) bindings[44];
        this.freq1kReduce = (ImageView) bindings[42];
        this.freq250Increase = (ImageView) bindings[36];
        this.freq250Reduce = (ImageView) bindings[34];
        this.freq2kIncrease = (ImageView) bindings[48];
        this.freq2kReduce = (ImageView) bindings[46];
        this.freq31Increase = (ImageView) bindings[24];
        this.freq31Reduce = (ImageView) bindings[22];
        this.freq4kIncrease = (ImageView) bindings[52];
        this.freq4kReduce = (ImageView) bindings[50];
        this.freq500Increase = (ImageView) bindings[40];
        this.freq500Reduce = (ImageView) bindings[38];
        this.freq62Increase = (ImageView) bindings[27];
        this.freq62Reduce = (ImageView) bindings[26];
        this.freq8kIncrease = (ImageView) bindings[56];
        this.freq8kReduce = (ImageView) bindings[54];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding. Only the tagged slots 0–20
        // get this call.
        this.rootLayout.setTag(null);
        // Field suffixes do not follow gain array order. Gain index k lands in slot 2k+1 (the
        // label) and slot 2k+2 (the seek bar). For example, index 0 goes to gainLabel6 in slot 1
        // and equalizerSeekBar6 in slot 2. Keep these pairings in step with executeBindings.
        this.equalizerSeekBar1 = (SeekBar) bindings[6];
        this.equalizerSeekBar1.setTag(null);
        this.equalizerSeekBar2 = (SeekBar) bindings[20];
        this.equalizerSeekBar2.setTag(null);
        this.equalizerSeekBar3 = (SeekBar) bindings[12];
        this.equalizerSeekBar3.setTag(null);
        this.equalizerSeekBar4 = (SeekBar) bindings[8];
        this.equalizerSeekBar4.setTag(null);
        this.equalizerSeekBar5 = (SeekBar) bindings[14];
        this.equalizerSeekBar5.setTag(null);
        this.equalizerSeekBar6 = (SeekBar) bindings[2];
        this.equalizerSeekBar6.setTag(null);
        this.equalizerSeekBar7 = (SeekBar) bindings[16];
        this.equalizerSeekBar7.setTag(null);
        this.equalizerSeekBar8 = (SeekBar) bindings[10];
        this.equalizerSeekBar8.setTag(null);
        this.equalizerSeekBar9 = (SeekBar) bindings[4];
        this.equalizerSeekBar9.setTag(null);
        this.equalizerSeekBar10 = (SeekBar) bindings[18];
        this.equalizerSeekBar10.setTag(null);
        this.gainLabel1 = (TextView) bindings[5];
        this.gainLabel1.setTag(null);
        this.gainLabel2 = (TextView) bindings[19];
        this.gainLabel2.setTag(null);
        this.gainLabel3 = (TextView) bindings[11];
        this.gainLabel3.setTag(null);
        this.gainLabel4 = (TextView) bindings[7];
        this.gainLabel4.setTag(null);
        this.gainLabel5 = (TextView) bindings[13];
        this.gainLabel5.setTag(null);
        this.gainLabel6 = (TextView) bindings[1];
        this.gainLabel6.setTag(null);
        this.gainLabel7 = (TextView) bindings[15];
        this.gainLabel7.setTag(null);
        this.gainLabel8 = (TextView) bindings[9];
        this.gainLabel8.setTag(null);
        this.gainLabel9 = (TextView) bindings[3];
        this.gainLabel9.setTag(null);
        this.gainLabel10 = (TextView) bindings[17];
        this.gainLabel10.setTag(null);
        // gainLabel11–20 are the id-mapped tv_db views. executeBindings never fills them, so their
        // text comes only from the layout or from other callers.
        this.gainLabel11 = (TextView) bindings[31];
        this.gainLabel12 = (TextView) bindings[59];
        this.gainLabel13 = (TextView) bindings[43];
        this.gainLabel14 = (TextView) bindings[35];
        this.gainLabel15 = (TextView) bindings[47];
        this.gainLabel16 = (TextView) bindings[23];
        this.gainLabel17 = (TextView) bindings[51];
        this.gainLabel18 = (TextView) bindings[39];
        this.gainLabel19 = (TextView) bindings[28];
        this.gainLabel20 = (TextView) bindings[55];
        // setRootTag attaches this binding to the root view. invalidateAll must stay last, after
        // every field is assigned, because the rebind it schedules reads those fields.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only bit 2 is set, and executeBindings tests it together with the other bits, so all ten
     * bands are refreshed. requestRebind runs outside the lock, so the monitor is not held while
     * scheduling.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until the first executeBindings, because the constructor
        // leaves bit 2 set.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot. Any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0:
                return onSimpleModeChanged((SimpleMode) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onSimpleModeChanged(SimpleMode simpleMode, int fieldId) {
        // Returning true makes the superclass schedule a rebind. Field ids 0 and 140 set separate
        // bits but lead to the same full refresh, since executeBindings tests them together. Any
        // other property id returns false and leaves the views as they are.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 140:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared inside the lock. A change that arrives while the
            // views are being updated then sets a fresh bit and triggers another pass instead of
            // being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int simpleModeGetSoundDBGain0 = 0;
        int simpleModeGetSoundDBGain1 = 0;
        int simpleModeGetSoundDBGain2 = 0;
        int simpleModeGetSoundDBGain3 = 0;
        int simpleModeGetSoundDBGain4 = 0;
        int simpleModeGetSoundDBGain5 = 0;
        int simpleModeGetSoundDBGain6 = 0;
        int simpleModeGetSoundDBGain7 = 0;
        int simpleModeGetSoundDBGain8 = 0;
        int simpleModeGetSoundDBGain9 = 0;
        SimpleMode simpleMode = this.simpleMode;
        String gainText0 = null;
        String gainText1 = null;
        String gainText2 = null;
        String gainText3 = null;
        String gainText4 = null;
        String gainText5 = null;
        String gainText6 = null;
        String gainText7 = null;
        String gainText8 = null;
        String gainText9 = null;
        // Mask 7 covers bits 0–2, so any dirty bit recomputes all ten bands. There is no update
        // for a single band.
        if ((dirtyFlags & 7L) != 0) {
            int[] soundDBGain;
            if (simpleMode != null) {
                soundDBGain = simpleMode.getSoundDBGain();
            } else {
                soundDBGain = null;
            }
            // A null array leaves all ten gains at their initial 0. getFromArray yields 0 for an
            // index past the end, so a shorter array leaves the upper bands at 0 instead of
            // throwing.
            if (soundDBGain != null) {
                simpleModeGetSoundDBGain1 = getFromArray(soundDBGain, 1);
                simpleModeGetSoundDBGain2 = getFromArray(soundDBGain, 2);
                simpleModeGetSoundDBGain3 = getFromArray(soundDBGain, 3);
                simpleModeGetSoundDBGain4 = getFromArray(soundDBGain, 4);
                simpleModeGetSoundDBGain5 = getFromArray(soundDBGain, 5);
                simpleModeGetSoundDBGain6 = getFromArray(soundDBGain, 6);
                simpleModeGetSoundDBGain7 = getFromArray(soundDBGain, 7);
                simpleModeGetSoundDBGain8 = getFromArray(soundDBGain, 8);
                simpleModeGetSoundDBGain0 = getFromArray(soundDBGain, 0);
                simpleModeGetSoundDBGain9 = getFromArray(soundDBGain, 9);
            }
            // Stored gains are offset by 12; the labels show the signed dB value.
            gainText0 = String.valueOf(simpleModeGetSoundDBGain0 - 12) + "dB";
            gainText1 = String.valueOf(simpleModeGetSoundDBGain1 - 12) + "dB";
            gainText2 = String.valueOf(simpleModeGetSoundDBGain2 - 12) + "dB";
            gainText3 = String.valueOf(simpleModeGetSoundDBGain3 - 12) + "dB";
            gainText4 = String.valueOf(simpleModeGetSoundDBGain4 - 12) + "dB";
            gainText5 = String.valueOf(simpleModeGetSoundDBGain5 - 12) + "dB";
            gainText6 = String.valueOf(simpleModeGetSoundDBGain6 - 12) + "dB";
            gainText7 = String.valueOf(simpleModeGetSoundDBGain7 - 12) + "dB";
            gainText8 = String.valueOf(simpleModeGetSoundDBGain8 - 12) + "dB";
            gainText9 = String.valueOf(simpleModeGetSoundDBGain9 - 12) + "dB";
        }
        // This uses the same test as the computation above, so views are written only on a pass
        // that computed values. Otherwise the locals would still be 0 and null.
        if ((dirtyFlags & 7L) != 0) {
            // Seek bars get the raw stored value, while labels get the shifted text. A stored 12
            // sets progress 12 and shows "0dB". A stored 0 sets progress 0 and shows "-12dB". A
            // stored 20 shows "8dB".
            SeekBarBindingAdapter.setProgress(this.equalizerSeekBar1, simpleModeGetSoundDBGain2);
            SeekBarBindingAdapter.setProgress(this.equalizerSeekBar2, simpleModeGetSoundDBGain9);
            SeekBarBindingAdapter.setProgress(this.equalizerSeekBar3, simpleModeGetSoundDBGain5);
            SeekBarBindingAdapter.setProgress(this.equalizerSeekBar4, simpleModeGetSoundDBGain3);
            SeekBarBindingAdapter.setProgress(this.equalizerSeekBar5, simpleModeGetSoundDBGain6);
            SeekBarBindingAdapter.setProgress(this.equalizerSeekBar6, simpleModeGetSoundDBGain0);
            SeekBarBindingAdapter.setProgress(this.equalizerSeekBar7, simpleModeGetSoundDBGain7);
            SeekBarBindingAdapter.setProgress(this.equalizerSeekBar8, simpleModeGetSoundDBGain4);
            SeekBarBindingAdapter.setProgress(this.equalizerSeekBar9, simpleModeGetSoundDBGain1);
            SeekBarBindingAdapter.setProgress(this.equalizerSeekBar10, simpleModeGetSoundDBGain8);
            // Each label takes the same gain index as the seek bar with the same suffix. For
            // example, gainLabel1 and equalizerSeekBar1 both use index 2, and gainLabel2 and
            // equalizerSeekBar2 both use index 9.
            TextViewBindingAdapter.setText(this.gainLabel1, gainText2);
            TextViewBindingAdapter.setText(this.gainLabel2, gainText9);
            TextViewBindingAdapter.setText(this.gainLabel3, gainText5);
            TextViewBindingAdapter.setText(this.gainLabel4, gainText3);
            TextViewBindingAdapter.setText(this.gainLabel5, gainText6);
            TextViewBindingAdapter.setText(this.gainLabel6, gainText0);
            TextViewBindingAdapter.setText(this.gainLabel7, gainText7);
            TextViewBindingAdapter.setText(this.gainLabel8, gainText4);
            TextViewBindingAdapter.setText(this.gainLabel9, gainText1);
            TextViewBindingAdapter.setText(this.gainLabel10, gainText8);
        }
    }

    /**
     * Accepts only a root view whose tag names the sw600dp variant. Any other tag, including null,
     * fails the equals check and throws a RuntimeException that quotes the tag.
     */
    public static SimpleEqualizerBinding2 bind(View view, DataBindingComponent bindingComponent) {
        if ("layout-sw600dp/layout_simple_equalizer_sw_0".equals(view.getTag())) {
            return new SimpleEqualizerBinding2(bindingComponent,  view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Each band takes four consecutive slots: its caption, the reduce button, the tv_db text
        // and the increase button. The exception is db_62, whose increase button (27) comes before
        // its text view (28). Changing these numbers also requires changing the constructor's slot
        // indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.db_31, 21);
        sViewsWithIds.put(R.id.img_db31_reduce, 22);
        sViewsWithIds.put(R.id.tv_db_31, 23);
        sViewsWithIds.put(R.id.img_db31_increase, 24);
        sViewsWithIds.put(R.id.db_62, 25);
        sViewsWithIds.put(R.id.img_db62_reduce, 26);
        sViewsWithIds.put(R.id.img_db62_increase, 27);
        sViewsWithIds.put(R.id.tv_db_62, 28);
        sViewsWithIds.put(R.id.db_125, 29);
        sViewsWithIds.put(R.id.img_db125_reduce, 30);
        sViewsWithIds.put(R.id.tv_db_125, 31);
        sViewsWithIds.put(R.id.img_db125_increase, 32);
        sViewsWithIds.put(R.id.db_250, 33);
        sViewsWithIds.put(R.id.img_db250_reduce, 34);
        sViewsWithIds.put(R.id.tv_db_250, 35);
        sViewsWithIds.put(R.id.img_db250_increase, 36);
        sViewsWithIds.put(R.id.db_500, 37);
        sViewsWithIds.put(R.id.img_db500_reduce, 38);
        sViewsWithIds.put(R.id.tv_db_500, 39);
        sViewsWithIds.put(R.id.img_db500_increase, 40);
        sViewsWithIds.put(R.id.db_1k, 41);
        sViewsWithIds.put(R.id.img_db1k_reduce, 42);
        sViewsWithIds.put(R.id.tv_db_1k, 43);
        sViewsWithIds.put(R.id.img_db1k_increase, 44);
        sViewsWithIds.put(R.id.db_2k, 45);
        sViewsWithIds.put(R.id.img_db2k_reduce, 46);
        sViewsWithIds.put(R.id.tv_db_2k, 47);
        sViewsWithIds.put(R.id.img_db2k_increase, 48);
        sViewsWithIds.put(R.id.db_4k, 49);
        sViewsWithIds.put(R.id.img_db4k_reduce, 50);
        sViewsWithIds.put(R.id.tv_db_4k, 51);
        sViewsWithIds.put(R.id.img_db4k_increase, 52);
        sViewsWithIds.put(R.id.db_8k, 53);
        sViewsWithIds.put(R.id.img_db8k_reduce, 54);
        sViewsWithIds.put(R.id.tv_db_8k, 55);
        sViewsWithIds.put(R.id.img_db8k_increase, 56);
        sViewsWithIds.put(R.id.db_16k, 57);
        sViewsWithIds.put(R.id.img_db16k_reduce, 58);
        sViewsWithIds.put(R.id.tv_db_16k, 59);
        sViewsWithIds.put(R.id.img_db16k_increase, 60);
    }
}
