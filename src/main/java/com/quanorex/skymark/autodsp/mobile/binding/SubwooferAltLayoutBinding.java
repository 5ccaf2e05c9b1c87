/*
 * Shows a Subwoofer's switch state and frequency, and a Volume's subwoofer level as text and as
 * seek-bar progress. Both objects are observed, at local ids 0 and 1. Setters and property
 * callbacks only set bits in mDirtyFlags. executeBindings() then uses mask tests to read just the
 * getters whose bits are pending and to write just the views they feed. A replaced object or a
 * full rebind refreshes every view that object drives.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.quanorex.skymark.autodsp.mobile.modle.Subwoofer;
import com.quanorex.skymark.autodsp.mobile.modle.Volume;

/**
 * Binds Subwoofer and Volume to the switch, frequency text, volume text and gain seek bar. The
 * dirty bits are: 0x1 subwoofer replaced, 0x2 volume replaced, 0x4 subwoofer property 151, 0x8
 * subwoofer property 48, 0x10 volume property 152, and 0x20 full rebind from invalidateAll().
 */
public class SubwooferAltLayoutBinding extends SubwooferBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5-14 for views that carry an id but no binding expression; no layouts
     * are included.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.img_back, 5);
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.rl_lowPass, 6);
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.edt_freq, 7);
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.img_subwoofer_freq_reduce, 8);
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.img_subwoofer_freq_increase, 9);
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.tv_gain_value, 10);
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.lin_subwoofer_seekbar, 11);
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.img_subwoofer_gain_reduce, 12);
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.img_subwoofer_gain_increase, 13);
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.tv_reset, 14);
    }
    // views
    private final NestedScrollView scrollView;
    /**
     * Slot 3, the only bound view not exposed by the base class.
     */
    private final TextView volumeText;
    // variables
    private Subwoofer subwoofer;
    private Volume volume;
    /**
     * All bits are set until the invalidateAll() call in the constructor replaces them with 0x20.
     */
    private long mDirtyFlags = -1L;

    public SubwooferAltLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings() fills 15 slots: 0 is the scroll view, 1-4 the bound views and 5-14 the id
        // table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SubwooferAltLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves observed slots 0 for the subwoofer and 1 for the volume.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.ToggleButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.volumeText = (android.widget.TextView) bindings[3];
        this.volumeText.setTag(null);
        // Tags are cleared on the four views that executeBindings() writes, plus the root.
        this.gainSeekBar.setTag(null);
        this.switchButton.setTag(null);
        this.frequencyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assignment drops other pending bits, but 0x20 is in every mask in executeBindings(), so all four bound
     * views are rewritten.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Only schedules executeBindings(); no view is written here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @java.lang.Override
    public void setSubwoofer(Subwoofer Subwoofer) {
        // Moves the listener at local id 0 to the new subwoofer, so property changes on the old
        // one are ignored from now on.
        updateRegistration(0, Subwoofer);
        this.subwoofer = Subwoofer;
        // The bit is set after the field is stored, so a executeBindings() that sees 0x1 also reads this
        // subwoofer. 150 is the id reported for subwoofer and 165 for volume.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @java.lang.Override
    public void setVolume(Volume Volume) {
        // Local id 1 is the volume's listener slot, matched by case 1 in onFieldChange().
        updateRegistration(1, Volume);
        this.volume = Volume;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 150 and 165 are accepted, and others return false. A value of the wrong type throws
        // ClassCastException.
        switch (variableId) {
            case 150: // subwoofer
                setSubwoofer((Subwoofer) variable);
                return true;
            case 165: // volume
                setVolume((Volume) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the base class to schedule a rebind. Local ids other than 0 and 1
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSubwoofer((Subwoofer) object, fieldId);
            case 1 :
                return onChangeVolume((Volume) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubwoofer(Subwoofer Subwoofer, int fieldId) {
        // Field id 0 is a whole-object change, handled like replacing the subwoofer.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVolume(Volume Volume, int fieldId) {
        // Whole-object change on the volume maps to the same bit as replacing it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock; bits set while views are being written survive for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanorex.skymark.autodsp.mobile.modle.Subwoofer subwoofer = this.subwoofer;
        com.quanorex.skymark.autodsp.mobile.modle.Volume volume = this.volume;
        boolean subwooferSubwooferSwitchOn = false;
        java.lang.String frequencyEditTextJavaLangStringSubwooferFrequency = null;
        java.lang.String textViewTextJavaLangStringVolumeSubwooferVolume = null;
        int volumeSubwooferVolume = 0;

        // 0x2d is 0x20|0x8|0x4|0x1, the union of the switch and frequency masks, so subwoofer
        // getters are skipped when only volume bits are pending.
        if ((dirtyFlags & 0x2dL) != 0) {
                // 0x25 is 0x20|0x4|0x1. For example, bit 0x8 alone fails this test and leaves the
                // switch unread and unwritten.
                if ((dirtyFlags & 0x25L) != 0) {

                        if (subwoofer != null) {
                            // read subwoofer.subwooferSwitchOn
                            subwooferSubwooferSwitchOn = subwoofer.isSubwooferSwitchOn();
                        }
                }
                // 0x29 is 0x20|0x8|0x1, the bits that can change the frequency text.
                if ((dirtyFlags & 0x29L) != 0) {

                        if (subwoofer != null) {
                            // read subwoofer.frequency
                            frequencyEditTextJavaLangStringSubwooferFrequency = subwoofer.getFrequency();
                        }
                }
        }
        // 0x32 is 0x20|0x10|0x2. With a null volume the value stays 0, so the text reads "0" and
        // the progress is 0.
        if ((dirtyFlags & 0x32L) != 0) {

                if (volume != null) {
                    // read volume.subwooferVolume
                    volumeSubwooferVolume = volume.getSubwooferVolume();
                }


                // read (volume.subwooferVolume)
                textViewTextJavaLangStringVolumeSubwooferVolume = java.lang.String.valueOf(volumeSubwooferVolume);
        }
        // The text and the seek bar are written together from the same int, so they cannot
        // disagree.
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.volumeText, textViewTextJavaLangStringVolumeSubwooferVolume);
            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.gainSeekBar, volumeSubwooferVolume);
        }
        // A null subwoofer leaves the flag false, so the switch is unchecked.
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchButton, subwooferSubwooferSwitchOn);
        }
        // A null subwoofer leaves the text null.
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.frequencyText, frequencyEditTextJavaLangStringSubwooferFrequency);
        }
    }
}
