/*
 * Draws a graphic-equalizer response from three inputs: setPointMap supplies the gains,
 * setControlPoint the handle length per point, and updateQCurve the point whose filter bell is
 * overlaid. Each setter stores its value and calls invalidate, so onDraw rebuilds everything from
 * the fields. onDraw sorts the keys and lays them out on an even grid. It builds the curve in one
 * shared Path and then reuses that Path for the bell. Every gain becomes a y coordinate through
 * yOf.
 */
package com.quanorex.skymark.autodsp.mobile.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Equalizer curve. The point map holds gain 0..24 (12 is 0 dB) per frequency id; the points are
 * spaced evenly left to right in key order and joined by cubic Bezier segments. A point's control
 * value (0..100, default 50) sets how far its handles reach towards its neighbours, in percent of
 * the spacing. updateQCurve draws the bell of one point's filter in grey, narrower for a higher Q
 * (Q given times 100); neighbouring ids are a third of an octave apart.
 */
public class BezierCurve extends View {

    /**
     * Top of the gain scale; half of it is the 0 dB line.
     */
    private static final int MAX_GAIN = 24;
    private static final int DEFAULT_CONTROL = 50;

    /**
     * The map is stored as given, not copied, and getPointMap hands out the same map. A change
     * made through either reference shows only after the next invalidate.
     */
    private Map<Integer, Integer> pointMap = new HashMap<>();
    private final Map<Integer, Integer> controlMap = new HashMap<>();
    /**
     * -1 means no bell is drawn, unless the point map itself has a key of -1.
     */
    private int qFrequencyId = -1;
    private int q;
    private final Paint curvePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint qPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();
    private final Path path = new Path();

    public BezierCurve(Context context) {
        this(context, null);
    }

    public BezierCurve(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        curvePaint.setStyle(Paint.Style.STROKE);
        curvePaint.setStrokeWidth(2 * density);
        curvePaint.setColor(Color.parseColor("#E53935"));
        qPaint.setStyle(Paint.Style.STROKE);
        qPaint.setStrokeWidth(density);
        qPaint.setColor(Color.GRAY);
        gridPaint.setColor(Color.parseColor("#BDBDBD"));
    }

    public Map<Integer, Integer> getPointMap() {
        return pointMap;
    }

    public void setPointMap(Map<Integer, Integer> pointMap) {
        this.pointMap = pointMap;
        invalidate();
    }

    /**
     * index is a point map key (a frequency id), not a position, because control() looks values up
     * by key.
     */
    public void setControlPoint(int index, int value) {
        controlMap.put(index, value);
        invalidate();
    }

    public void updateQCurve(int frequencyId, int q) {
        this.qFrequencyId = frequencyId;
        this.q = q;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float zeroY = yOf(MAX_GAIN / 2f);
        canvas.drawLine(getPaddingLeft(), zeroY, getWidth() - getPaddingRight(), zeroY, gridPaint);
        // A sorted copy of the keys fixes the left-to-right order without changing the map itself.
        List<Integer> keys = new ArrayList<>(new TreeMap<>(pointMap).keySet());
        if (keys.isEmpty()) {
            return;
        }
        // Spacing between points: 300 px of inner width and 4 keys give 100 px. A single key gives
        // 0 and the loop adds no segment, so only the zero line shows.
        float step = keys.size() > 1 ? (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) (keys.size() - 1) : 0;
        path.reset();
        path.moveTo(getPaddingLeft(), yOf(pointMap.get(keys.get(0))));
        for (int i = 1; i < keys.size(); i++) {
            float x0 = getPaddingLeft() + step * (i - 1);
            float x1 = x0 + step;
            float y0 = yOf(pointMap.get(keys.get(i - 1)));
            float y1 = yOf(pointMap.get(keys.get(i)));
            // Both handles stay at their own point's height, so every point is a flat turning
            // spot. With step 100 and the default 50, the handles sit at x0 + 50 and x1 - 50.
            path.cubicTo(x0 + step * control(keys.get(i - 1)) / 100f, y0, x1 - step * control(keys.get(i)) / 100f, y1, x1, y1);
        }
        canvas.drawPath(path, curvePaint);
        int qIndex = keys.indexOf(qFrequencyId);
        if (qIndex >= 0) {
            // The chosen point's gain relative to 0 dB; a stored 18 gives +6.
            float gain = pointMap.get(qFrequencyId) - MAX_GAIN / 2f;
            float qValue = q / 100f;
            path.reset();
            // Samples the bell every tenth of a point spacing across the full width.
            for (float i = 0; i <= keys.size() - 1; i += 0.1f) {
                // Three ids make an octave, so a sample three positions right of the chosen point
                // gives ratio 2.
                double ratio = Math.pow(2, (i - qIndex) / 3.0);
                double shape = qValue * (ratio - 1 / ratio);
                // At the centre shape is 0 and the full gain shows. With q 100 one octave away,
                // shape is 1.5 and the gain is divided by 3.25, so +6 becomes about +1.85.
                float y = yOf((float) (MAX_GAIN / 2f + gain / (1 + shape * shape)));
                if (i == 0) {
                    path.moveTo(getPaddingLeft(), y);
                } else {
                    path.lineTo(getPaddingLeft() + step * i, y);
                }
            }
            canvas.drawPath(path, qPaint);
        }
    }

    private int control(int key) {
        Integer value = controlMap.get(key);
        return value == null ? DEFAULT_CONTROL : value;
    }

    private float yOf(float gain) {
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Gain 24 maps to the top padding, 0 to the bottom and 12 to the middle. With an inner
        // height of 240, gain 18 lands 60 px below the top padding.
        return getPaddingTop() + height * (1 - gain / MAX_GAIN);
    }
}
