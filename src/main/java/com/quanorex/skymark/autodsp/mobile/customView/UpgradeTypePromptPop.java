/*
 * Popup that offers two upgrade types as radio buttons and reports the choice through
 * UpgradeTypeListener. The constructor inflates the layout, binds the views via ButterKnife and
 * sets wrap-content size and outside-tap dismissal. show() resets the selection with the change
 * listener detached, displays the popup and then reattaches the listener. A check change dismisses
 * the popup and calls the listener method matching the checked button.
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
 * 升级类型提示弹窗
 */
public class UpgradeTypePromptPop extends PopupWindow
        implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rg_upgrade_type)
    RadioGroup rgUpgradeType;//升级类型选项组
    @BindView(R.id.rb_upgrade_type_mcu)
    RadioButton rbUpgradeTypeMcu;//mcu升级类型选项
    @BindView(R.id.rb_upgrade_type_firmware)
    RadioButton rbUpgradeTypeFirmware;//固件升级类型选项

    private View anchorView;//锚点视图

    /**
     * Receives exactly one of the two calls per selection, and only after the popup has been
     * dismissed.
     */
    public interface UpgradeTypeListener {

        void onUpgradeTypeMcu();//mcu升级选项

        void onUpgradeTypeFirmware();
    }

    UpgradeTypeListener listener;//升级类型监听器

    public UpgradeTypePromptPop(Context context, View anchorView, UpgradeTypeListener listener) {
        this.anchorView = anchorView;//锚点视图
        this.listener = listener;//升级类型监听器
        View contentView = View.inflate(context, R.layout.upgrade_type_prompt, null);

        // Fills the three @BindView fields through UpgradeTypePromptPopBinder; the lookup on the
        // next line assigns the same group again.
        ButterKnife.bind(this, contentView);//绑定
        rgUpgradeType = (RadioGroup) contentView.findViewById(R.id.rg_upgrade_type);//升级类型选项组

        setAnimationStyle(R.style.PopupAnimation);  // 添加动画

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setBackgroundDrawable(new BitmapDrawable());

        setFocusable(true);

        setOutsideTouchable(true);

        setContentView(contentView);
    }

    public void show() {
        // The last choice is cleared (without calling back) so the same option can be chosen again.
        rgUpgradeType.setOnCheckedChangeListener(null);
        rgUpgradeType.clearCheck();
        showAtLocation(anchorView, Gravity.CENTER, 0, 0);//显示在锚点视图的中央
        // The listener is attached only after the reset, so the user's next tap is the first
        // change reported.
        rgUpgradeType.setOnCheckedChangeListener(this);//设置升级类型选项组监听器
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The popup is dismissed on any check change, even when the listener is null or the id
        // matches neither option.
        dismiss();//隐藏

        if (listener != null) {

            // This reads the group's current selection instead of checkedId; with no matching id,
            // for example -1 after a clear, neither callback runs.
            switch (group.getCheckedRadioButtonId()) {
                case R.id.rb_upgrade_type_mcu:
                    listener.onUpgradeTypeMcu();// mcu升级选项
                    break;
                case R.id.rb_upgrade_type_firmware:
                    listener.onUpgradeTypeFirmware();//固件升级选项
                    break;
            }
        }
    }


}
