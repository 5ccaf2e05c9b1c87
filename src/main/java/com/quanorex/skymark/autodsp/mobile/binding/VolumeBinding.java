/*
 * Drives a volume screen from a Volume model. Seven channels (total, front left, front right, rear
 * left, rear right, subwoofer and middle) each have a text and a seek bar set from the same
 * integer. Most views, including the seek bars, images and layouts, are handed to the superclass
 * constructor; this class keeps only the root layout and the seven text views as its own fields.
 * Change notices map each channel's field id to its own bit. executeBindings() masks each channel
 * with its bit plus 0x1 (model replaced) and 0x100 (full refresh), so one channel changing
 * rewrites only that channel's pair.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.modle.Volume;

public class VolumeBinding extends VolumeBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 15 to 49 are reached by id through this map. Slots 0 to 14 come from binding tags: the
     * root at 0, the seven texts at the odd slots 1 to 13, and the seven seek bars at the even
     * slots 2 to 14.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout rootLayout;
    private final TextView totalVolumeText;
    private final TextView subwooferVolumeText;
    private final TextView middleVolumeText;
    private final TextView frontLeftVolumeText;
    private final TextView frontRightVolumeText;
    private final TextView rearLeftVolumeText;
    private final TextView rearRightVolumeText;
    /**
     * The observed model under local field id 0. It may be null, and then every channel shows 0.
     */
    private Volume volume;
    /**
     * Bits: 0x1 means the model was replaced or changed as a whole; 0x2 is total, 0x4 front left,
     * 0x8 front right, 0x10 rear left, 0x20 rear right, 0x40 subwoofer and 0x80 middle; 0x100 is a
     * full refresh. Every bit is set until invalidateAll().
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.img_back, 15);
        sViewsWithIds.put(R.id.ll_volume_total, 16);
        sViewsWithIds.put(R.id.rl_total, 17);
        sViewsWithIds.put(R.id.tv_volume_total, 18);
        sViewsWithIds.put(R.id.img_totalVolume_reduce, 19);
        sViewsWithIds.put(R.id.img_totalVolume_increase, 20);
        sViewsWithIds.put(R.id.ll_volume_front_left, 21);
        sViewsWithIds.put(R.id.rl_fl, 22);
        sViewsWithIds.put(R.id.tv_volume_front_left, 23);
        sViewsWithIds.put(R.id.img_front_left_volume_increase, 24);
        sViewsWithIds.put(R.id.img_front_left_volume_reduce, 25);
        sViewsWithIds.put(R.id.ll_volume_front_right, 26);
        sViewsWithIds.put(R.id.rl_fr, 27);
        sViewsWithIds.put(R.id.tv_volume_front_right, 28);
        sViewsWithIds.put(R.id.img_front_right_volume_reduce, 29);
        sViewsWithIds.put(R.id.img_front_right_volume_increase, 30);
        sViewsWithIds.put(R.id.ll_volume_behind_left, 31);
        sViewsWithIds.put(R.id.rl_rl, 32);
        sViewsWithIds.put(R.id.tv_volume_behind_left, 33);
        sViewsWithIds.put(R.id.img_rear_left_volume_reduce, 34);
        sViewsWithIds.put(R.id.img_rear_left_volume_increase, 35);
        sViewsWithIds.put(R.id.ll_volume_rear_right, 36);
        sViewsWithIds.put(R.id.rl_rr, 37);
        sViewsWithIds.put(R.id.tv_volume_behind_right, 38);
        sViewsWithIds.put(R.id.img_rear_right_volume_reduce, 39);
        sViewsWithIds.put(R.id.img_rear_right_volume_increase, 40);
        sViewsWithIds.put(R.id.ll_volume_sub, 41);
        sViewsWithIds.put(R.id.rl_sub, 42);
        sViewsWithIds.put(R.id.tv_volume_subwoofer, 43);
        sViewsWithIds.put(R.id.img_subwoofer_reduce, 44);
        sViewsWithIds.put(R.id.img_img_subwoofer_increase, 45);
        sViewsWithIds.put(R.id.rl_middle_volume_tip, 46);
        sViewsWithIds.put(R.id.ll_volume_middle, 47);
        sViewsWithIds.put(R.id.img_middle_volume_reduce, 48);
        sViewsWithIds.put(R.id.img_img_middle_volume_increase, 49);
    }

    public VolumeBinding(DataBindingComponent bindingComponent, View root) {
        // Java allows no statement before super(). Delegating through this constructor lets
        // mapBindings() build the 50-slot array first, so its entries can become super(...)
        // arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }

    private VolumeBinding(DataBindingComponent bindingComponent, View root, Object[] boundedViews) {
        // The 1 is the one observed local field. The arguments follow the superclass constructor's
        // parameter order, not slot order, so each slot index must stay in its position. For
        // example, slot 15 (img_back) comes first and slot 24 comes second.
        super(bindingComponent, root, 1
        , (android.widget.ImageView) boundedViews[15]
        , (android.widget.ImageView) boundedViews[24]
        , (android.widget.ImageView) boundedViews[25]
        , (android.widget.ImageView) boundedViews[30]
        , (android.widget.ImageView) boundedViews[29]
        , (android.widget.ImageView) boundedViews[49]
        , (android.widget.ImageView) boundedViews[45]
        , (android.widget.ImageView) boundedViews[48]
        , (android.widget.ImageView) boundedViews[35]
        , (android.widget.ImageView) boundedViews[34]
        , (android.widget.ImageView) boundedViews[40]
        , (android.widget.ImageView) boundedViews[39]
        , (android.widget.ImageView) boundedViews[44]
        , (android.widget.ImageView) boundedViews[20]
        , (android.widget.ImageView) boundedViews[19]
        , (android.widget.RelativeLayout) boundedViews[31]
        , (android.widget.RelativeLayout) boundedViews[21]
        , (android.widget.RelativeLayout) boundedViews[26]
        , (android.widget.RelativeLayout) boundedViews[47]
        , (android.widget.RelativeLayout) boundedViews[36]
        , (android.widget.RelativeLayout) boundedViews[41]
        , (android.widget.RelativeLayout) boundedViews[16]
        , (android.widget.RelativeLayout) boundedViews[22]
        , (android.widget.RelativeLayout) boundedViews[27]
        , (android.widget.RelativeLayout) boundedViews[46]
        , (android.widget.RelativeLayout) boundedViews[32]
        , (android.widget.RelativeLayout) boundedViews[37]
        , (android.widget.RelativeLayout) boundedViews[42]
        , (android.widget.RelativeLayout) boundedViews[17]
        , (android.widget.SeekBar) boundedViews[4]
        , (android.widget.SeekBar) boundedViews[6]
        , (android.widget.SeekBar) boundedViews[14]
        , (android.widget.SeekBar) boundedViews[8]
        , (android.widget.SeekBar) boundedViews[10]
        , (android.widget.SeekBar) boundedViews[12]
        , (android.widget.SeekBar) boundedViews[2]
        , (android.widget.TextView) boundedViews[33]
        , (android.widget.TextView) boundedViews[38]
        , (android.widget.TextView) boundedViews[23]
        , null
        , (android.widget.TextView) boundedViews[28]
        , null
        , (android.widget.TextView) boundedViews[43]
        , (android.widget.TextView) boundedViews[18]
        , null
        );
        // The root and the seven channel texts are the only views this class keeps in its own
        // fields. They are read from the tagged slots 0 to 13.
        this.rootLayout = (android.widget.LinearLayout) boundedViews[0];
        this.rootLayout.setTag(null);
        this.totalVolumeText = (android.widget.TextView) boundedViews[1];
        this.totalVolumeText.setTag(null);
        this.subwooferVolumeText = (android.widget.TextView) boundedViews[11];
        this.subwooferVolumeText.setTag(null);
        this.middleVolumeText = (android.widget.TextView) boundedViews[13];
        this.middleVolumeText.setTag(null);
        this.frontLeftVolumeText = (android.widget.TextView) boundedViews[3];
        this.frontLeftVolumeText.setTag(null);
        this.frontRightVolumeText = (android.widget.TextView) boundedViews[5];
        this.frontRightVolumeText.setTag(null);
        this.rearLeftVolumeText = (android.widget.TextView) boundedViews[7];
        this.rearLeftVolumeText.setTag(null);
        this.rearRightVolumeText = (android.widget.TextView) boundedViews[9];
        this.rearRightVolumeText.setTag(null);
        // These seek bar fields are inherited, since this class does not declare them. Their tags
        // are cleared here in the same way as the text views above.
        this.sbFrontLeftVolume.setTag(null);
        this.sbFrontRightVolume.setTag(null);
        this.sbMiddleVolume.setTag(null);
        this.sbRearLeftVolume.setTag(null);
        this.sbRearRightVolume.setTag(null);
        this.sbSubwooferVolume.setTag(null);
        this.sbTotalVolume.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // This call comes last, after every view field is assigned, because it schedules a pass
        // that writes to all of them.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so pending channel bits are dropped. Nothing is lost,
            // because 0x100 is part of every mask in executeBindings().
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings() clears the flags, including right after construction.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setVolume(com.quanorex.skymark.autodsp.mobile.modle.Volume Volume) {
        // Moves the change listener from the previous model to this one under id 0, so its notices
        // reach onChangeVolume().
        updateRegistration(0, Volume);
        this.volume = Volume;
        synchronized(this) {
            // 0x1 is part of all seven channel masks, so a new model rewrites every text and seek
            // bar.
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than the volume's returns false, so the caller can tell the value was not
        // taken.
        switch (variableId) {
            case 165: // volume
                setVolume((com.quanorex.skymark.autodsp.mobile.modle.Volume) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The model is the only observed object, so only local id 0 is handled; any other id
            // returns false.
            case 0 :
                return onChangeVolume((com.quanorex.skymark.autodsp.mobile.modle.Volume) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVolume(com.quanorex.skymark.autodsp.mobile.modle.Volume Volume, int fieldId) {
        // Field id 0 reports a change to the whole object, so it sets the same bit as a new model
        // and refreshes all channels.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        // totalVolume
        else if (fieldId == 157) {
            // For example, a total-volume notice sets 0x2. Of the masks in executeBindings(), only
            // 0x103 contains 0x2, so only the total text and its seek bar are redone.
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        // frontLeftVolume
        else if (fieldId == 54) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        // frontRightVolume
        else if (fieldId == 60) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        // rearLeftVolume
        else if (fieldId == 125) {
            // 0x10 matches only 0x111 below, so only the rear-left pair refreshes.
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        // rearRightVolume
        else if (fieldId == 129) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        // subwooferVolume
        else if (fieldId == 152) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        // middleVolume
        else if (fieldId == 100) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unknown field ids change no bits and return false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under one lock. Changes that arrive while views are
        // being written leave bits for a later pass and are not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int volumeTotalVolume = 0;
        java.lang.String volumeToString1RearLeftVolume = null;
        // The model field is read once, so every channel in this pass comes from the same object.
        com.quanorex.skymark.autodsp.mobile.modle.Volume volume = this.volume;
        java.lang.String volumeToString2rearRightVolume = null;
        int volumeFrontLeftVolume = 0;
        java.lang.String volumeToString0totalVolume = null;
        int volumeSubwooferVolume = 0;
        int volumeFrontRightVolume = 0;
        int volumeMiddleVolume = 0;
        java.lang.String volumeToString3middleVolume = null;
        java.lang.String volumeToString5frontRightVolume = null;
        int volumeRearLeftVolume = 0;
        java.lang.String volumeToString4frontLeftVolume = null;
        int volumeRearRightVolume = 0;
        java.lang.String volumeToString6SubwooferVolume = null;

        // 0x1ff covers all nine bits. With none set, every read below is skipped, and so is every
        // write.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x103 is a full refresh, a total change or a new model. With a null model the value
            // stays 0 and the text becomes "0".
            if ((dirtyFlags & 0x103L) != 0) {
                if (volume != null) {
                    // read volume.totalVolume
                    volumeTotalVolume = volume.getTotalVolume();
                }

                // read (volume.totalVolume).toString()
                volumeToString0totalVolume = java.lang.String.valueOf(volumeTotalVolume);
            }

            // For example, a rear-left value of 7 yields "Vol 7". A null model gives "Vol 0".
            if ((dirtyFlags & 0x111L) != 0) {
                if (volume != null) {
                    // read volume.rearLeftVolume
                    volumeRearLeftVolume = volume.getRearLeftVolume();
                }

                // read ("Vol " + (volume.rearLeftVolume))
                volumeToString1RearLeftVolume = "Vol " + (java.lang.String.valueOf(volumeRearLeftVolume));
            }

            if ((dirtyFlags & 0x121L) != 0) {
                if (volume != null) {
                    // read volume.rearRightVolume
                    volumeRearRightVolume = volume.getRearRightVolume();
                }

                // read ("Vol " + (volume.rearRightVolume))
                volumeToString2rearRightVolume = "Vol " + (java.lang.String.valueOf(volumeRearRightVolume));
            }

            // Front left, like total, shows the bare number, such as "7". The other five channels
            // get the "Vol " prefix.
            if ((dirtyFlags & 0x105L) != 0) {
                if (volume != null) {
                    // read volume.frontLeftVolume
                    volumeFrontLeftVolume = volume.getFrontLeftVolume();
                }

                // read (volume.frontLeftVolume).toString()
                volumeToString4frontLeftVolume = java.lang.String.valueOf(volumeFrontLeftVolume);
            }

            // 0x181 adds the middle bit 0x80 to the model and full-refresh bits.
            if ((dirtyFlags & 0x181L) != 0) {
                if (volume != null) {
                    // read volume.middleVolume
                    volumeMiddleVolume = volume.getMiddleVolume();
                }

                // read ("Vol " + (volume.middleVolume))
                volumeToString3middleVolume = "Vol " + (java.lang.String.valueOf(volumeMiddleVolume));
            }

            // 0x109 adds the front-right bit 0x8.
            if ((dirtyFlags & 0x109L) != 0) {
                if (volume != null) {
                    // read volume.frontRightVolume
                    volumeFrontRightVolume = volume.getFrontRightVolume();
                }

                // read ("Vol " + (volume.frontRightVolume))
                volumeToString5frontRightVolume = "Vol " + (java.lang.String.valueOf(volumeFrontRightVolume));
            }

            // 0x141 adds the subwoofer bit 0x40.
            if ((dirtyFlags & 0x141L) != 0) {
                if (volume != null) {
                    // read volume.subwooferVolume
                    volumeSubwooferVolume = volume.getSubwooferVolume();
                }

                // read ("Vol " + (volume.subwooferVolume))
                volumeToString6SubwooferVolume = "Vol " + (java.lang.String.valueOf(volumeSubwooferVolume));
            }
        }
        // Each write block uses exactly the same mask as its read block above, so a view only
        // receives a value computed in this pass. The text and the seek bar of a channel get the
        // same int.
        if ((dirtyFlags & 0x103L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalVolumeText, volumeToString0totalVolume);
            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbTotalVolume, volumeTotalVolume);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subwooferVolumeText, volumeToString6SubwooferVolume);
            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbSubwooferVolume, volumeSubwooferVolume);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.middleVolumeText, volumeToString3middleVolume);
            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbMiddleVolume, volumeMiddleVolume);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.frontLeftVolumeText, volumeToString4frontLeftVolume);
            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbFrontLeftVolume, volumeFrontLeftVolume);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.frontRightVolumeText, volumeToString5frontRightVolume);
            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbFrontRightVolume, volumeFrontRightVolume);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rearLeftVolumeText, volumeToString1RearLeftVolume);
            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbRearLeftVolume, volumeRearLeftVolume);
        }
        // The rear-right pair refreshes only when 0x20, 0x1 or 0x100 is set.
        if ((dirtyFlags & 0x121L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rearRightVolumeText, volumeToString2rearRightVolume);
            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbRearRightVolume, volumeRearRightVolume);
        }
    }
}
