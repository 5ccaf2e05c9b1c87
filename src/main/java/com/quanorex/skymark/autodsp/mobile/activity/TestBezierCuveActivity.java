/*
 * Exercises the BezierCurve view with seek bars. The button fills pointMap with pointCount random
 * values under keys 0..pointCount-1, hands the map to the curve, sizes sbFreq so that it picks a
 * key, and shows point 0's value on sbGain. After that, sbFreq selects a point, sbGain overwrites
 * that point's value and sends the map again, and sb_control sets the selected point's control
 * value on the curve.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.customView.BezierCurve;

import java.util.LinkedHashMap;
import java.util.Map;

public class TestBezierCuveActivity extends Activity implements SeekBar.OnSeekBarChangeListener {

    /**
     * Insertion-ordered, so keys 0, 1, 2 and so on reach the curve in point order; the same map
     * object is reused on every button press.
     */
    Map<Integer, Integer> pointMap = new LinkedHashMap<>();
    @BindView(R.id.bezier_curve_dbb)
    BezierCurve bezierCurve;
    @BindView(R.id.sb_freq)
    SeekBar sbFreq;
    @BindView(R.id.sb_gain)
    SeekBar sbGain;
    @BindView(R.id.sb_point_count)
    SeekBar sbPointCount;
    @BindView(R.id.btn_getPoint)
    Button btnGetPoint;
    @BindView(R.id.sb_control)
    SeekBar sb_control;
    /**
     * Key chosen with sbFreq and used by the gain and control bars; it starts at 0.
     */
    int selectedPoint;
    int pointCount=5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beziercurve);
        ButterKnife.bind(this);
        sb_control.setOnSeekBarChangeListener(this);
        sbFreq.setOnSeekBarChangeListener(this);
        sbGain.setOnSeekBarChangeListener(this);
        sbPointCount.setOnSeekBarChangeListener(this);
    }


    @OnClick(R.id.btn_getPoint)
    public void onClick() {
        Log.v("TestBezierCuve", "getPoint: ");




          // Progress 0 gives 5 points and progress 3 gives 8.
          pointCount=sbPointCount.getProgress()+5;
          bezierCurve.getPointMap().clear();
        for (int i = 0; i < pointCount; i++) {
            // Each point gets a value from RandomUtils.randomBetween(0, 24).
            int randomProgress= com.litesuits.common.b.RandomUtils.randomBetween(0,24);
            pointMap.put(i, randomProgress);
        }
        // The max is the last key, so 5 points give 0..4 and sbFreq selects only keys that exist.
        sbFreq.setMax(pointMap.size()-1);
        Log.v("TestBezierCuve", "getPoint: " + pointMap.toString());
        bezierCurve.setPointMap(pointMap);
        updateGainProgress();
    }

    private void updateGainProgress() {
        // Unboxing throws if the curve's map has no key 0. setProgress here can also reach
        // onProgressChanged, which ignores gain changes that do not come from the user.
        int point=  bezierCurve.getPointMap().get(0);
        sbGain.setProgress(point);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        switch (seekBar.getId()) {
            case R.id.sb_freq:
                selectedPoint = seekBar.getProgress();
                break;
            case R.id.sb_gain:
                if (!fromUser) break;
                int point = seekBar.getProgress();
                // Overwrites the selected key's value and passes the whole map to the curve again.
                pointMap.put(selectedPoint, point);
                bezierCurve.setPointMap(pointMap);
                break;
            case R.id.sb_control:
                int controlPoint = seekBar.getProgress();
                // The control value applies to whichever point sbFreq last selected.
                bezierCurve.setControlPoint(selectedPoint, controlPoint);
                break;
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
