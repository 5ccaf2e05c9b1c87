/*
 * Stand-in for the AutoLayout library's AutoLinearLayout (the library is not served):
 * a plain LinearLayout that item layouts name as their root.
 */
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AutoLinearLayout extends LinearLayout {
    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
