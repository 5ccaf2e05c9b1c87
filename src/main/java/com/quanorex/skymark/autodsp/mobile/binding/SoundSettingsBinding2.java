/*
 * Fills a settings screen from a SoundDB: a toggle from advanceSoundSwitch, five radio buttons
 * from checkChannel, and, for each of three groups marked L, M and S, a frequency text, a
 * frequency-id arc, and a gain and a Q shown both as raw arc progress and as derived text.
 * mapBindings finds the views and hands them to the SoundSettingsBinding parent; this class keeps
 * only the root and the bound SoundDB. setSoundDB registers the object for change callbacks, and
 * onChangeSoundDB maps each changed field id to its own dirty bit. executeBindings then re-reads
 * and re-applies a field only when its bit, bit 0x1 or the full-refresh bit is set.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.modle.SoundDB;

public class SoundSettingsBinding2 extends SoundSettingsBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps 29 resource ids to slots 25 to 53 of the bindings array; slots 0 to 24 are views found
     * through binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    /**
     * Held for executeBindings, which reads it once per pass; it changes only through setSoundDB.
     */
    private SoundDB soundDB;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 25);
        sViewsWithIds.put(R.id.img_back, 26);
        sViewsWithIds.put(R.id.bezier_curve_dbb, 27);
        sViewsWithIds.put(R.id.rg_channel, 28);
        sViewsWithIds.put(R.id.ll_small, 29);
        sViewsWithIds.put(R.id.btn_s_gain_reduce, 30);
        sViewsWithIds.put(R.id.btn_s_gain_add, 31);
        sViewsWithIds.put(R.id.btn_s_q_reduce, 32);
        sViewsWithIds.put(R.id.btn_s_q_add, 33);
        sViewsWithIds.put(R.id.relativeLayout, 34);
        sViewsWithIds.put(R.id.ll_freq_btn, 35);
        sViewsWithIds.put(R.id.btn_s_freq_reduce, 36);
        sViewsWithIds.put(R.id.btn_s_freq_add, 37);
        sViewsWithIds.put(R.id.ll_midle, 38);
        sViewsWithIds.put(R.id.btn_m_gain_reduce, 39);
        sViewsWithIds.put(R.id.btn_m_gain_add, 40);
        sViewsWithIds.put(R.id.btn_m_q_reduce, 41);
        sViewsWithIds.put(R.id.btn_m_q_add, 42);
        sViewsWithIds.put(R.id.btn_m_freq_reduce, 43);
        sViewsWithIds.put(R.id.btn_m_freq_add, 44);
        sViewsWithIds.put(R.id.ll_large, 45);
        sViewsWithIds.put(R.id.btn_l_gain_reduce, 46);
        sViewsWithIds.put(R.id.btn_l_gain_add, 47);
        sViewsWithIds.put(R.id.linearLayout, 48);
        sViewsWithIds.put(R.id.btn_l_q_reduce, 49);
        sViewsWithIds.put(R.id.btn_l_q_add, 50);
        sViewsWithIds.put(R.id.btn_l_freq_reduce, 51);
        sViewsWithIds.put(R.id.btn_l_freq_add, 52);
        sViewsWithIds.put(R.id.tv_reset, 53);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with the
     * full-refresh bit alone.
     */
    private long dirtyFlags = -1L;

    public SoundSettingsBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Java requires the super call to come first, so the bindings array is built in this
        // argument list and passed to the private constructor, where it feeds both super(...) and
        // the assignments below; the 54 slots cover indices 0 to 53.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }

    private SoundSettingsBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used by updateRegistration(0, ...) in setSoundDB.
        // The remaining arguments must follow the parent constructor's parameter order, since each
        // array slot is cast to the view type expected in that position.
        super(bindingComponent, root, 1
                , (com.quanorex.skymark.autodsp.mobile.customView.BezierCurve) bindings[27]
                , (android.widget.Button) bindings[52]
                , (android.widget.Button) bindings[51]
                , (android.widget.Button) bindings[47]
                , (android.widget.Button) bindings[46]
                , (android.widget.Button) bindings[50]
                , (android.widget.Button) bindings[49]
                , (android.widget.Button) bindings[44]
                , (android.widget.Button) bindings[43]
                , (android.widget.Button) bindings[40]
                , (android.widget.Button) bindings[39]
                , (android.widget.Button) bindings[42]
                , (android.widget.Button) bindings[41]
                , (android.widget.Button) bindings[37]
                , (android.widget.Button) bindings[36]
                , (android.widget.Button) bindings[31]
                , (android.widget.Button) bindings[30]
                , (android.widget.Button) bindings[33]
                , (android.widget.Button) bindings[32]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.LinearLayout) bindings[48]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[45]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[29]
                , (com.quanorex.skymark.autodsp.mobile.customView.GravityCenterRadioButton) bindings[2]
                , (com.quanorex.skymark.autodsp.mobile.customView.GravityCenterRadioButton) bindings[3]
                , (com.quanorex.skymark.autodsp.mobile.customView.GravityCenterRadioButton) bindings[4]
                , (com.quanorex.skymark.autodsp.mobile.customView.GravityCenterRadioButton) bindings[5]
                , (com.quanorex.skymark.autodsp.mobile.customView.GravityCenterRadioButton) bindings[6]
                , (android.widget.RelativeLayout) bindings[34]
                , (android.widget.RadioGroup) bindings[28]
                , (com.quanorex.skymark.autodsp.mobile.customView.SeekArc) bindings[23]
                , (com.quanorex.skymark.autodsp.mobile.customView.SeekArc) bindings[19]
                , (com.quanorex.skymark.autodsp.mobile.customView.SeekArc) bindings[21]
                , (com.quanorex.skymark.autodsp.mobile.customView.SeekArc) bindings[17]
                , (com.quanorex.skymark.autodsp.mobile.customView.SeekArc) bindings[13]
                , (com.quanorex.skymark.autodsp.mobile.customView.SeekArc) bindings[15]
                , (com.quanorex.skymark.autodsp.mobile.customView.SeekArc) bindings[11]
                , (com.quanorex.skymark.autodsp.mobile.customView.SeekArc) bindings[7]
                , (com.quanorex.skymark.autodsp.mobile.customView.SeekArc) bindings[9]
                , (android.widget.ToggleButton) bindings[1]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
        );
        // Slot 0 is the root LinearLayout, kept here rather than passed to the parent.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Views found through binding tags have those tags cleared once mapped; the id-mapped
        // views are left untouched here.
        this.radioButton1.setTag(null);
        this.radioButton2.setTag(null);
        this.radioButton3.setTag(null);
        this.radioButton4.setTag(null);
        this.radioButton5.setTag(null);
        this.seekArc1.setTag(null);
        this.seekArc2.setTag(null);
        this.seekArc3.setTag(null);
        this.seekArc4.setTag(null);
        this.seekArc5.setTag(null);
        this.seekArc6.setTag(null);
        this.seekArc7.setTag(null);
        this.seekArc8.setTag(null);
        this.seekArc9.setTag(null);
        this.toggleButton.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        this.textView10.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x10000 set, so the first pass fills every bound view, using the
        // defaults in executeBindings until a SoundDB is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so pending field bits are dropped. Nothing is lost,
            // because 0x10000 is in every mask tested in executeBindings().
            dirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set: after construction, and after any tracked change until
        // executeBindings() clears the flags.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSoundDB(SoundDB soundDB) {
        // Setting bit 0x1 makes executeBindings() re-read every field from the new object. A null SoundDB is
        // accepted and shows the default values from executeBindings().
        updateRegistration(0, soundDB);
        this.soundDB = soundDB;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 141 is the same id that setVariable routes back to setSoundDB.
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 141 returns false without changing state; a value for 141 that is not
        // a SoundDB fails the cast with ClassCastException.
        switch (variableId) {
            case 141: // soundDb
                setSoundDB((SoundDB) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other localFieldId is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeSoundDB((SoundDB) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSoundDB(SoundDB soundDB, int fieldId) {
        // Each tracked field has its own bit: advanceSoundSwitch 0x4, checkChannel 0x8, then gain,
        // Q, frequency id and frequency in that order for S at 0x10 to 0x80, M at 0x100 to 0x800
        // and L at 0x1000 to 0x8000. Field id 0 sets 0x1, which refreshes every view. Unknown
        // field ids set nothing and return false.
        switch (fieldId) {
            case 0: { // whole object
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1: { // advanceSoundSwitch
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 5: { // checkChannel
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            // The field ids do not follow the bit order: ids 12 to 15 belong to the L group but
            // map to bits 0x8000, 0x4000, 0x1000 and 0x2000.
            case 12: { // currentLFrequency
                synchronized (this) {
                    dirtyFlags |= 0x8000L;
                }
                return true;
            }
            case 13: { // currentLFrequencyId
                synchronized (this) {
                    dirtyFlags |= 0x4000L;
                }
                return true;
            }
            case 14: { // currentLGain
                synchronized (this) {
                    dirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 15: { // currentLQ
                synchronized (this) {
                    dirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 16: { // currentMFrequency
                synchronized (this) {
                    dirtyFlags |= 0x800L;
                }
                return true;
            }
            case 17: { // currentMFrequencyId
                synchronized (this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
            }
            case 18: { // currentMGain
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
            case 19: { // currentMQ
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            }
            case 20: { // currentSFrequency
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
            case 21: { // currentSFrequencyId
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
            case 22: { // currentSGain
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 23: { // currentSQ
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a callback arriving while views
            // are written sets fresh bits and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stand whenever SoundDB is null or a block is skipped: 0 for numbers,
        // false for switches, null for strings. Each value is written to a view only under the
        // same mask that computed it.
        int currentMGain = 0;
        int currentMFrequencyId = 0;
        java.lang.String currentSFrequency = null;
        int currentSQ = 0;
        int currentSGain = 0;
        java.lang.String mQText = null;
        java.lang.String mGainText = null;
        java.lang.String sQText = null;
        java.lang.String sGainText = null;
        java.lang.String mFrequency = null;
        boolean checkChannel0 = false;
        int currentSFrequencyId = 0;
        boolean advanceSoundSwitch = false;
        java.lang.String currentLFrequency = null;
        int checkChannel = 0;
        int currentLFrequencyId = 0;
        int currentLGain = 0;
        int currentLQ = 0;
        int currentMQ = 0;
        boolean checkChannel1 = false;
        boolean checkChannel2 = false;
        boolean checkChannel3 = false;
        java.lang.String lGainText = null;
        boolean checkChannel4 = false;
        java.lang.String lQText = null;

        SoundDB soundDB = this.soundDB;

        // 0x1fffd covers every bit this class sets. Each inner mask is 0x10000 (full refresh) plus
        // 0x1 (new or wholly changed SoundDB) plus one field's own bit, for example 0x11001 for
        // currentLGain.
        if ((dirtyFlags & 0x1fffdL) != 0) {


            // The gain text is the stored value minus 12: 0 shows "-12", 12 shows "0" and 24 shows
            // "12". The arc later receives the unshifted value.
            if ((dirtyFlags & 0x11001L) != 0) {

                // read soundDB.currentLGain
                currentLGain = 0;
                if (soundDB != null) {
                    // read soundDB.currentLGain
                    currentLGain = soundDB.getCurrentLGain();
                }


                // read String.valueOf(soundDB.currentLGain - 12)
                lGainText = String.valueOf(currentLGain - 12);
            }
            // The Q text is the stored value divided by 100 in float arithmetic: 70 shows "0.7",
            // 141 shows "1.41" and 100 shows "1.0"; a null SoundDB gives "0.0".
            if ((dirtyFlags & 0x12001L) != 0) {

                // read soundDB.currentLQ
                currentLQ = 0;
                if (soundDB != null) {
                    // read soundDB.currentLQ
                    currentLQ = soundDB.getCurrentLQ();
                }


                // read (soundDB.currentLQ) / (100.0f)
                // read String.valueOf((soundDB.currentLQ) / (100.0f))
                lQText = String.valueOf((currentLQ) / (100.0f));
            }
            // Frequency strings are taken as-is with no conversion; with no SoundDB they stay
            // null.
            if ((dirtyFlags & 0x10081L) != 0) {

                if (soundDB != null) {
                    // read soundDB.currentSFrequency
                    currentSFrequency = soundDB.getCurrentSFrequency();
                }
            }
            // The M group Q uses the same float division by 100 as the L group, so 250 shows
            // "2.5".
            if ((dirtyFlags & 0x10201L) != 0) {

                // read soundDB.currentMQ
                currentMQ = 0;
                if (soundDB != null) {
                    // read soundDB.currentMQ
                    currentMQ = soundDB.getCurrentMQ();
                }


                // read (soundDB.currentMQ) / (100.0f)
                // read String.valueOf((soundDB.currentMQ) / (100.0f))
                mQText = String.valueOf((currentMQ) / (100.0f));
            }
            // The S group Q is likewise divided by 100; a null SoundDB gives currentSQ 0 and the
            // text "0.0".
            if ((dirtyFlags & 0x10021L) != 0) {

                // read soundDB.currentSQ
                currentSQ = 0;
                if (soundDB != null) {
                    // read soundDB.currentSQ
                    currentSQ = soundDB.getCurrentSQ();
                }


                // read (soundDB.currentSQ) / (100.0f)
                // read String.valueOf((soundDB.currentSQ) / (100.0f))
                sQText = String.valueOf((currentSQ) / (100.0f));
            }
            // Frequency ids are never converted; the value read here becomes seekArc4's progress
            // directly.
            if ((dirtyFlags & 0x10401L) != 0) {

                if (soundDB != null) {
                    // read soundDB.currentMFrequencyId
                    currentMFrequencyId = soundDB.getCurrentMFrequencyId();
                }
            }
            // The M gain uses the same minus-12 shift, so a stored 30 shows "18" while its arc
            // sits at 30.
            if ((dirtyFlags & 0x10101L) != 0) {

                // read soundDB.currentMGain
                currentMGain = 0;
                if (soundDB != null) {
                    // read soundDB.currentMGain
                    currentMGain = soundDB.getCurrentMGain();
                }


                // read String.valueOf(soundDB.currentMGain - 12)
                mGainText = String.valueOf(currentMGain - 12);
            }
            // Read only for seekArc7's progress; no text is derived from it.
            if ((dirtyFlags & 0x10041L) != 0) {

                if (soundDB != null) {
                    // read soundDB.currentSFrequencyId
                    currentSFrequencyId = soundDB.getCurrentSFrequencyId();
                }
            }
            // Each flag is true for exactly one value: 0, 1, 2, 4 or 8. Any other value, such as
            // 3, leaves all five false, so this pass checks none of the radio buttons.
            if ((dirtyFlags & 0x10009L) != 0) {

                if (soundDB != null) {
                    // read soundDB.checkChannel
                    checkChannel = soundDB.getCheckChannel();
                }


                // read (soundDB.checkChannel) == (4)
                checkChannel1 = (checkChannel) == (4);
                // read (soundDB.checkChannel) == (8)
                checkChannel2 = (checkChannel) == (8);
                // read (soundDB.checkChannel) == (1)
                checkChannel3 = (checkChannel) == (1);
                // read (soundDB.checkChannel) == (2)
                checkChannel4 = (checkChannel) == (2);
                // read (soundDB.checkChannel) == (0)
                checkChannel0 = (checkChannel) == (0);
            }
            // Read only for seekArc1's progress; the L frequency text comes from a separate field
            // with its own bit.
            if ((dirtyFlags & 0x14001L) != 0) {

                if (soundDB != null) {
                    // read soundDB.currentLFrequencyId
                    currentLFrequencyId = soundDB.getCurrentLFrequencyId();
                }
            }
            // The M frequency text is read separately from its id, so either one can change
            // without the other being re-applied.
            if ((dirtyFlags & 0x10801L) != 0) {

                if (soundDB != null) {
                    // read soundDB.currentMFrequency
                    mFrequency = soundDB.getCurrentMFrequency();
                }
            }
            // With no SoundDB this stays false and the toggle is set unchecked.
            if ((dirtyFlags & 0x10005L) != 0) {

                if (soundDB != null) {
                    // read soundDB.advanceSoundSwitch
                    advanceSoundSwitch = soundDB.getAdvanceSoundSwitch();
                }
            }
            // The L frequency string is read only when bit 0x8000, 0x1 or a full refresh is set.
            if ((dirtyFlags & 0x18001L) != 0) {

                if (soundDB != null) {
                    // read soundDB.currentLFrequency
                    currentLFrequency = soundDB.getCurrentLFrequency();
                }
            }
            // The S gain is shifted by 12 like the other gains: a stored 0 shows "-12".
            if ((dirtyFlags & 0x10011L) != 0) {

                // read soundDB.currentSGain
                currentSGain = 0;
                if (soundDB != null) {
                    // read soundDB.currentSGain
                    currentSGain = soundDB.getCurrentSGain();
                }


                // read String.valueOf(soundDB.currentSGain - 12)
                sGainText = String.valueOf(currentSGain - 12);
            }
        }
        // Buttons one to five follow checkChannel values 0, 1, 2, 4 and 8 in that order; a null
        // SoundDB leaves checkChannel at 0, which checks the first button.
        if ((dirtyFlags & 0x10009L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton1, checkChannel0);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton2, checkChannel3);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton3, checkChannel4);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton4, checkChannel1);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton5, checkChannel2);
        }
        // Each arc gets the raw stored number: a frequency id, a gain before the minus-12 shift,
        // or a Q before the division by 100. For example, currentLGain 15 puts seekArc2 at 15
        // while textView2 reads "3".
        if ((dirtyFlags & 0x14001L) != 0) {

            this.seekArc1.setProgress(currentLFrequencyId);
        }
        if ((dirtyFlags & 0x11001L) != 0) {

            this.seekArc2.setProgress(currentLGain);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, lGainText);
        }
        if ((dirtyFlags & 0x12001L) != 0) {

            this.seekArc3.setProgress(currentLQ);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, lQText);
        }
        if ((dirtyFlags & 0x10401L) != 0) {

            this.seekArc4.setProgress(currentMFrequencyId);
        }
        if ((dirtyFlags & 0x10101L) != 0) {

            this.seekArc5.setProgress(currentMGain);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, mGainText);
        }
        if ((dirtyFlags & 0x10201L) != 0) {

            this.seekArc6.setProgress(currentMQ);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, mQText);
        }
        if ((dirtyFlags & 0x10041L) != 0) {

            this.seekArc7.setProgress(currentSFrequencyId);
        }
        if ((dirtyFlags & 0x10011L) != 0) {

            this.seekArc8.setProgress(currentSGain);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, sGainText);
        }
        if ((dirtyFlags & 0x10021L) != 0) {

            this.seekArc9.setProgress(currentSQ);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, sQText);
        }
        // Shares bit 0x4 with nothing else, so a change to advanceSoundSwitch alone touches only
        // the toggle.
        if ((dirtyFlags & 0x10005L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleButton, advanceSoundSwitch);
        }
        // The frequency strings reach their text views unconverted, each under its own frequency
        // bit.
        if ((dirtyFlags & 0x18001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, currentLFrequency);
        }
        if ((dirtyFlags & 0x10801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, mFrequency);
        }
        if ((dirtyFlags & 0x10081L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, currentSFrequency);
        }
    }
}
