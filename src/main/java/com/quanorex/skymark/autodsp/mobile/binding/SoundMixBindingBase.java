package com.quanorex.skymark.autodsp.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.quanorex.skymark.autodsp.mobile.modle.SoundMix;

/**
 * Base of the two activity_mixsound bindings (SoundMixBinding, SoundMixBinding2). The constructor
 * takes the layout's views in id order; the four gain seek bars and the sound switch, which the
 * subclasses bind, are kept as fields.
 */
public abstract class SoundMixBindingBase extends ViewDataBinding {
    public final SeekBar rearLeftSeekBar;
    public final SeekBar rearRightSeekBar;
    public final SeekBar frontLeftSeekBar;
    public final SeekBar frontRightSeekBar;
    public final ToggleButton soundSwitchToggle;

    protected SoundMixBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Button btnBehindLeftAdd, Button btnBehindLeftReduce
            , Button btnBehindRightAdd, Button btnBehindRightReduce
            , Button btnFrontLeftAdd, Button btnFrontLeftReduce
            , Button btnFrontRightAdd, Button btnFrontRightReduce
            , ImageView imgBack
            , LinearLayout linBehindLeftSeekbar, LinearLayout linBehindRightSeekbar
            , LinearLayout linFrontLeftSeekbar, LinearLayout linFrontRightSeekbar
            , SeekBar sbBehindLeft, SeekBar sbBehindRight, SeekBar sbFrontLeft, SeekBar sbFrontRight
            , ToggleButton tglSoundMix
            , TextView tvBehindLeft, TextView tvBehindLeftMaxGain, TextView tvBehindLeftMinGain
            , TextView tvBehindRight, TextView tvBehindRightMaxGain, TextView tvBehindRightMinGain
            , TextView tvFrontLeft, TextView tvFrontLeftMaxGain, TextView tvFrontLeftMinGain
            , TextView tvFrontRight, TextView tvFrontRightMaxGain, TextView tvFrontRightMinGain
            , TextView tvReset) {
        super(bindingComponent, root, localFieldCount);
        this.rearLeftSeekBar = sbBehindLeft;
        this.rearRightSeekBar = sbBehindRight;
        this.frontLeftSeekBar = sbFrontLeft;
        this.frontRightSeekBar = sbFrontRight;
        this.soundSwitchToggle = tglSoundMix;
    }

    /**
     * Observes the mix (variable id 144) and shows its gains and switch state.
     */
    public abstract void setSoundMix(SoundMix soundMix);
}
