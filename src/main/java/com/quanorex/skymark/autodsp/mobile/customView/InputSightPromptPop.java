/*
 * Popup that shows the input signal strength as a checked radio button. The constructor inflates
 * and binds the layout, and show sets the choice and opens the window.
 */
package com.quanorex.skymark.autodsp.mobile.customView;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanorex.skymark.autodsp.mobile.R;

/**
 * 输入信号提示弹窗: shows whether the device reports a strong or a weak input signal.
 */
public class InputSightPromptPop extends PopupWindow {

    @BindView(R.id.rb_weak_signal)
    RadioButton rbWeakSignal;
    @BindView(R.id.rb_strong_signal)
    RadioButton rbStrongSignal;
    @BindView(R.id.rg_input_sight)
    RadioGroup rgInputSight;

    private View anchorView;

    public InputSightPromptPop(Context context, View anchorView) {
        this.anchorView = anchorView;
        View contentView = View.inflate(context, R.layout.pop_input_signal, null);

        // Binds the radio views before show can call check on the group.
        ButterKnife.bind(this, contentView);

        setAnimationStyle(R.style.PopupAnimation);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(contentView);
    }

    public void show(boolean strongSignalOn) {
        // true checks the strong option and false the weak one. The window opens centred with zero
        // offsets, wherever the anchor view is.
        rgInputSight.check(strongSignalOn ? R.id.rb_strong_signal : R.id.rb_weak_signal);
        showAtLocation(anchorView, Gravity.CENTER, 0, 0);
    }
}
