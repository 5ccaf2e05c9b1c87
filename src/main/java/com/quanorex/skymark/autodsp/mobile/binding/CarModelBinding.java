package com.quanorex.skymark.autodsp.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanorex.skymark.autodsp.mobile.modle.CarModel;

/**
 * Base of the two activity_cartype_set bindings (CarPresetBinding, PasswordPromptPopUnbinder). The
 * constructor takes the layout's views in id order; the twelve preset checkboxes and the root
 * layout are kept as fields. ll_mode78 and ll_mode1112 exist in one layout only and may be null.
 */
public abstract class CarModelBinding extends ViewDataBinding {
    public final CheckBox preset1Check;
    public final CheckBox preset2Check;
    public final CheckBox preset3Check;
    public final CheckBox preset4Check;
    public final CheckBox preset5Check;
    public final CheckBox preset6Check;
    public final CheckBox preset7Check;
    public final CheckBox preset8Check;
    public final CheckBox preset9Check;
    public final CheckBox preset10Check;
    public final CheckBox preset11Check;
    public final CheckBox preset12Check;
    public final RelativeLayout rootLayout;

    protected CarModelBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , CheckBox cbMode1, CheckBox cbMode10, CheckBox cbMode11, CheckBox cbMode12
            , CheckBox cbMode2, CheckBox cbMode3, CheckBox cbMode4, CheckBox cbMode5
            , CheckBox cbMode6, CheckBox cbMode7, CheckBox cbMode8, CheckBox cbMode9
            , ImageView imgBack, FrameLayout imgCar, LinearLayout llMode1112, LinearLayout llMode78
            , RelativeLayout rlParent, RelativeLayout title, TextView tvReset) {
        super(bindingComponent, root, localFieldCount);
        this.preset1Check = cbMode1;
        this.preset2Check = cbMode2;
        this.preset3Check = cbMode3;
        this.preset4Check = cbMode4;
        this.preset5Check = cbMode5;
        this.preset6Check = cbMode6;
        this.preset7Check = cbMode7;
        this.preset8Check = cbMode8;
        this.preset9Check = cbMode9;
        this.preset10Check = cbMode10;
        this.preset11Check = cbMode11;
        this.preset12Check = cbMode12;
        this.rootLayout = rlParent;
    }

    /**
     * Observes the car model (variable id 4) and checks the preset that is on.
     */
    public abstract void setCarModel(CarModel carModel);
}
