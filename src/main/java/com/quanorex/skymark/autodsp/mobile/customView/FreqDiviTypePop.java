/*
 * Confirmation popup for switching the frequency division. The constructor inflates the layout,
 * binds its views and completes the hint with the chosen type. The click handler either sends that
 * type to the DeviceManager or just closes the popup.
 */
package com.quanorex.skymark.autodsp.mobile.customView;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.connection.DeviceManager;

/**
 * 分频类型弹窗: asks to change the division to the given type (1 3-way, 0 2-way); confirm sends it
 * and queries the division again; either button closes it.
 */
public class FreqDiviTypePop extends PopupWindow {

    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_type_hint)
    TextView tvTypeHint;

    private final int type;
    private final DeviceManager manager;

    public FreqDiviTypePop(Context context, int type, DeviceManager manager) {
        this.type = type;
        this.manager = manager;
        View contentView = View.inflate(context, R.layout.pop_freq_divi_type, null);

        // Must run before the hint is appended, because the bound fields are null until then.
        ButterKnife.bind(this, contentView);
        // Type 1 names the 3-way string; any other value, not only 0, names the 2-way one.
        tvTypeHint.append(" " + context.getString(type == 1 ? R.string.freqdivi_3 : R.string.freqdivi_2) + "?");

        setAnimationStyle(R.style.PopupAnimation);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(contentView);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_confirm) {
            // The new type is sent first and the division is queried after it. Cancel sends
            // nothing.
            manager.setFrequencyDivisionType(type);
            manager.requestFrequencyDivision();
        }
        dismiss();
    }
}
