/*
 * Binds a FreqVolume model to a row with a type label, a numeric value text and a seek bar; the
 * two arrow images are only exposed as fields. Setters and change notices from the model set bits
 * in dirtyFlags under the lock and request a rebind. executeBindings() then clears the bits and
 * refreshes only the views whose bits are set. The label and the value pair (seek bar and text)
 * have separate masks, so a value change does not rewrite the label. The constructor's
 * invalidateAll() call makes the first pass fill all three views.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.modle.FreqVolume;

public class FreqVolumeItemBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two images are found by id, in slots 4 and 5. Slots 0 to 3 come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ImageView imgIncrease;
    public final ImageView imgReduce;
    private final LinearLayout rootLayout;
    public final SeekBar volumeSeekBar;
    public final TextView valueText;
    public final TextView volumeTypeText;
    /**
     * The observed model, held under local field id 0. It may be null.
     */
    private FreqVolume freqVolume;
    /**
     * Bits: 0x1 means the model was replaced or changed as a whole, 0x2 is the volume type, 0x4 is
     * the volume value, and 0x8 is a full refresh. Every bit is set until the constructor calls
     * invalidateAll().
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.img_increase, 4);
        sViewsWithIds.put(R.id.img_reduce, 5);
    }

    public FreqVolumeItemBinding(DataBindingComponent bindingComponent, View root) {
        // There is one observed local field, the model, and it matches id 0 below.
        super(bindingComponent, root, 1);
        // Slots: 0 is the root, 1 is the type text, 2 is the value text, 3 is the seek bar, and 4
        // and 5 are the images.
        final Object[] boundedViews = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imgIncrease = (android.widget.ImageView) boundedViews[4];
        this.imgReduce = (android.widget.ImageView) boundedViews[5];
        this.rootLayout = (android.widget.LinearLayout) boundedViews[0];
        this.rootLayout.setTag(null);
        this.volumeSeekBar = (android.widget.SeekBar) boundedViews[3];
        this.volumeSeekBar.setTag(null);
        this.valueText = (android.widget.TextView) boundedViews[2];
        this.valueText.setTag(null);
        this.volumeTypeText = (android.widget.TextView) boundedViews[1];
        this.volumeTypeText.setTag(null);
        setRootTag(root);
        // This call comes last, once every view field is assigned.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops pending bits, but 0x8 is in both masks in executeBindings(), so
            // every view refreshes.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Any id other than the volume's returns false, meaning the variable was not taken.
        switch(variableId) {
            // freqVolume
            case 47 :
                setFreqVolume((com.quanorex.skymark.autodsp.mobile.modle.FreqVolume) variable);
                return true;
            default :
                return false;
        }
    }

    public void setFreqVolume(com.quanorex.skymark.autodsp.mobile.modle.FreqVolume freqVolume) {
        // Moves the listener to the new model under id 0, so its notices reach
        // onChangeFreqVolume().
        updateRegistration(0, freqVolume);
        this.freqVolume = freqVolume;
        synchronized(this) {
            // 0x1 falls inside both 0xb and 0xd, so a new model refreshes the label, the text and
            // the seek bar.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFreqVolume((com.quanorex.skymark.autodsp.mobile.modle.FreqVolume) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFreqVolume(com.quanorex.skymark.autodsp.mobile.modle.FreqVolume freqVolume, int fieldId) {
        // Field id 0 reports a change to the whole object, which is treated like a new model.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        // volumeType
        else if (fieldId == 166) {
            // 0x2 matches only the 0xb mask, so only the label is rewritten.
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        // volumeValue
        else if (fieldId == 167) {
            // 0x4 matches only the 0xd mask, so the seek bar and the value text are rewritten and
            // the label is left alone.
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        // Unknown field ids return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change made during this pass leaves its bit
        // for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String freqVolumeVolumeType = null;
        com.quanorex.skymark.autodsp.mobile.modle.FreqVolume freqVolume = this.freqVolume;
        int freqVolumeVolumeValue = 0;
        java.lang.String freqVolumeVolumeValueToString = null;

        // 0xf is the union of both masks below, so with no bit set every read is skipped.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is 0x8, 0x2 and 0x1 together: a full refresh, a type change or a new model.
            if ((dirtyFlags & 0xbL) != 0) {
                if (freqVolume != null) {
                    // read freqVolume.volumeType
                    freqVolumeVolumeType = freqVolume.getVolumeType();
                }
            }

            // 0xd is 0x8, 0x4 and 0x1 together. For example, a volumeValue of 12 gives progress 12
            // and the text "12". With a null model the value stays 0, so the text reads "0".
            if ((dirtyFlags & 0xdL) != 0) {
                if (freqVolume != null) {
                    // read freqVolume.volumeValue
                    freqVolumeVolumeValue = freqVolume.getVolumeValue();
                }

                // read (freqVolume.volumeValue).toString()
                freqVolumeVolumeValueToString = java.lang.String.valueOf(freqVolumeVolumeValue);
            }
        }
        // Both value views are set from the same int, so the text matches the number given to the
        // bar.
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.volumeSeekBar, freqVolumeVolumeValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, freqVolumeVolumeValueToString);
        }
        // With a null model the label is set to null.
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.volumeTypeText, freqVolumeVolumeType);
        }
    }
    public static FreqVolumeItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including an untagged root, throws instead of binding.
        if (!"layout/item_freq_volume_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FreqVolumeItemBinding(bindingComponent, view);
    }
}
