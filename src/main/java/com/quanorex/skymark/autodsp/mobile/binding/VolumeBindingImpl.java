/*
 * Implements the volume binding. It finds the layout's views and tracks which Volume properties
 * have changed in a bit mask, mDirtyFlags. It then copies the changed values into a text label and
 * a seek bar per channel. setVolume and the observable change callbacks only set bits and request
 * a rebind. executeBindings later reads and clears the bits under a lock and refreshes only the
 * affected channels. Bit 0x1 means the whole model changed and 0x100 means a full invalidation, so
 * either one refreshes all seven channels.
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
import com.quanorex.skymark.autodsp.mobile.modle.Volume;

/**
 * Binds seven channels, each shown as a "Vol n" text view plus a seek bar.
 */
public class VolumeBindingImpl extends VolumeBindingBase {

    /**
     * Null because the layout has no included sub-layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 15 through 32 of the bindings array for views that only need a
     * reference. Slots 0 through 14 hold views that carry binding expressions, and mapBindings
     * finds those through their tags.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final TextView totalVolumeText;
    private final TextView subwooferVolumeText;
    private final TextView middleVolumeText;
    private final TextView frontLeftVolumeText;
    private final TextView frontRightVolumeText;
    private final TextView rearLeftVolumeText;
    private final TextView rearRightVolumeText;

    static {
        sIncludes = null;
        // Filled once when the class loads and shared by every instance.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 15);
        sViewsWithIds.put(R.id.tv_volume_total_tip, 16);
        sViewsWithIds.put(R.id.img_totalVolume_reduce, 17);
        sViewsWithIds.put(R.id.img_totalVolume_increase, 18);
        sViewsWithIds.put(R.id.tv_volume_front_left_tip, 19);
        sViewsWithIds.put(R.id.img_front_left_volume_reduce, 20);
        sViewsWithIds.put(R.id.img_front_left_volume_increase, 21);
        sViewsWithIds.put(R.id.tv_volume_front_right_tip, 22);
        sViewsWithIds.put(R.id.img_front_right_volume_reduce, 23);
        sViewsWithIds.put(R.id.img_front_right_volume_increase, 24);
        sViewsWithIds.put(R.id.img_rear_left_volume_reduce, 25);
        sViewsWithIds.put(R.id.img_rear_left_volume_increase, 26);
        sViewsWithIds.put(R.id.img_rear_right_volume_reduce, 27);
        sViewsWithIds.put(R.id.img_rear_right_volume_increase, 28);
        sViewsWithIds.put(R.id.img_subwoofer_reduce, 29);
        sViewsWithIds.put(R.id.img_img_subwoofer_increase, 30);
        sViewsWithIds.put(R.id.img_middle_volume_reduce, 31);
        sViewsWithIds.put(R.id.img_img_middle_volume_increase, 32);
    }

    /**
     * Current model; null until setVolume runs, and it may be set back to null.
     */
    private Volume volume;
    /**
     * Bits 0x1 (whole model), 0x2 total, 0x4 front left, 0x8 front right, 0x10 rear left, 0x20
     * rear right, 0x40 subwoofer, 0x80 middle, 0x100 invalidate all; the starting -1 is
     * overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public VolumeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 33 is the size of the slot array, covering indices 0 through 32, which is the highest
        // index used here and in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private VolumeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field for the Volume registered in slot 0. Null goes in for every row
        // layout and for the unfilled text views, and the arguments follow the base constructor's
        // parameter order.
        super(bindingComponent, root, 1
                , (ImageView) bindings[15]
                , (ImageView) bindings[21]
                , (ImageView) bindings[20]
                , (ImageView) bindings[24]
                , (ImageView) bindings[23]
                , (ImageView) bindings[32]
                , (ImageView) bindings[30]
                , (ImageView) bindings[31]
                , (ImageView) bindings[26]
                , (ImageView) bindings[25]
                , (ImageView) bindings[28]
                , (ImageView) bindings[27]
                , (ImageView) bindings[29]
                , (ImageView) bindings[18]
                , (ImageView) bindings[17]
                , null
                , null
                , null
                , null
                , null
                , null
                , null
                , null
                , null
                , null
                , null
                , null
                ,  null
                ,  null
                , (SeekBar) bindings[4]
                , (SeekBar) bindings[6]
                , (SeekBar) bindings[14]
                , (SeekBar) bindings[8]
                , (SeekBar) bindings[10]
                , (SeekBar) bindings[12]
                , (SeekBar) bindings[2]
                , null
                , null
                , null
                , (TextView) bindings[19]
                , null
                , (TextView) bindings[22]
                , null
                , null
                , (TextView) bindings[16]
        );
        // Clearing the tags that mapBindings used to locate expression views keeps later tag
        // lookups from confusing them.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.totalVolumeText = (TextView) bindings[1];
        this.totalVolumeText.setTag(null);
        this.subwooferVolumeText = (TextView) bindings[11];
        this.subwooferVolumeText.setTag(null);
        this.middleVolumeText = (TextView) bindings[13];
        this.middleVolumeText.setTag(null);
        this.frontLeftVolumeText = (TextView) bindings[3];
        this.frontLeftVolumeText.setTag(null);
        this.frontRightVolumeText = (TextView) bindings[5];
        this.frontRightVolumeText.setTag(null);
        this.rearLeftVolumeText = (TextView) bindings[7];
        this.rearLeftVolumeText.setTag(null);
        this.rearRightVolumeText = (TextView) bindings[9];
        this.rearRightVolumeText.setTag(null);
        this.sbFrontLeftVolume.setTag(null);
        this.sbFrontRightVolume.setTag(null);
        this.sbMiddleVolume.setTag(null);
        this.sbRearLeftVolume.setTag(null);
        this.sbRearRightVolume.setTag(null);
        this.sbSubwooferVolume.setTag(null);
        this.sbTotalVolume.setTag(null);
        // Tags the root with this binding so it can be retrieved from the view later.
        setRootTag(root);
        // Ensures the first executeBindings pass fills every channel even before a Volume is set,
        // showing "Vol 0" and progress 0.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs; this is harmless because 0x100 is part of every channel
                // mask and so covers any bits it drops.
                this.mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it, so several changes in a row collapse
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has work left, including the starting -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setVolume(Volume Volume) {
        // Moves the observer in slot 0 from the old model to the new one, so later property
        // changes on the new Volume reach onFieldChange.
        updateRegistration(0, Volume);
        this.volume = Volume;
        synchronized(this) {
            // 0x1 is in every channel mask, so swapping the model refreshes all seven channels.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the volume variable changed.
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller can tell that this binding has no such variable.
        switch (variableId) {
            case 165: // volume
                setVolume((Volume) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot and always holds the Volume passed to
                // setVolume.
                return onVolumeFieldChanged((Volume) object, fieldId);
        }
        return false;
    }

    // Maps a changed property of the bound Volume to its dirty flag
    private boolean onVolumeFieldChanged(Volume object, int fieldId) {
        // Field id 0 is the data binding library's "all properties changed" signal, so it sets the
        // whole-model bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 157) {
            // totalVolume
            synchronized(this) {
                    // Each property id below sets only its own channel bit, so one changed channel
                    // refreshes only its own views.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 54) {
            // frontLeftVolume
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 60) {
            // frontRightVolume
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 125) {
            // rearLeftVolume
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 129) {
            // rearRightVolume
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 152) {
            // subwooferVolume
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 100) {
            // middleVolume
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Other properties of Volume return false, which leaves the dirty bits alone and causes no
        // rebind.
        return false;
    }

    /**
     * Runs on the rebind request; it reads values first, then writes the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int middleVolume = 0;
        int rearRightVolume = 0;
        int frontRightVolume = 0;
        int rearLeftVolume = 0;
        int totalVolume = 0;
        int subwooferVolume = 0;
        int frontLeftVolume = 0;
        String frontRightVolumeString = null;
        String middleVolumeString = null;
        String rearRightVolumeString = null;
        String rearLeftVolumeString = null;
        String totalVolumeString = null;
        String subwooferVolumeString = null;
        String frontLeftVolumeString = null;
        // The flags are copied and cleared atomically, so a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every channel in this pass uses the same model even if
        // setVolume runs concurrently.
        Volume volume = this.volume;
            // 0x1ff covers all nine bits, so this skips the reading phase entirely when nothing is
            // dirty.
            if ((dirtyFlags & 0x1ffL) != 0) {

                // Each mask is the channel bit plus 0x1 and 0x100; for example 0x181 = 0x80 middle
                // + 0x100 + 0x1.
                if((dirtyFlags & 0x181L) != 0) {
                    // With no model the value stays 0 and the label still becomes "Vol 0", so
                    // clearing the model resets the views rather than leaving old numbers.
                    if (volume != null) {
                        // read volume.middleVolume
                        middleVolume = volume.getMiddleVolume();
                    }

                        // read Vol  + (volume.middleVolume)
                        middleVolumeString = "Vol " + (middleVolume);
                }
                if((dirtyFlags & 0x121L) != 0) {
                    if (volume != null) {
                        // read volume.rearRightVolume
                        rearRightVolume = volume.getRearRightVolume();
                    }

                        // read Vol  + (volume.rearRightVolume)
                        rearRightVolumeString = "Vol " + (rearRightVolume);
                }
                if((dirtyFlags & 0x109L) != 0) {
                    if (volume != null) {
                        // read volume.frontRightVolume
                        frontRightVolume = volume.getFrontRightVolume();
                    }

                        // read Vol  + (volume.frontRightVolume)
                        frontRightVolumeString = "Vol " + (frontRightVolume);
                }
                if((dirtyFlags & 0x111L) != 0) {
                    if (volume != null) {
                        // read volume.rearLeftVolume
                        rearLeftVolume = volume.getRearLeftVolume();
                    }

                        // read Vol  + (volume.rearLeftVolume)
                        rearLeftVolumeString = "Vol " + (rearLeftVolume);
                }
                if((dirtyFlags & 0x103L) != 0) {
                    if (volume != null) {
                        // read volume.totalVolume
                        totalVolume = volume.getTotalVolume();
                    }

                        // read Vol  + (volume.totalVolume)
                        totalVolumeString = "Vol " + (totalVolume);
                }
                if((dirtyFlags & 0x141L) != 0) {
                    if (volume != null) {
                        // read volume.subwooferVolume
                        subwooferVolume = volume.getSubwooferVolume();
                    }

                        // read Vol  + (volume.subwooferVolume)
                        subwooferVolumeString = "Vol " + (subwooferVolume);
                }
                if((dirtyFlags & 0x105L) != 0) {
                    if (volume != null) {
                        // read volume.frontLeftVolume
                        frontLeftVolume = volume.getFrontLeftVolume();
                    }

                        // read Vol  + (volume.frontLeftVolume)
                        frontLeftVolumeString = "Vol " + (frontLeftVolume);
                }
            }
        // The same masks as the read phase, so a label and its seek bar always change together and
        // untouched channels keep their views.
        if ((dirtyFlags & 0x103L) != 0) {
            TextViewBindingAdapter.setText(this.totalVolumeText, totalVolumeString);
            SeekBarBindingAdapter.setProgress(this.sbTotalVolume, totalVolume);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.subwooferVolumeText, subwooferVolumeString);
            SeekBarBindingAdapter.setProgress(this.sbSubwooferVolume, subwooferVolume);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.middleVolumeText, middleVolumeString);
            SeekBarBindingAdapter.setProgress(this.sbMiddleVolume, middleVolume);
        }
        // For example, if only frontLeftVolume changed, the flags are 0x4, and 0x105 & 0x4 is
        // non-zero, so only this block writes views.
        if ((dirtyFlags & 0x105L) != 0) {
            TextViewBindingAdapter.setText(this.frontLeftVolumeText, frontLeftVolumeString);
            SeekBarBindingAdapter.setProgress(this.sbFrontLeftVolume, frontLeftVolume);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            TextViewBindingAdapter.setText(this.frontRightVolumeText, frontRightVolumeString);
            SeekBarBindingAdapter.setProgress(this.sbFrontRightVolume, frontRightVolume);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            TextViewBindingAdapter.setText(this.rearLeftVolumeText, rearLeftVolumeString);
            SeekBarBindingAdapter.setProgress(this.sbRearLeftVolume, rearLeftVolume);
        }
        // The last channel; it is skipped unless bit 0x20, 0x1 or 0x100 was set.
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.rearRightVolumeText, rearRightVolumeString);
            SeekBarBindingAdapter.setProgress(this.sbRearRightVolume, rearRightVolume);
        }
    }
}
