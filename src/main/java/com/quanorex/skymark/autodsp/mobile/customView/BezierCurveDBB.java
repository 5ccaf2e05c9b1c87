/*
 * Draws a DBB response over a logarithmic frequency axis. The F1 to F3 setters store a point, or a
 * Q with its line width, and call invalidate; onDraw then recomputes every curve from the arrays.
 * Each curve is sampled through boost, which models one bell per set point, and mapped to the
 * screen by xOf and yOf. A null point is skipped everywhere, so only points that have been set are
 * drawn.
 */
package com.quanorex.skymark.autodsp.mobile.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

/**
 * DBB curve over 20..500 Hz (logarithmic) and gain 0..24 (12 is 0 dB). Each of the points F1..F3
 * (x = frequency in Hz, y = gain) is a bell filter with its own Q (given times 100, 1.0 until set);
 * the red curve is their sum and each point's own bell is drawn in grey with the line width given
 * along with its Q. reset() clears the points and Qs.
 */
public class BezierCurveDBB extends View {

    private static final float MIN_FREQUENCY = 20f;
    private static final float MAX_FREQUENCY = 500f;
    private static final int MAX_GAIN = 24;
    private static final int DEFAULT_Q = 100;

    /**
     * Indexes 0 to 2 stand for F1 to F3. A null entry means the point is not set and is left out
     * of every curve.
     */
    private final Point[] points = new Point[3];
    private final int[] qs = new int[3];
    /**
     * Width of each point's grey bell in dp; onDraw multiplies it by density.
     */
    private final int[] qLineWidths = new int[3];
    private final Paint curvePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint qPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float density;

    public BezierCurveDBB(Context context) {
        this(context, null);
    }

    public BezierCurveDBB(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        curvePaint.setStyle(Paint.Style.STROKE);
        curvePaint.setStrokeWidth(2 * density);
        curvePaint.setColor(Color.parseColor("#E53935"));
        qPaint.setStyle(Paint.Style.STROKE);
        qPaint.setColor(Color.GRAY);
        pointPaint.setColor(Color.parseColor("#3F51B5"));
        pointPaint.setTextSize(12 * density);
        // reset fills qs and qLineWidths, so a new view starts with Q 1.0 and 1 dp lines instead
        // of the arrays' zeros.
        reset();
    }

    public void reset() {
        for (int i = 0; i < 3; i++) {
            points[i] = null;
            qs[i] = DEFAULT_Q;
            qLineWidths[i] = 1;
        }
        invalidate();
    }

    public void setF1PointMap(Point point) {
        setPoint(0, point);
    }

    public void setF2PointMap(Point point) {
        setPoint(1, point);
    }

    public void setF3PointMap(Point point) {
        setPoint(2, point);
    }

    /**
     * The line width comes first, then Q times 100.
     */
    public void setF1Q(int lineWidth, int q) {
        setQ(0, lineWidth, q);
    }

    public void setF2Q(int lineWidth, int q) {
        setQ(1, lineWidth, q);
    }

    public void setF3Q(int lineWidth, int q) {
        setQ(2, lineWidth, q);
    }

    private void setPoint(int index, Point point) {
        points[index] = point;
        invalidate();
    }

    private void setQ(int index, int lineWidth, int q) {
        qLineWidths[index] = lineWidth;
        qs[index] = q;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Grey bells are drawn first, then the summed curve over them, then the dots and labels on
        // top. This order decides which lines cover which.
        for (int i = 0; i < 3; i++) {
            if (points[i] != null) {
                qPaint.setStrokeWidth(qLineWidths[i] * density);
                drawCurve(canvas, i, qPaint);
            }
        }
        drawCurve(canvas, -1, curvePaint);
        for (int i = 0; i < 3; i++) {
            if (points[i] != null) {
                float x = xOf(points[i].x);
                float y = yOf(points[i].y);
                canvas.drawCircle(x, y, 4 * density, pointPaint);
                // The label sits 5 dp to the right of the dot and 5 dp above it.
                canvas.drawText("F" + (i + 1), x + 5 * density, y - 5 * density, pointPaint);
            }
        }
    }

    /**
     * Draws the bell of one point, or with index -1 the sum of all set points.
     */
    private void drawCurve(Canvas canvas, int index, Paint paint) {
        path.reset();
        // 101 samples spaced evenly in log frequency; s = 50 gives 20 × 25^0.5 = 100 Hz.
        int steps = 100;
        for (int s = 0; s <= steps; s++) {
            double frequency = MIN_FREQUENCY * Math.pow(MAX_FREQUENCY / MIN_FREQUENCY, s / (double) steps);
            float gain = 0;
            for (int i = 0; i < 3; i++) {
                if (points[i] != null && (index < 0 || index == i)) {
                    gain += boost(i, frequency);
                }
            }
            // The summed gain is clamped to 0..24 so that stacked bells stay inside the drawing
            // area. Two +8 bells at one frequency give 28, which is drawn at 24.
            float y = yOf(Math.max(0, Math.min(MAX_GAIN, MAX_GAIN / 2f + gain)));
            if (s == 0) {
                path.moveTo(xOf(frequency), y);
            } else {
                path.lineTo(xOf(frequency), y);
            }
        }
        canvas.drawPath(path, paint);
    }

    /**
     * The gain of point i's bell at the given frequency, in dB.
     */
    private float boost(int i, double frequency) {
        // Math.max keeps the divisor at least 1, so a point at x 0 gives a finite ratio instead of
        // a division by zero.
        double ratio = frequency / Math.max(1, points[i].x);
        double shape = qs[i] / 100.0 * (ratio - 1 / ratio);
        // Example: Q 100 and a point at 100 Hz with y 18. At 200 Hz the ratio is 2 and shape is
        // 1.5, so 6 / 3.25 gives about 1.85 dB.
        return (float) ((points[i].y - MAX_GAIN / 2f) / (1 + shape * shape));
    }

    private float xOf(double frequency) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // 20 Hz lands on the left padding and 500 Hz on the right edge of the drawing area. 100 Hz
        // sits at half the width, because log 5 / log 25 = 0.5. Points outside 20..500 Hz fall
        // outside the drawing area.
        return getPaddingLeft() + width * (float) (Math.log(frequency / MIN_FREQUENCY) / Math.log(MAX_FREQUENCY / MIN_FREQUENCY));
    }

    private float yOf(float gain) {
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        return getPaddingTop() + height * (1 - gain / MAX_GAIN);
    }
}
