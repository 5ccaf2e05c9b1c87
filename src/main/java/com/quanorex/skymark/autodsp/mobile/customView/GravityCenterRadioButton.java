/*
 * Moves a RadioButton's button drawable to the centre of the view. The constructor takes the
 * drawable away from the superclass. The overrides then keep the drawable's state, animation
 * callbacks, measured size and drawing in step with the view.
 */
package com.quanorex.skymark.autodsp.mobile.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * RadioButton whose button drawable is drawn in the centre of the view instead of at the start.
 * Text, if any, is drawn as usual by the RadioButton.
 */
public class GravityCenterRadioButton extends RadioButton {

    private Drawable centredButton;

    public GravityCenterRadioButton(Context context) {
        this(context, null);
    }

    public GravityCenterRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The drawable is taken over from the RadioButton, which would draw it at the start.
        centredButton = getButtonDrawable();
        setButtonDrawable(null);
        if (centredButton != null) {
            // The callback lets an animated or state-changing drawable ask this view to redraw.
            // verifyDrawable below must accept the drawable for that to work.
            centredButton.setCallback(this);
            centredButton.setState(getDrawableState());
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (centredButton != null) {
            // Keeps the checked and pressed look in step, since the superclass no longer manages
            // this drawable.
            centredButton.setState(getDrawableState());
            invalidate();
        }
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (centredButton != null) {
            centredButton.jumpToCurrentState();
        }
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == centredButton || super.verifyDrawable(who);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (centredButton != null) {
            // The view is made at least as large as the drawable, within what the measure specs
            // allow.
            setMeasuredDimension(Math.max(getMeasuredWidth(), resolveSize(centredButton.getIntrinsicWidth(), widthMeasureSpec)),
                    Math.max(getMeasuredHeight(), resolveSize(centredButton.getIntrinsicHeight(), heightMeasureSpec)));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (centredButton != null) {
            int width = centredButton.getIntrinsicWidth();
            int height = centredButton.getIntrinsicHeight();
            // A 100 px wide view and a 40 px drawable give left 30. A view smaller than the
            // drawable gives a negative offset, and the drawable spills over the view's edges.
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2;
            centredButton.setBounds(left, top, left + width, top + height);
            centredButton.draw(canvas);
        }
    }
}
