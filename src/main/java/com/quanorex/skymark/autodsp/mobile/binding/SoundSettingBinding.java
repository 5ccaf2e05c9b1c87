/*
 * Feeds a SoundDB into a sound settings screen of arcs, value labels, a toggle and channel radio
 * buttons. setSoundDB(), or setVariable() with id 141, stores the model and registers for its
 * property changes under local field 0. onFieldChange() routes each change to onChangeSoundDb(),
 * which ORs one bit into dirtyFlags. executeBindings() takes and clears the bits under the object
 * lock, reads only the properties whose masks are hit, derives label strings from them and then
 * writes the matching views. The buttons, curve, radio group and title views go to the superclass
 * but get no values here.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.customView.BezierCurve;
import com.quanorex.skymark.autodsp.mobile.customView.GravityCenterRadioButton;
import com.quanorex.skymark.autodsp.mobile.customView.SeekArc;
import com.quanorex.skymark.autodsp.mobile.modle.SoundDB;

/**
 * Binds a SoundDB to the sound settings layout: nine SeekArcs, their labels, five channel radio
 * buttons and the advanced-sound toggle. Each tracked property owns one bit of dirtyFlags, and executeBindings()
 * rewrites only the views whose bit is set.
 */
public class SoundSettingBinding extends SoundSettingsBinding {

    /**
     * No included layouts, so mapBindings builds no nested bindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view ids to slots 25 to 47, after tagged slots 0 to 24. These slots hold the title bar,
     * back image, curve, radio group, the eighteen step buttons and the reset label.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_bar, 25);
        viewsWithIds.put(R.id.img_back, 26);
        viewsWithIds.put(R.id.bezier_curve_dbb, 27);
        viewsWithIds.put(R.id.rg_channel, 28);
        viewsWithIds.put(R.id.btn_s_gain_reduce, 29);
        viewsWithIds.put(R.id.btn_s_gain_add, 30);
        viewsWithIds.put(R.id.btn_s_q_reduce, 31);
        viewsWithIds.put(R.id.btn_s_q_add, 32);
        viewsWithIds.put(R.id.btn_s_freq_reduce, 33);
        viewsWithIds.put(R.id.btn_s_freq_add, 34);
        viewsWithIds.put(R.id.btn_m_gain_reduce, 35);
        viewsWithIds.put(R.id.btn_m_gain_add, 36);
        viewsWithIds.put(R.id.btn_m_q_reduce, 37);
        viewsWithIds.put(R.id.btn_m_q_add, 38);
        viewsWithIds.put(R.id.btn_m_freq_reduce, 39);
        viewsWithIds.put(R.id.btn_m_freq_add, 40);
        viewsWithIds.put(R.id.btn_l_gain_reduce, 41);
        viewsWithIds.put(R.id.btn_l_gain_add, 42);
        viewsWithIds.put(R.id.btn_l_q_reduce, 43);
        viewsWithIds.put(R.id.btn_l_q_add, 44);
        viewsWithIds.put(R.id.btn_l_freq_reduce, 45);
        viewsWithIds.put(R.id.btn_l_freq_add, 46);
        viewsWithIds.put(R.id.tv_reset, 47);
    }

    /**
     * Slot 0 of the bindings array. It is kept here rather than passed to the superclass
     * constructor.
     */
    private final LinearLayout rootLayout;
    /**
     * The SoundDB last given to setSoundDB(). A null value makes the pass show defaults: "0"
     * frequencies, "-12" gains and "0.0" Q values.
     */
    private SoundDB soundDb;
    /**
     * -1 sets every bit, so nothing counts as clean before invalidateAll() replaces it.
     */
    private long dirtyFlags = -1;

