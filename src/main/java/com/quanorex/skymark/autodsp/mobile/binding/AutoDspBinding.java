package com.quanorex.skymark.autodsp.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.quanorex.skymark.autodsp.mobile.customView.XEditText;
import com.quanorex.skymark.autodsp.mobile.modle._3DEnhancement;

/**
 * Base of the two activity_enhancement bindings (Enhancement3dBinding, Enhancement3dAltBinding).
 * The constructor takes the layout's views in id order; the six value fields and the bypass
 * switch, which the subclasses bind, are kept as fields. Each layout has only one of the two
 * label sets (textView8/11/15 or tv_fc and the tv_*_gain labels); the other ones are null.
 */
public abstract class AutoDspBinding extends ViewDataBinding {
    public final XEditText fcEdit;
    public final XEditText hGainEdit;
    public final XEditText iGainEdit;
    public final XEditText lGainEdit;
    public final XEditText mGainEdit;
    public final XEditText tGainEdit;
    public final ToggleButton bypassToggle;

    protected AutoDspBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , XEditText edtFc, XEditText edtHGain, XEditText edtIGain, XEditText edtLGain
            , XEditText edtMGain, XEditText edtTGain, ImageView imgBack
            , ImageView imgFcIncrease, ImageView imgFcReduce, ImageView imgHGainIncrease
            , ImageView imgHGainReduce, ImageView imgIGainIncrease, ImageView imgIGainReduce
            , ImageView imgLGainIncrease, ImageView imgLGainReduce, ImageView imgMGainIncrease
            , ImageView imgMGainReduce, ImageView imgTGainIncrease, ImageView imgTGainReduce
            , TextView textView11, TextView textView15, TextView textView8
            , ToggleButton tgl3Dswitcher, RelativeLayout title
            , TextView tvFc, TextView tvHGain, TextView tvLGain, TextView tvMGain
            , TextView tvReset, TextView tvTGain) {
        super(bindingComponent, root, localFieldCount);
        this.fcEdit = edtFc;
        this.hGainEdit = edtHGain;
        this.iGainEdit = edtIGain;
        this.lGainEdit = edtLGain;
        this.mGainEdit = edtMGain;
        this.tGainEdit = edtTGain;
        this.bypassToggle = tgl3Dswitcher;
    }

    /**
     * Observes the 3D enhancement settings (variable id 28) and shows them.
     */
    public abstract void setEnhancement(_3DEnhancement enhancement);
}
