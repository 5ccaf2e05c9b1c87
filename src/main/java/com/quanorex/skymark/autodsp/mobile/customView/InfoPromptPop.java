/*
 * Popup that shows a message centred in the window of the anchor view given at construction. The
 * constructor inflates the layout and sets wrap-content size, animation and outside-tap dismissal.
 * showInfo() replaces the text and then displays the popup.
 */
package com.quanorex.skymark.autodsp.mobile.customView;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quanorex.skymark.autodsp.mobile.R;

public class InfoPromptPop extends PopupWindow {

    private View anchorView;
    private TextView infoText;

    public InfoPromptPop(Context context, View anchorView) {
        this.anchorView = anchorView;
        View contentView = View.inflate(context, R.layout.pop_prompt, null);
        // Kept so showInfo can change the message without inflating again.
        infoText = contentView.findViewById(R.id.tv_info);

        setAnimationStyle(R.style.PopupAnimation);  // 添加动画

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // A background is needed so that, with focusable and outside-touchable set, a tap outside
        // or the back key closes the prompt.
        setBackgroundDrawable(new BitmapDrawable());

        setFocusable(true);

        setOutsideTouchable(true);

        setContentView(contentView);
    }

    public void showInfo(String info, View v) {

        infoText.setText(info);
        // Positioned by the constructor's anchorView, centred with no offset.
        showAtLocation(anchorView, Gravity.CENTER, 0, 0);

    }
}
