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

/**
 * 分频类型弹窗: a type hint with cancel and confirm buttons; either button closes it.
 */
public class FreqDiviTypePop extends PopupWindow {

    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_type_hint)
    TextView tvTypeHint;

    public FreqDiviTypePop(Context context) {
        View contentView = View.inflate(context, R.layout.pop_freq_divi_type, null);

        ButterKnife.bind(this, contentView);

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
        dismiss();
    }
}
