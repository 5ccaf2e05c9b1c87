/*
 * Abstract base for the subwoofer screens: it holds thirteen views that subclasses locate with
 * mapBindings() and pass up, and it declares the two setters each subclass implements to bind a
 * Subwoofer and a Volume.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.quanorex.skymark.autodsp.mobile.modle.Subwoofer;
import com.quanorex.skymark.autodsp.mobile.modle.Volume;

/**
 * Extends ViewDataBinding, so subclasses inherit its listener registration and rebind scheduling.
 */
public abstract class SubwooferBinding extends android.databinding.ViewDataBinding {
    // views
    public final TextView frequencyEdit;
    public final ImageView backImage;
    public final ImageView frequencyIncreaseImage;
    public final ImageView frequencyReduceImage;
    public final ImageView gainIncreaseImage;
    public final ImageView gainReduceImage;
    public final LinearLayout seekBarLayout;
    public final RelativeLayout lowPassLayout;
    public final SeekBar gainSeekBar;
    public final ToggleButton switchButton;
    public final TextView frequencyText;
    public final TextView gainValueText;
    public final TextView resetText;

    /**
     * localFieldCount is passed straight through and sizes the base class's table of observed
     * objects; subclasses pass 2.
     */
    protected SubwooferBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView frequencyEdit
        , ImageView backImage
        , ImageView frequencyIncreaseImage
        , ImageView frequencyReduceImage
        , ImageView gainIncreaseImage
        , ImageView gainReduceImage
        , LinearLayout seekBarLayout
        , RelativeLayout lowPassLayout
        , SeekBar gainSeekBar
        , ToggleButton switchButton
        , TextView frequencyText
        , TextView gainValueText
        , TextView resetText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frequencyEdit = frequencyEdit;
        this.backImage = backImage;
        this.frequencyIncreaseImage = frequencyIncreaseImage;
        this.frequencyReduceImage = frequencyReduceImage;
        this.gainIncreaseImage = gainIncreaseImage;
        this.gainReduceImage = gainReduceImage;
        this.seekBarLayout = seekBarLayout;
        this.lowPassLayout = lowPassLayout;
        this.gainSeekBar = gainSeekBar;
        this.switchButton = switchButton;
        this.frequencyText = frequencyText;
        this.gainValueText = gainValueText;
        this.resetText = resetText;
    }
    /**
     * Implementations store the subwoofer, mark it dirty and request a rebind.
     */
    public abstract void setSubwoofer(Subwoofer Subwoofer);
    /**
     * Implementations store the volume, mark it dirty and request a rebind.
     */
    public abstract void setVolume(Volume Volume);

}
