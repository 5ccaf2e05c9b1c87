/*
 * EditText that moves the cursor to the end whenever non-empty text is set, and asks for the soft
 * keyboard each time it gains focus. It adds no state of its own, and the three constructors only
 * pass through to EditText.
 */
package com.quanorex.skymark.autodsp.mobile.customView;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

public class XEditText extends EditText {
    public XEditText(Context context) {
        super(context);
    }

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The other setText overloads route through this one, so every programmatic text change gets
     * the cursor move.
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {//设置文本
        super.setText(text, type);
        // Null or empty text keeps the default cursor position.
        if (text != null && text.length() > 0) {//当文本长度大于0时
            // The length comes from getText() after the set, because input filters may have
            // changed the stored text, and that keeps the selection within range.
            setSelection(getText().length());//光标移到文本末尾
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {//获取焦点改变时
        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        // Only gaining focus opens the keyboard; losing focus leaves it as the system handles it.
        if (focused) {//获取焦点
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(this, 0);//显示输入法
        }

    }
}
