/*
 * Binds a ten-band equalizer layout, with bands named 31 to 16k, to the gain array of a
 * SimpleMode. The constructor collects 71 views from the inflated layout into fields and schedules
 * a first rebind. Change notifications from the observed mode set bits in dirtyFlags.
 * executeBindings then reads and clears those bits under the object lock and pushes each stored
 * gain into a SeekBar's progress and a "dB" value label. The seek bars and value labels are the
 * only views this code writes; the rows, buttons, titles and dB labels are only exposed as fields.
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
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.modle.SimpleMode;

public class LayoutSimpleEqualizerBinding extends ViewDataBinding {
    /**
     * Null means the layout passes no included sub-layouts to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots 21 to 70 of the bindings array. Each band takes five
     * consecutive slots in the order row, dB label, reduce, increase, title.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The dB labels sit in the second slot of each band's five-slot group, for example 22 for band
     * 31 and 67 for band 16k.
     */
    public final TextView dbLabel125;
    public final TextView dbLabel16k;
    public final TextView dbLabel1k;
    public final TextView dbLabel250;
    public final TextView dbLabel2k;
    public final TextView dbLabel31;
    public final TextView dbLabel4k;
    public final TextView dbLabel500;
    public final TextView dbLabel62;
    public final TextView dbLabel8k;
    /**
     * Each reduce/increase pair fills the third and fourth slots of its band's group, for example
     * 23 and 24 for band 31.
     */
    public final ImageView increase125;
    public final ImageView reduce125;
    public final ImageView increase16k;
    public final ImageView reduce16k;
    public final ImageView increase1k;
    public final ImageView reduce1k;
    public final ImageView increase250;
    public final ImageView reduce250;
    public final ImageView increase2k;
    public final ImageView reduce2k;
    public final ImageView increase31;
    public final ImageView reduce31;
    public final ImageView increase4k;
    public final ImageView reduce4k;
    public final ImageView increase500;
    public final ImageView reduce500;
    public final ImageView increase62;
    public final ImageView reduce62;
    public final ImageView increase8k;
    public final ImageView reduce8k;
    /**
     * Slot 0 of the bindings array; it is kept private because nothing outside the binding uses it
     * directly.
     */
    private final LinearLayout rootLayout;
    public final RelativeLayout rowDb125;
    public final RelativeLayout rowDb16k;
    public final RelativeLayout rowDb1k;
    public final RelativeLayout rowDb250;
    public final RelativeLayout rowDb2k;
    public final RelativeLayout rowDb31;
    public final RelativeLayout rowDb4k;
    public final RelativeLayout rowDb500;
    public final RelativeLayout rowDb62;
    public final RelativeLayout rowDb8k;
    /**
     * Seek bars fill the even slots 2 to 20, one per band, in the band order 31, 62, 125 and so
     * on.
     */
    public final SeekBar seekBar125;
    public final SeekBar seekBar16k;
    public final SeekBar seekBar1k;
    public final SeekBar seekBar250;
    public final SeekBar seekBar2k;
    public final SeekBar seekBar31;
    public final SeekBar seekBar4k;
    public final SeekBar seekBar500;
    public final SeekBar seekBar62;
    public final SeekBar seekBar8k;
    public final TextView title125;
    public final TextView title16k;
    public final TextView title1k;
    public final TextView title250;
    public final TextView title2k;
    public final TextView title31;
    public final TextView title4k;
    public final TextView title500;
    public final TextView title62;
    public final TextView title8k;
    /**
     * Value labels fill the odd slots 1 to 19, each just before its band's seek bar. These and the
     * seek bars are the only views executeBindings changes.
     */
    public final TextView valueLabel125;
    public final TextView valueLabel16k;
    public final TextView valueLabel1k;
    public final TextView valueLabel250;
    public final TextView valueLabel2k;
    public final TextView valueLabel31;
    public final TextView valueLabel4k;
    public final TextView valueLabel500;
    public final TextView valueLabel62;
    public final TextView valueLabel8k;
    // bit 0: mode object changed, bit 1: gain field changed, bit 2: full rebind
    private long dirtyFlags = -1L;
    /**
     * This field is only read, in executeBindings; when it is null, every band shows progress 0
     * and the text "-12dB".
     */
    private SimpleMode mode;

    static {
        sViewsWithIds = new SparseIntArray();
        // Band 31 starts at slot 21 and each later band starts five slots higher, so band 16k ends
        // at 70. That is the last index of the 71-slot array built in the constructor.
        sViewsWithIds.put(R.id.rl_db_31, 21);
        sViewsWithIds.put(R.id.db_31, 22);
        sViewsWithIds.put(R.id.img_db31_reduce, 23);
        sViewsWithIds.put(R.id.img_db31_increase, 24);
        sViewsWithIds.put(R.id.tv_db_31, 25);
        sViewsWithIds.put(R.id.rl_db_62, 26);
        sViewsWithIds.put(R.id.db_62, 27);
        sViewsWithIds.put(R.id.img_db62_reduce, 28);
        sViewsWithIds.put(R.id.img_db62_increase, 29);
        sViewsWithIds.put(R.id.tv_db_62, 30);
        sViewsWithIds.put(R.id.rl_db_125, 31);
        sViewsWithIds.put(R.id.db_125, 32);
        sViewsWithIds.put(R.id.img_db125_reduce, 33);
        sViewsWithIds.put(R.id.img_db125_increase, 34);
        sViewsWithIds.put(R.id.tv_db_125, 35);
        sViewsWithIds.put(R.id.rl_db_250, 36);
        sViewsWithIds.put(R.id.db_250, 37);
        sViewsWithIds.put(R.id.img_db250_reduce, 38);
        sViewsWithIds.put(R.id.img_db250_increase, 39);
        sViewsWithIds.put(R.id.tv_db_250, 40);
        sViewsWithIds.put(R.id.rl_db_500, 41);
        sViewsWithIds.put(R.id.db_500, 42);
        sViewsWithIds.put(R.id.img_db500_reduce, 43);
        sViewsWithIds.put(R.id.img_db500_increase, 44);
        sViewsWithIds.put(R.id.tv_db_500, 45);
        sViewsWithIds.put(R.id.rl_db_1k, 46);
        sViewsWithIds.put(R.id.db_1k, 47);
        sViewsWithIds.put(R.id.img_db1k_reduce, 48);
        sViewsWithIds.put(R.id.img_db1k_increase, 49);
        sViewsWithIds.put(R.id.tv_db_1k, 50);
        sViewsWithIds.put(R.id.rl_db_2k, 51);
        sViewsWithIds.put(R.id.db_2k, 52);
        sViewsWithIds.put(R.id.img_db2k_reduce, 53);
        sViewsWithIds.put(R.id.img_db2k_increase, 54);
        sViewsWithIds.put(R.id.tv_db_2k, 55);
        sViewsWithIds.put(R.id.rl_db_4k, 56);
        sViewsWithIds.put(R.id.db_4k, 57);
        sViewsWithIds.put(R.id.img_db4k_reduce, 58);
        sViewsWithIds.put(R.id.img_db4k_increase, 59);
        sViewsWithIds.put(R.id.tv_db_4k, 60);
        sViewsWithIds.put(R.id.rl_db_8k, 61);
        sViewsWithIds.put(R.id.db_8k, 62);
        sViewsWithIds.put(R.id.img_db8k_reduce, 63);
        sViewsWithIds.put(R.id.img_db8k_increase, 64);
        sViewsWithIds.put(R.id.tv_db_8k, 65);
        sViewsWithIds.put(R.id.rl_db_16k, 66);
        sViewsWithIds.put(R.id.db_16k, 67);
        sViewsWithIds.put(R.id.img_db16k_reduce, 68);
        sViewsWithIds.put(R.id.img_db16k_increase, 69);
        sViewsWithIds.put(R.id.tv_db_16k, 70);
    }

    /**
     * Views must already be inflated with the tags and ids these slots expect, or the casts below
     * fail with a ClassCastException.
     */
    public LayoutSimpleEqualizerBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable local fields. Its single id, 0, is the one
        // onFieldChange dispatches to updateSimpleModeFlag.
        super(bindingComponent, root, 1);
        // Slots 0 to 20 are found through view tags rather than sViewsWithIds, which is why only
        // those views have their tags cleared below.
        Object[] bindings = mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds);
        this.dbLabel125 = (TextView) bindings[32];
        this.dbLabel16k = (TextView) bindings[67];
        this.dbLabel1k = (TextView) bindings[47];
        this.dbLabel250 = (TextView) bindings[37];
        this.dbLabel2k = (TextView) bindings[52];
        this.dbLabel31 = (TextView) bindings[22];
        this.dbLabel4k = (TextView) bindings[57];
        this.dbLabel500 = (TextView) bindings[42];
        this.dbLabel62 = (TextView) bindings[27];
        this.dbLabel8k = (TextView) bindings[62];
        this.increase125 = (ImageView) bindings[34];
        this.reduce125 = (ImageView) bindings[33];
        this.increase16k = (ImageView) bindings[69];
        this.reduce16k = (ImageView) bindings[68];
        this.increase1k = (ImageView) bindings[49];
        this.reduce1k = (ImageView) bindings[48];
        this.increase250 = (ImageView) bindings[39];
        this.reduce250 = (ImageView) bindings[38];
        this.increase2k = (ImageView) bindings[54];
        this.reduce2k = (ImageView) bindings[53];
        this.increase31 = (ImageView) bindings[24];
        this.reduce31 = (ImageView) bindings[23];
        this.increase4k = (ImageView) bindings[59];
        this.reduce4k = (ImageView) bindings[58];
        this.increase500 = (ImageView) bindings[44];
        this.reduce500 = (ImageView) bindings[43];
        this.increase62 = (ImageView) bindings[29];
        this.reduce62 = (ImageView) bindings[28];
        this.increase8k = (ImageView) bindings[64];
        this.reduce8k = (ImageView) bindings[63];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag after lookup keeps the binding-lookup tag from being seen later as an
        // ordinary view tag.
        this.rootLayout.setTag(null);
        this.rowDb125 = (RelativeLayout) bindings[31];
        this.rowDb16k = (RelativeLayout) bindings[66];
        this.rowDb1k = (RelativeLayout) bindings[46];
        this.rowDb250 = (RelativeLayout) bindings[36];
        this.rowDb2k = (RelativeLayout) bindings[51];
        this.rowDb31 = (RelativeLayout) bindings[21];
        this.rowDb4k = (RelativeLayout) bindings[56];
        this.rowDb500 = (RelativeLayout) bindings[41];
        this.rowDb62 = (RelativeLayout) bindings[26];
        this.rowDb8k = (RelativeLayout) bindings[61];
        // For band index i, counted from 0 for band 31, the seek bar is at slot 2i+2 and the value
        // label at 2i+1. Band 125 is index 2, giving slots 6 and 5, and it reads soundDBGain[2].
        this.seekBar125 = (SeekBar) bindings[6];
        this.seekBar125.setTag(null);
        this.seekBar16k = (SeekBar) bindings[20];
        this.seekBar16k.setTag(null);
        this.seekBar1k = (SeekBar) bindings[12];
        this.seekBar1k.setTag(null);
        this.seekBar250 = (SeekBar) bindings[8];
        this.seekBar250.setTag(null);
        this.seekBar2k = (SeekBar) bindings[14];
        this.seekBar2k.setTag(null);
        this.seekBar31 = (SeekBar) bindings[2];
        this.seekBar31.setTag(null);
        this.seekBar4k = (SeekBar) bindings[16];
        this.seekBar4k.setTag(null);
        this.seekBar500 = (SeekBar) bindings[10];
        this.seekBar500.setTag(null);
        this.seekBar62 = (SeekBar) bindings[4];
        this.seekBar62.setTag(null);
        this.seekBar8k = (SeekBar) bindings[18];
        this.seekBar8k.setTag(null);
        this.valueLabel125 = (TextView) bindings[5];
        this.valueLabel125.setTag(null);
        this.valueLabel16k = (TextView) bindings[19];
        this.valueLabel16k.setTag(null);
        this.valueLabel1k = (TextView) bindings[11];
        this.valueLabel1k.setTag(null);
        this.valueLabel250 = (TextView) bindings[7];
        this.valueLabel250.setTag(null);
        this.valueLabel2k = (TextView) bindings[13];
        this.valueLabel2k.setTag(null);
        this.valueLabel31 = (TextView) bindings[1];
        this.valueLabel31.setTag(null);
        this.valueLabel4k = (TextView) bindings[15];
        this.valueLabel4k.setTag(null);
        this.valueLabel500 = (TextView) bindings[9];
        this.valueLabel500.setTag(null);
        this.valueLabel62 = (TextView) bindings[3];
        this.valueLabel62.setTag(null);
        this.valueLabel8k = (TextView) bindings[17];
        this.valueLabel8k.setTag(null);
        this.title125 = (TextView) bindings[35];
        this.title16k = (TextView) bindings[70];
        this.title1k = (TextView) bindings[50];
        this.title250 = (TextView) bindings[40];
        this.title2k = (TextView) bindings[55];
        this.title31 = (TextView) bindings[25];
        this.title4k = (TextView) bindings[60];
        this.title500 = (TextView) bindings[45];
        this.title62 = (TextView) bindings[30];
        this.title8k = (TextView) bindings[65];
        // Links this binding to the root view so the root can later be mapped back to it.
        setRootTag(root);
        // Runs last so every field is assigned before the first pass of executeBindings can read
        // them.
        invalidateAll();
    }

    /**
     * Replaces dirtyFlags with bit 2 alone instead of OR-ing it in. Nothing is lost, because
     * executeBindings treats all three bits the same way.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // Schedules a later call to executeBindings rather than updating the views on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return updateSimpleModeFlag((SimpleMode) variable, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 sets bit 0 and field id 140 sets bit 1. Any other field id returns false, so its
     * change triggers no rebind and leaves the views stale until another flagged change arrives.
     */
    private boolean updateSimpleModeFlag(SimpleMode object, int fieldId) {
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
        int gain31 = 0;
        int gain62 = 0;
        int gain125 = 0;
        int gain250 = 0;
        int gain500 = 0;
        int gain1k = 0;
        int gain2k = 0;
        int gain4k = 0;
        int gain8k = 0;
        int gain16k = 0;
        String text31 = null;
        String text62 = null;
        String text125 = null;
        String text250 = null;
        String text500 = null;
        String text1k = null;
        String text2k = null;
        String text4k = null;
        String text8k = null;
        String text16k = null;
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // views are being updated therefore sets fresh bits and leads to another pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SimpleMode mode = this.mode;
        // The mask 7 covers all three bits, so a whole-object change, a gain-field change and a
        // full rebind all recompute every band. Example: a stored gain of 20 gives the text "8dB",
        // and a stored gain of 0 gives "-12dB".
        if ((7 & dirtyFlags) != 0) {
            int[] soundDBGain;
            if (mode != null) {
                soundDBGain = mode.getSoundDBGain();
            } else {
                soundDBGain = null;
            }
            // A null mode or a null array leaves all ten gains at 0, so the labels read "-12dB"
            // and the seek bars go to 0.
            if (soundDBGain != null) {
                // getFromArray returns 0 for an index outside the array. An array shorter than ten
                // entries therefore leaves the missing bands at 0 instead of throwing.
                gain62 = getFromArray(soundDBGain, 1);
                gain125 = getFromArray(soundDBGain, 2);
                gain250 = getFromArray(soundDBGain, 3);
                gain500 = getFromArray(soundDBGain, 4);
                gain1k = getFromArray(soundDBGain, 5);
                gain2k = getFromArray(soundDBGain, 6);
                gain4k = getFromArray(soundDBGain, 7);
                gain8k = getFromArray(soundDBGain, 8);
                // The order of these reads does not matter; each band reads only its own index,
                // from 0 for band 31 up to 9 for band 16k.
                gain31 = getFromArray(soundDBGain, 0);
                gain16k = getFromArray(soundDBGain, 9);
            }
            // labels show the stored gain shifted by -12
            text31 = String.valueOf(gain31 - 12) + "dB";
            text62 = String.valueOf(gain62 - 12) + "dB";
            text125 = String.valueOf(gain125 - 12) + "dB";
            text250 = String.valueOf(gain250 - 12) + "dB";
            text500 = String.valueOf(gain500 - 12) + "dB";
            text1k = String.valueOf(gain1k - 12) + "dB";
            text2k = String.valueOf(gain2k - 12) + "dB";
            text4k = String.valueOf(gain4k - 12) + "dB";
            text8k = String.valueOf(gain8k - 12) + "dB";
            text16k = String.valueOf(gain16k - 12) + "dB";
        }
        // Seek bars receive the raw stored gain and not the shifted value shown in the labels. A
        // stored 20 puts the bar at progress 20 while the label reads "8dB".
        if ((dirtyFlags & 7) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekBar125, gain125);
            SeekBarBindingAdapter.setProgress(this.seekBar16k, gain16k);
            SeekBarBindingAdapter.setProgress(this.seekBar1k, gain1k);
            SeekBarBindingAdapter.setProgress(this.seekBar250, gain250);
            SeekBarBindingAdapter.setProgress(this.seekBar2k, gain2k);
            SeekBarBindingAdapter.setProgress(this.seekBar31, gain31);
            SeekBarBindingAdapter.setProgress(this.seekBar4k, gain4k);
            SeekBarBindingAdapter.setProgress(this.seekBar500, gain500);
            SeekBarBindingAdapter.setProgress(this.seekBar62, gain62);
            SeekBarBindingAdapter.setProgress(this.seekBar8k, gain8k);
            TextViewBindingAdapter.setText(this.valueLabel125, text125);
            TextViewBindingAdapter.setText(this.valueLabel16k, text16k);
            TextViewBindingAdapter.setText(this.valueLabel1k, text1k);
            TextViewBindingAdapter.setText(this.valueLabel250, text250);
            TextViewBindingAdapter.setText(this.valueLabel2k, text2k);
            TextViewBindingAdapter.setText(this.valueLabel31, text31);
            TextViewBindingAdapter.setText(this.valueLabel4k, text4k);
            TextViewBindingAdapter.setText(this.valueLabel500, text500);
            TextViewBindingAdapter.setText(this.valueLabel62, text62);
            TextViewBindingAdapter.setText(this.valueLabel8k, text8k);
        }
    }

    /**
     * Entry point for a view that is already inflated. A null view fails at getTag with a
     * NullPointerException before the check runs.
     */
    public static LayoutSimpleEqualizerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this exact layout key is accepted, which guards the slot layout
        // that the constructor's casts depend on.
        if ("layout/layout_simple_equalizer_0".equals(view.getTag())) {
            return new LayoutSimpleEqualizerBinding(bindingComponent, view);
        }
        // The message includes the tag that was actually found, which may be null, to show which
        // layout was passed in by mistake.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
