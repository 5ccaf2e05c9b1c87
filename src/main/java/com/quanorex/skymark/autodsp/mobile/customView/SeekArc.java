/*
 * Draws a grey track arc, a coloured progress arc over it and a filled thumb at its end, and turns
 * touches on the arc into progress. Both setProgress and touches go through updateProgress, which
 * clamps, stores, redraws and tells the listener, with fromUser telling drags apart from calls.
 * onDraw reads only progress, max and the enabled state, so every stored change shows on the next
 * frame.
 */
package com.quanorex.skymark.autodsp.mobile.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Arc slider: a 270 degree arc open at the bottom with a thumb at the progress. Dragging the thumb
 * along the arc sets the progress (0..max). The max and a first progress come from the layout's
 * android:max and android:progress (max 100 if not given).
 */
public class SeekArc extends View {

    /**
     * Order during a drag: onStartTrackingTouch on the press, then onProgressChanged for each step
     * that changes the value, then onStopTrackingTouch on release or cancel.
     */
    public interface OnSeekArcChangeListener {
        void onProgressChanged(SeekArc seekArc, int progress, boolean fromUser);

        void onStartTrackingTouch(SeekArc seekArc);

        void onStopTrackingTouch(SeekArc seekArc);
    }

    // Angles in degrees, clockwise from 3 o'clock: the arc starts at bottom left, ends at bottom right.
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    /**
     * Only the constructor changes max, and it keeps it at 1 or more, so the divisions in onDraw
     * and updateOnTouch never divide by zero.
     */
    private int max = 100;
    private int progress;
    private OnSeekArcChangeListener listener;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private final float density;

    public SeekArc(Context context) {
        this(context, null);
    }

    public SeekArc(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        // Index 0 reads android:max and index 1 android:progress; with no android:max the 100
        // already in max is kept, and android:max=0 becomes 1.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.max, android.R.attr.progress});
        max = Math.max(1, a.getInt(0, max));
        // Set directly rather than through updateProgress, so no callback fires; no listener can
        // be set yet anyway.
        progress = Math.min(max, Math.max(0, a.getInt(1, 0)));
        a.recycle();
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(4 * density);
        trackPaint.setColor(Color.parseColor("#BDBDBD"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(4 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        updateProgress(progress, false);
    }

    public void setOnSeekArcChangeListener(OnSeekArcChangeListener listener) {
        this.listener = listener;
    }

    /**
     * An unchanged value after clamping returns early with no redraw and no callback, e.g.
     * setProgress(150) with max 100 while progress is already 100.
     */
    private void updateProgress(int value, boolean fromUser) {
        value = Math.min(max, Math.max(0, value));
        if (value == progress) {
            return;
        }
        progress = value;
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, progress, fromUser);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for a 72 dp square; resolveSize lets an exact or smaller parent size win.
        int size = (int) (72 * density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float thumbRadius = 8 * density;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Leaves room for the thumb at the arc's ends: a 72 dp view without padding gives 36 - 8 =
        // 28 dp.
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - thumbRadius;
        if (radius <= 0) {
            return;
        }
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // E.g. progress 50 of 100 sweeps 135 degrees, so the thumb sits straight up at 270.
        float sweep = SWEEP_ANGLE * progress / max;
        // A disabled arc is drawn grey so that the state shows.
        progressPaint.setColor(Color.parseColor(isEnabled() ? "#3F51B5" : "#9E9E9E"));
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        canvas.drawArc(arcRect, START_ANGLE, sweep, false, progressPaint);
        double thumbAngle = Math.toRadians(START_ANGLE + sweep);
        // The thumb shares progressPaint, so its style goes to fill for the circle and back to
        // stroke after; left filled, the next frame's progress arc would draw as a wedge.
        progressPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx + radius * (float) Math.cos(thumbAngle), cy + radius * (float) Math.sin(thumbAngle),
                thumbRadius, progressPaint);
        progressPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a surrounding ScrollView from taking the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                setPressed(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                updateOnTouch(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                updateOnTouch(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                break;
        }
        // Claiming every event, even a press in the gap, keeps the later move and up events coming
        // here.
        return true;
    }

    /**
     * Maps the touch angle around the centre to a progress; touches in the open gap at the bottom
     * are ignored.
     */
    private void updateOnTouch(float x, float y) {
        // Angles run clockwise here because screen y grows downwards, matching drawArc.
        double angle = Math.toDegrees(Math.atan2(y - getHeight() / 2f, x - getWidth() / 2f));
        // Adding 720 keeps the operand positive. Touch right of centre: angle 0 gives 225, so
        // progress round(225 / 270 * 100) = 83; straight below: 90 gives 315, past 270, so it is
        // ignored.
        double fromStart = (angle - START_ANGLE + 720) % 360;
        if (fromStart > SWEEP_ANGLE) {
            return;
        }
        updateProgress((int) Math.round(fromStart / SWEEP_ANGLE * max), true);
    }
}