    public SoundSettingBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        // 48 slots cover indices 0 to 47, the highest slot in viewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 48, includes, viewsWithIds));
    }

    private SoundSettingBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observed local fields, index 0 for the SoundDB. The arguments
        // passed as null leave those superclass slots empty, and none of them is used in this
        // class.
        super(bindingComponent, view, 1
                , (BezierCurve) bindings[27], (Button) bindings[46], (Button) bindings[45], (Button) bindings[42], (Button) bindings[41], (Button) bindings[44], (Button) bindings[43], (Button) bindings[40], (Button) bindings[39], (Button) bindings[36], (Button) bindings[35], (Button) bindings[38], (Button) bindings[37], (Button) bindings[34], (Button) bindings[33], (Button) bindings[30], (Button) bindings[29], (Button) bindings[32], (Button) bindings[31], (ImageView) bindings[26], (null), (null), (null), (null), (null), (GravityCenterRadioButton) bindings[2], (GravityCenterRadioButton) bindings[3], (GravityCenterRadioButton) bindings[4], (GravityCenterRadioButton) bindings[5], (GravityCenterRadioButton) bindings[6], (null), (RadioGroup) bindings[28], (SeekArc) bindings[23], (SeekArc) bindings[19], (SeekArc) bindings[21], (SeekArc) bindings[17], (SeekArc) bindings[13], (SeekArc) bindings[15], (SeekArc) bindings[11], (SeekArc) bindings[7], (SeekArc) bindings[9], (ToggleButton) bindings[1], (RelativeLayout) bindings[25], (TextView) bindings[24], (TextView) bindings[20], (TextView) bindings[22], (TextView) bindings[18], (TextView) bindings[14], (TextView) bindings[16], (TextView) bindings[47], (TextView) bindings[12], (TextView) bindings[8], (TextView) bindings[10]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find each bound view.
        this.rootLayout.setTag(null);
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
        // invalidateAll() comes after every view field is assigned, because it marks all views dirty for the
        // next pass.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8000 (32768) alone. Every view mask in executeBindings() includes 0x8000, so the
     * next pass rewrites every view, and any finer bits it drops are covered.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32768;
        }
        // Schedules the pass that runs executeBindings().
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings() zeroes the flags.
            return dirtyFlags != 0;
        }
    }

    /**
     * Bit 0x1 is part of every mask in executeBindings(), so setting a new SoundDB, or null, refreshes all
     * views. With null, every int reads as 0 and the toggle as false.
     */
    @Override
    public void setSoundDB(SoundDB SoundDB) {
        // Moves the listener registration at index 0 to the new SoundDB, so later property changes
        // reach onFieldChange() with localFieldId 0.
        updateRegistration(0, SoundDB);
        this.soundDb = SoundDB;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 141 is the same id that setVariable() accepts for soundDb.
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, meaning the variable is not part of this layout.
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
        // Only index 0 is registered, so other indices report no change.
        switch (localFieldId) {
            case 0:
                return onChangeSoundDb((SoundDB) object, fieldId);
        }
        return false;
    }

    // Marks the bindings that depend on the changed SoundDB property as dirty.
    private boolean onChangeSoundDb(SoundDB SoundDb, int fieldId) {
        // Bits do not follow fieldId order: fieldId 1 maps to 0x4, fieldId 16 to 0x2 and fieldId
        // 22 to 0x10. fieldId 0 sets 0x1, the same bit as replacing the SoundDB, so it refreshes
        // every view. An unknown fieldId returns false and marks nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // advanceSoundSwitch
            case 1: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            // checkChannel
            case 5: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            // currentLFrequency
            case 12: {
                synchronized (this) {
                    dirtyFlags |= 0x4000L;
                }
                return true;
            }
            // currentLFrequencyId
            case 13: {
                synchronized (this) {
                    dirtyFlags |= 0x2000L;
                }
                return true;
            }
            // currentLGain
            case 14: {
                synchronized (this) {
                    dirtyFlags |= 0x800L;
                }
                return true;
            }
            // currentLQ
            case 15: {
                synchronized (this) {
                    dirtyFlags |= 0x1000L;
                }
                return true;
            }
            // currentMFrequency
            case 16: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            // currentMFrequencyId
            case 17: {
                synchronized (this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
            }
            // currentMGain
            case 18: {
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
            // currentMQ
            case 19: {
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            }
            // currentSFrequency
            case 20: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
            // currentSFrequencyId
            case 21: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
            // currentSGain
            case 22: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            // currentSQ
            case 23: {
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
        // Snapshotting and zeroing under the lock lets changes that arrive mid-pass set bits for
        // the next pass rather than being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Locals start at 0, false or null and change only when their mask is hit. Views are
        // written under the same masks, so a default never reaches a view whose bit was clear.
        int soundDBCurrentLGain = 0;
        String soundDBCurrentLGainString = null;
        int soundDBCurrentLQ = 0;
        String soundDBCurrentLQString = null;
        String soundDBCurrentSFrequencyString = null;
        int soundDBCurrentMQ = 0;
        String soundDBCurrentMFrequencyString = null;
        String soundDBCurrentMQString = null;
        int soundDBCurrentSQ = 0;
        String soundDBCurrentSQString = null;
        int soundDBCurrentMFrequencyId = 0;
        int soundDBCurrentMGain = 0;
        String soundDBCurrentMGainString = null;
        int soundDBCurrentSFrequencyId = 0;
        boolean soundDBCheckChannelIs0 = false;
        boolean soundDBCheckChannelIs1 = false;
        boolean soundDBCheckChannelIs2 = false;
        boolean soundDBCheckChannelIs4 = false;
        boolean soundDBCheckChannelIs8 = false;
        int soundDBCurrentLFrequencyId = 0;
        boolean soundDBAdvanceSoundSwitch = false;
        String soundDBCurrentLFrequencyString = null;
        int soundDBCurrentSGain = 0;
        String soundDBCurrentSGainString = null;
        SoundDB soundDB = this.soundDb;

        // 0xffff covers every bit from 0x1 to 0x8000.
        if ((dirtyFlags & 0xffffL) != 0) {
            // Each mask is the property's own bit plus 0x1 (new SoundDB) and 0x8000 (invalidateAll()). For
            // example, 0x8801 = 0x8000 | 0x800 (currentLGain) | 0x1.
            if ((dirtyFlags & 0x8801L) != 0) {
                // With a null SoundDB the gain stays 0, so the arc shows 0 and the label shows
                // "-12". A gain of 12 gives the label "0".
                if (soundDB != null) {
                    // read soundDb.currentLGain
                    soundDBCurrentLGain = soundDB.getCurrentLGain();
                }
                // read String.valueOf(soundDb.currentLGain - 12)
                soundDBCurrentLGainString = String.valueOf(soundDBCurrentLGain - 12);
            }
            // Q is divided as a float, so 250 becomes "2.5", and 0 or a null model gives "0.0".
            if ((dirtyFlags & 0x9001L) != 0) {
                if (soundDB != null) {
                    // read soundDb.currentLQ
                    soundDBCurrentLQ = soundDB.getCurrentLQ();
                }
                // read String.valueOf(soundDb.currentLQ / 100f)
                soundDBCurrentLQString = String.valueOf(soundDBCurrentLQ / 100.0F);
            }
            // A null model gives "0". The frequency is shown unscaled and only feeds textView8,
            // never an arc.
            if ((dirtyFlags & 0x8081L) != 0) {
                // read String.valueOf(soundDb.currentSFrequency)
                soundDBCurrentSFrequencyString = String.valueOf(soundDB != null ? soundDB.getCurrentSFrequency() : 0);
            }
            // Mask 0x8003 uses bit 0x2, which belongs to currentMFrequency (fieldId 16), not to a
            // lower fieldId.
            if ((dirtyFlags & 0x8003L) != 0) {
                // read String.valueOf(soundDb.currentMFrequency)
                soundDBCurrentMFrequencyString = String.valueOf(soundDB != null ? soundDB.getCurrentMFrequency() : 0);
            }
            // MQ feeds the arc and textView6, scaled (150 shows "1.5").
            if ((dirtyFlags & 0x8201L) != 0) {
                if (soundDB != null) {
                    // read soundDb.currentMQ
                    soundDBCurrentMQ = soundDB.getCurrentMQ();
                }
                // Widening to float before dividing keeps the fraction, where int division would
                // turn 150 into 1.
                float soundDBCurrentMQFloat = soundDBCurrentMQ;
                // read String.valueOf(soundDb.currentMQ / 100f)
                soundDBCurrentMQString = String.valueOf(soundDBCurrentMQFloat / 100.0F);
            }
            if ((dirtyFlags & 0x8021L) != 0) {
                if (soundDB != null) {
                    // read soundDb.currentSQ
                    soundDBCurrentSQ = soundDB.getCurrentSQ();
                }
                // read String.valueOf(soundDb.currentSQ / 100f)
                soundDBCurrentSQString = String.valueOf(soundDBCurrentSQ / 100.0F);
            }
            // The id feeds only seekArc4. With a null model the arc is still written, with 0.
            if ((dirtyFlags & 0x8401L) != 0 && soundDB != null) {
                // read soundDb.currentMFrequencyId
                soundDBCurrentMFrequencyId = soundDB.getCurrentMFrequencyId();
            }
            // The arc gets the raw gain, and only the label is offset by 12; for example, gain 20
            // shows "8".
            if ((dirtyFlags & 0x8101L) != 0) {
                if (soundDB != null) {
                    // read soundDb.currentMGain
                    soundDBCurrentMGain = soundDB.getCurrentMGain();
                }
                // read String.valueOf(soundDb.currentMGain - 12)
                soundDBCurrentMGainString = String.valueOf(soundDBCurrentMGain - 12);
            }
            // The id feeds only seekArc7, and with a null model that arc is set to 0.
            if ((dirtyFlags & 0x8041L) != 0 && soundDB != null) {
                // read soundDb.currentSFrequencyId
                soundDBCurrentSFrequencyId = soundDB.getCurrentSFrequencyId();
            }
            if ((dirtyFlags & 0x8009L) != 0) {
                // Each radio is checked for exactly one value, 0, 1, 2, 4 or 8, from radioButton1
                // to radioButton5 in that order. Any other value, such as 3, unchecks all five,
                // and a null model gives 0, which checks radioButton1.
                int soundDBCheckChannel = 0;
                if (soundDB != null) {
                    // read soundDb.checkChannel
                    soundDBCheckChannel = soundDB.getCheckChannel();
                }
                soundDBCheckChannelIs4 = soundDBCheckChannel == 4;
                soundDBCheckChannelIs8 = soundDBCheckChannel == 8;
                soundDBCheckChannelIs1 = soundDBCheckChannel == 1;
                soundDBCheckChannelIs2 = soundDBCheckChannel == 2;
                soundDBCheckChannelIs0 = soundDBCheckChannel == 0;
            }
            // currentLFrequencyId owns bit 0x2000, so its mask is 0xa001 = 0x8000 | 0x2000 | 0x1.
            if ((dirtyFlags & 0xa001L) != 0 && soundDB != null) {
                // read soundDb.currentLFrequencyId
                soundDBCurrentLFrequencyId = soundDB.getCurrentLFrequencyId();
            }
            // A null model leaves the toggle value false, so the toggle is unchecked.
            if ((dirtyFlags & 0x8005L) != 0 && soundDB != null) {
                // read soundDb.advanceSoundSwitch
                soundDBAdvanceSoundSwitch = soundDB.getAdvanceSoundSwitch();
            }
            // 0xc001 = 0x8000 | 0x4000 (currentLFrequency) | 0x1.
            if ((dirtyFlags & 0xc001L) != 0) {
                // read String.valueOf(soundDb.currentLFrequency)
                soundDBCurrentLFrequencyString = String.valueOf(soundDB != null ? soundDB.getCurrentLFrequency() : 0);
            }
            // Same offset as the other gains: the arc takes the raw value, and the label takes the
            // value minus 12.
            if ((dirtyFlags & 0x8011L) != 0) {
                if (soundDB != null) {
                    // read soundDb.currentSGain
                    soundDBCurrentSGain = soundDB.getCurrentSGain();
                }
                // read String.valueOf(soundDb.currentSGain - 12)
                soundDBCurrentSGainString = String.valueOf(soundDBCurrentSGain - 12);
            }
        }
        // Views are written only after all reads. The five radios share one mask, so they are
        // always written together and at most one ends up checked.
        if ((dirtyFlags & 0x8009L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton1, soundDBCheckChannelIs0);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton2, soundDBCheckChannelIs1);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton3, soundDBCheckChannelIs2);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton4, soundDBCheckChannelIs4);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton5, soundDBCheckChannelIs8);
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            // Frequency arcs take the id property, while the label beside each one shows the
            // separate frequency property.
            this.seekArc1.setProgress(soundDBCurrentLFrequencyId);
        }
        if ((dirtyFlags & 0x8801L) != 0) {
            // seekArc2 and textView2 share the currentLGain mask, so the arc and its label are
            // updated in the same pass.
            this.seekArc2.setProgress(soundDBCurrentLGain);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, soundDBCurrentLGainString);
        }
        if ((dirtyFlags & 0x9001L) != 0) {
            this.seekArc3.setProgress(soundDBCurrentLQ);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, soundDBCurrentLQString);
        }
        if ((dirtyFlags & 0x8401L) != 0) {
            this.seekArc4.setProgress(soundDBCurrentMFrequencyId);
        }
        if ((dirtyFlags & 0x8101L) != 0) {
            this.seekArc5.setProgress(soundDBCurrentMGain);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, soundDBCurrentMGainString);
        }
        if ((dirtyFlags & 0x8201L) != 0) {
            // The arc gets the raw int Q, and the label gets that value divided by 100.
            this.seekArc6.setProgress(soundDBCurrentMQ);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, soundDBCurrentMQString);
        }
        if ((dirtyFlags & 0x8003L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, soundDBCurrentMFrequencyString);
        }
        if ((dirtyFlags & 0x8041L) != 0) {
            this.seekArc7.setProgress(soundDBCurrentSFrequencyId);
        }
        if ((dirtyFlags & 0x8011L) != 0) {
            this.seekArc8.setProgress(soundDBCurrentSGain);
            // textView9 labels the S gain arc, and textView10 labels the S Q arc.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, soundDBCurrentSGainString);
        }
        if ((dirtyFlags & 0x8021L) != 0) {
            this.seekArc9.setProgress(soundDBCurrentSQ);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, soundDBCurrentSQString);
        }
        if ((dirtyFlags & 0x8005L) != 0) {
            // The toggle follows advanceSoundSwitch and is rewritten only when bit 0x4, 0x1 or
            // 0x8000 is set.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleButton, soundDBAdvanceSoundSwitch);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // textView1 and textView8 show the L and S frequencies as plain integers, with no
            // scaling.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, soundDBCurrentLFrequencyString);
        }
        if ((dirtyFlags & 0x8081L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, soundDBCurrentSFrequencyString);
        }
    }
}
