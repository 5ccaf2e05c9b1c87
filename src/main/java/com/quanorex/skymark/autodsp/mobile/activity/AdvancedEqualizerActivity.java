/*
 * Drives a 31-band parametric equalizer screen whose per-band gain, Q and shift arrays live in the
 * shared SoundDB model. Three control groups (small, middle and large) each edit one band at a
 * time through seek arcs and plus/minus buttons. Each group keeps its own index within its range,
 * and the setters turn it into a flat band index by adding 0, 10 or 20, stored as the current
 * frequency id. sendSoundDbToDevice later reads that id to push the band's values with the
 * selected channel. Each SoundDBEvent enables or disables the controls from the advanced switch
 * and redraws the values and the Bezier curve.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.binding.SoundSettingsBinding;
import com.quanorex.skymark.autodsp.mobile.customView.BezierCurve;
import com.quanorex.skymark.autodsp.mobile.customView.SeekArc;
import com.quanorex.skymark.autodsp.mobile.modle.SoundDB;
import com.quanorex.skymark.autodsp.mobile.modle.evenbusmodle.SoundDBEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 均衡器
 */

public class AdvancedEqualizerActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener, SeekArc.OnSeekArcChangeListener {
    /**
     * Layout data binding; it is handed the shared SoundDB so the layout's bound expressions read
     * the model directly.
     */
    SoundSettingsBinding binding;
    /**
     * This is the same object as autoDspManager.getDevice().mSoundDb, so every setter call
     * below changes the device data model held there.
     */
    SoundDB soundDb;
    /**
     * Display labels per group index, filled from string arrays: index n of smallFrequencies
     * labels band n, of middleFrequencies band n+10, of largeFrequencies band n+20.
     */
    List<String> smallFrequencies = new ArrayList<>();
    List<String> middleFrequencies = new ArrayList<>();
    List<String> largeFrequencies = new ArrayList<>();
    /**
     * Band index (0 to 30) to gain for the Bezier curve; updateDisplay refills all 31 keys and
     * updatePointCurve overwrites one key per edit.
     */
    Map<Integer, Integer> pointMap = new HashMap<Integer, Integer>();
    /**
     * Advanced equalizer switch; its changes arrive in onCheckedChanged(CompoundButton, boolean).
     */
    @BindView(R.id.tgb_advanced_equalizer_switch)
    ToggleButton tgbAdvancedEqualizerSwitch;
    @BindView(R.id.bezier_curve_dbb)
    BezierCurve bezierCurve;
    /**
     * Channel selector; each button maps to a channel value in onCheckedChanged(RadioGroup, int).
     */
    @BindView(R.id.rg_channel)
    RadioGroup rgChannel;
    /**
     * Small group arcs for gain, Q and frequency index; the setters move them with setProgress,
     * and user drags come back through onProgressChanged.
     */
    @BindView(R.id.sb_s_gain)
    SeekArc sb_s_gain;
    @BindView(R.id.sb_s_q)
    SeekArc sb_s_q;
    @BindView(R.id.sb_s_freq)
    SeekArc sb_s_freq;
    /**
     * Middle group arcs; their frequency progress is the middle index 0 to 9, not the flat band
     * id.
     */
    @BindView(R.id.sb_m_gain)
    SeekArc sb_m_gain;
    @BindView(R.id.sb_m_q)
    SeekArc sb_m_q;
    @BindView(R.id.sb_m_freq)
    SeekArc sb_m_freq;
    /**
     * Large group arcs; the frequency arc runs over indexes 0 to 10.
     */
    @BindView(R.id.sb_l_gain)
    SeekArc sb_l_gain;
    @BindView(R.id.sb_l_q)
    SeekArc sb_l_q;
    @BindView(R.id.sb_l_freq)
    SeekArc sb_l_freq;

    /**
     * Gain and Q buttons step by 1 through onClick; the frequency buttons step the group index by
     * 1 through frequencyButtonOnClick.
     */
    @BindView(R.id.btn_s_gain_reduce)
    Button btn_s_gain_reduce;
    @BindView(R.id.btn_s_gain_add)
    Button btn_s_gain_add;
    @BindView(R.id.btn_s_q_reduce)
    Button btn_s_q_reduce;
    @BindView(R.id.btn_s_q_add)
    Button btn_s_q_add;
    @BindView(R.id.btn_s_freq_reduce)
    Button btn_s_freq_reduce;
    @BindView(R.id.btn_s_freq_add)
    Button btn_s_freq_add;

    @BindView(R.id.tv_s_gain_value)
    TextView tv_s_gain_value;
    @BindView(R.id.tv_s_q_value)
    TextView tv_s_q_value;
    @BindView(R.id.tv_s_freq_value)
    TextView tv_s_freq_value;

    @BindView(R.id.btn_m_gain_reduce)
    Button btn_m_gain_reduce;
    @BindView(R.id.btn_m_gain_add)
    Button btn_m_gain_add;
    @BindView(R.id.btn_m_q_reduce)
    Button btn_m_q_reduce;
    @BindView(R.id.btn_m_q_add)
    Button btn_m_q_add;
    @BindView(R.id.btn_m_freq_reduce)
    Button btn_m_freq_reduce;
    @BindView(R.id.btn_m_freq_add)
    Button btn_m_freq_add;

    @BindView(R.id.tv_m_gain_value)
    TextView tv_m_gain_value;
    @BindView(R.id.tv_m_q_value)
    TextView tv_m_q_value;
    @BindView(R.id.tv_m_freq_value)
    TextView tv_m_freq_value;

    @BindView(R.id.btn_l_gain_reduce)
    Button btn_l_gain_reduce;
    @BindView(R.id.btn_l_gain_add)
    Button btn_l_gain_add;
    @BindView(R.id.btn_l_q_reduce)
    Button btn_l_q_reduce;
    @BindView(R.id.btn_l_q_add)
    Button btn_l_q_add;
    @BindView(R.id.btn_l_freq_reduce)
    Button btn_l_freq_reduce;
    @BindView(R.id.btn_l_freq_add)
    Button btn_l_freq_add;

    @BindView(R.id.tv_l_gain_value)
    TextView tv_l_gain_value;
    @BindView(R.id.tv_l_q_value)
    TextView tv_l_q_value;
    @BindView(R.id.tv_l_freq_value)
    TextView tv_l_freq_value;
    @BindView(R.id.tv_reset)
    TextView tvReset;

    /**
     * The same arcs as the single fields above, grouped per band range in the order gain, Q,
     * frequency.
     */
    @BindViews({R.id.sb_s_gain, R.id.sb_s_q, R.id.sb_s_freq})
    List<SeekArc> smallSeekArcs;
    @BindViews({R.id.sb_m_gain, R.id.sb_m_q, R.id.sb_m_freq})
    List<SeekArc> middleSeekArcs;
    @BindViews({R.id.sb_l_gain, R.id.sb_l_q, R.id.sb_l_freq})
    List<SeekArc> largeSeekArcs;

    /**
     * All nine arcs; setSeekArcListeners walks this list to register the activity as listener.
     */
    @BindViews({R.id.sb_s_gain, R.id.sb_s_q, R.id.sb_s_freq,
            R.id.sb_m_gain, R.id.sb_m_q, R.id.sb_m_freq,
            R.id.sb_l_gain, R.id.sb_l_q, R.id.sb_l_freq})
    List<SeekArc> allSeekArcs;

    /**
     * Every control switched on or off together by enabledSetter, from the toggle and from each
     * SoundDBEvent; the back image and reset label are not listed, so they stay usable.
     */
    @BindViews({
            R.id.bezier_curve_dbb,
            R.id.rb_all,
            R.id.rb_fl,
            R.id.rb_fr,
            R.id.rb_rl,
            R.id.rb_rr,
            R.id.rg_channel,
            R.id.sb_s_gain,
            R.id.btn_s_gain_reduce,
            R.id.tv_s_gain_value,
            R.id.btn_s_gain_add,
            R.id.sb_s_q,
            R.id.btn_s_q_reduce,
            R.id.tv_s_q_value,
            R.id.btn_s_q_add,
            R.id.sb_s_freq,
            R.id.btn_s_freq_reduce,
            R.id.tv_s_freq_value,
            R.id.btn_s_freq_add,

            R.id.sb_m_gain,
            R.id.btn_m_gain_reduce,
            R.id.tv_m_gain_value,
            R.id.btn_m_gain_add,
            R.id.sb_m_q,
            R.id.btn_m_q_reduce,
            R.id.tv_m_q_value,
            R.id.btn_m_q_add,
            R.id.sb_m_freq,
            R.id.btn_m_freq_reduce,
            R.id.tv_m_freq_value,
            R.id.btn_m_freq_add,

            R.id.sb_l_gain,
            R.id.btn_l_gain_reduce,
            R.id.tv_l_gain_value,
            R.id.btn_l_gain_add,
            R.id.sb_l_q,
            R.id.btn_l_q_reduce,
            R.id.tv_l_q_value,
            R.id.btn_l_q_add,
            R.id.sb_l_freq,
            R.id.btn_l_freq_reduce,
            R.id.tv_l_freq_value,
            R.id.btn_l_freq_add
    })
    List<View> views;

    //butterknife对控件的检索和赋值
    ButterKnife.Action<View> seekArcListenerAction = new ButterKnife.Action<View>() {
        @Override
        public void apply(View view, int index) {
            ((SeekArc) view).setOnSeekArcChangeListener(AdvancedEqualizerActivity.this);
        }
    };
    /**
     * Used with ButterKnife.apply to give each listed view the same enabled state; the index
     * argument is ignored.
     */
    ButterKnife.Setter<View, Boolean> enabledSetter = new ButterKnife.Setter<View, Boolean>() {
        @Override
        public void set(View view, Boolean value, int index) {
            this.setEnabledState(view, value, index);
        }

        public void setEnabledState(View view, Boolean value, int index) {
            view.setEnabled(value);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_advanced_equalizer);
        // Must follow setContentView so the annotated views exist when Butter Knife looks them up.
        ButterKnife.bind(this);
        setupEqualizerSwitch();
        bindSoundDbAndFrequencies();
        requestSoundDb();
        // After 500 ms all indexes go to 0, the current values and curve are filled, and only then
        // are the seek-arc listeners attached, so user drags before that point never reach the
        // setters.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                resetFrequencyIds();
                updateDisplay();
                setSeekArcListeners();
            }
        }, 500);
    }

    //使能界面
    private void setupEqualizerSwitch() {
        tgbAdvancedEqualizerSwitch.setOnCheckedChangeListener(this);
    }

    /**
     * Must run before anything reads soundDb or the label lists, which updateDisplay and the
     * frequency setters index into.
     */
    private void bindSoundDbAndFrequencies() {
        rgChannel.setOnCheckedChangeListener(this);//通道选择
        pointMap = new HashMap<>();//初始化锚点集合
        soundDb = new SoundDB();
        // Replaces the object made on the previous line; from here every setter edits the device's
        // model.
        soundDb = autoDspManager.getDevice().mSoundDb;
        binding.setSoundDB(soundDb);
        // Appends each string in array order; this runs once from onCreate, so each list holds a
        // single copy.
        for (int i = 0; i < getResources().getStringArray(R.array.sound_db_small_frequency).length; i++) {
            smallFrequencies.add(getResources().getStringArray(R.array.sound_db_small_frequency)[i]);
        }
        for (int i = 0; i < getResources().getStringArray(R.array.sound_db_middle_frequency).length; i++) {
            middleFrequencies.add(getResources().getStringArray(R.array.sound_db_middle_frequency)[i]);
        }
        for (int i = 0; i < getResources().getStringArray(R.array.sound_db_large_frequency).length; i++) {
            largeFrequencies.add(getResources().getStringArray(R.array.sound_db_large_frequency)[i]);
        }
    }

    /**
     * Shows the loading dialog and asks the manager for data; onSoundDBEvent dismisses the dialog
     * when a SoundDBEvent arrives.
     */
    private void requestSoundDb() {
        guardedShowLoading(2000, 2000, this);
        autoDspManager.requestSoundDb();
    }

    private void setSeekArcListeners() {
        for (int i = 0; i < allSeekArcs.size(); i++) {
            allSeekArcs.get(i).setOnSeekArcChangeListener(this);
        }
    }

    /**
     * Selects channel 0 and points the flat id and the three group indexes at each group's first
     * entry, which are bands 0, 10 and 20.
     */
    private void resetFrequencyIds() {
        soundDb.setCheckChannel(0);
        soundDb.setCurrentFrequencyId(0);
        soundDb.setCurrentSFrequencyId(0);
        soundDb.setCurrentMFrequencyId(0);
        soundDb.setCurrentLFrequencyId(0);
    }

    /**
     * Copies the values for each group's selected index out of the flat arrays into the current
     * fields, then rebuilds the curve from all 31 gains. It needs at least 31 entries in
     * getSoundGain and getSoundQ and each index in range for its label list. Example: middle index
     * 4 reads gain[14] and Q[14] but label middleFrequencies[4].
     */
    private void updateDisplay() {
        soundDb.setCurrentSFrequency(smallFrequencies.get(soundDb.getCurrentSFrequencyId()));
        soundDb.setCurrentMFrequency(middleFrequencies.get(soundDb.getCurrentMFrequencyId()));
        soundDb.setCurrentLFrequency(largeFrequencies.get(soundDb.getCurrentLFrequencyId()));

        soundDb.setCurrentSGain(soundDb.getSoundGain()[soundDb.getCurrentSFrequencyId()]);
        soundDb.setCurrentMGain(soundDb.getSoundGain()[soundDb.getCurrentMFrequencyId() + 10]);
        soundDb.setCurrentLGain(soundDb.getSoundGain()[soundDb.getCurrentLFrequencyId() + 20]);

        soundDb.setCurrentSQ(soundDb.getSoundQ()[soundDb.getCurrentSFrequencyId()]);
        soundDb.setCurrentMQ(soundDb.getSoundQ()[soundDb.getCurrentMFrequencyId() + 10]);
        soundDb.setCurrentLQ(soundDb.getSoundQ()[soundDb.getCurrentLFrequencyId() + 20]);
        //初始化曲线对应的锚点

        bezierCurve.getPointMap().clear();
        //循环31次向锚点集合中填充数据
        for (int i = 0; i < 31; i++) {
            int mValue = soundDb.getSoundGain()[i];
            // put overwrites by key, so the map stays at 31 entries however often this runs.
            pointMap.put(i, mValue);
        }
        bezierCurve.setPointMap(pointMap);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSoundDBEvent(SoundDBEvent event) {
        // Runs on the main thread: applies the device's advanced switch state to every control in
        // views, then redraws and closes the loading dialog.
        if (soundDb.getAdvanceSoundSwitch()) {
            ButterKnife.apply(views, enabledSetter, true);
        } else {
            ButterKnife.apply(views, enabledSetter, false);
        }
        updateDisplay();
        dismissLoadingDialog();
    }

    //监听一些点击事件
    @OnClick({ R.id.btn_s_gain_reduce,
            R.id.btn_s_gain_add,
            R.id.btn_s_q_reduce,
            R.id.btn_s_q_add,
            R.id.btn_m_gain_reduce,
            R.id.btn_m_gain_add,
            R.id.btn_m_q_reduce,
            R.id.btn_m_q_add,
            R.id.btn_l_gain_reduce,
            R.id.btn_l_gain_add,
            R.id.btn_l_q_reduce,
            R.id.btn_l_q_add})
    public void onClick(View view) {
        // Each button passes the current value plus or minus 1 to the matching setter, which
        // rejects out-of-range values with a toast. Example: small gain 24 plus one gives 25,
        // setSmallGain refuses it and the model is unchanged.
        switch (view.getId()) {
            case R.id.btn_s_gain_reduce:
                setSmallGain(soundDb.getCurrentSGain() - 1);
                break;
            case R.id.btn_s_gain_add:
                setSmallGain(soundDb.getCurrentSGain() + 1);
                break;
            case R.id.btn_s_q_reduce:
                setSmallQ(soundDb.getCurrentSQ() - 1);
                break;
            case R.id.btn_s_q_add:
                setSmallQ(soundDb.getCurrentSQ() + 1);
                break;
            case R.id.btn_m_gain_reduce:
                setMiddleGain(soundDb.getCurrentMGain() - 1);
                break;
            case R.id.btn_m_gain_add:
                setMiddleGain(soundDb.getCurrentMGain() + 1);
                break;
            case R.id.btn_m_q_reduce:
                setMiddleQ(soundDb.getCurrentMQ() - 1);
                break;
            case R.id.btn_m_q_add:
                setMiddleQ(soundDb.getCurrentMQ() + 1);
                break;
            case R.id.btn_l_gain_reduce:
                setLargeGain(soundDb.getCurrentLGain() - 1);
                break;
            case R.id.btn_l_gain_add:
                setLargeGain(soundDb.getCurrentLGain() + 1);
                break;
            case R.id.btn_l_q_reduce:
                setLargeQ(soundDb.getCurrentLQ() - 1);
                break;
            case R.id.btn_l_q_add:
                setLargeQ(soundDb.getCurrentLQ() + 1);
                break;
            default:
                break;
        }
        // Runs after every button here, even when the setter rejected the value, and sends
        // whichever band the current frequency id points at.
        sendSoundDbToDevice();//down to device

    }

    @OnClick({R.id.img_back,
            R.id.btn_s_freq_reduce,
            R.id.btn_s_freq_add,
            R.id.btn_m_freq_reduce,
            R.id.btn_m_freq_add,
            R.id.btn_l_freq_reduce,
            R.id.btn_l_freq_add,

    })
    public void frequencyButtonOnClick(View view) {
        // Frequency buttons only move the selection inside a group; unlike gain and Q, nothing is
        // sent to the device. img_back ends the activity.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_s_freq_reduce:
                setSmallFrequency(soundDb.getCurrentSFrequencyId() - 1);
                break;
            case R.id.btn_s_freq_add:
                setSmallFrequency(soundDb.getCurrentSFrequencyId() + 1);
                break;
            case R.id.btn_m_freq_reduce:
                setMiddleFrequency(soundDb.getCurrentMFrequencyId() - 1);
                break;
            case R.id.btn_m_freq_add:
                setMiddleFrequency(soundDb.getCurrentMFrequencyId() + 1);
                break;
            case R.id.btn_l_freq_reduce:
                setLargeFrequency(soundDb.getCurrentLFrequencyId() - 1);
                break;
            case R.id.btn_l_freq_add:
                setLargeFrequency(soundDb.getCurrentLFrequencyId() + 1);
                break;
            default:
                break;
        }
    }

    //频率一共31个。小频率是0-9，中频率是10-19，大频率是20-30
    private void setSmallFrequency(int changeValue) {
        // Accepts indexes 0 to 9; the small group has no offset, so the index is also the flat
        // band id. That band's gain and Q are loaded into the current fields and the three small
        // arcs are moved to match; the arrays are not written and nothing is sent.
        if (isSmallFrequencyValid(changeValue)) {
            soundDb.setCurrentFrequencyId(changeValue);
            soundDb.setCurrentSFrequencyId(changeValue);//change current frequency value onClick
            soundDb.setCurrentSFrequency(smallFrequencies.get(changeValue));
            soundDb.setCurrentSGain(soundDb.getSoundGain()[soundDb.getCurrentFrequencyId()]);
            soundDb.setCurrentSQ(soundDb.getSoundQ()[soundDb.getCurrentFrequencyId()]);
            sb_s_freq.setProgress(changeValue);
            sb_s_gain.setProgress(soundDb.getSoundGain()[soundDb.getCurrentFrequencyId()]);
            sb_s_q.setProgress(soundDb.getSoundQ()[soundDb.getCurrentFrequencyId()]);
        } else {
            toast.show(getString(R.string.advanced_small_frequency_value_valid_range));
        }
    }

    private void setMiddleFrequency(int changeValue) {
        // Middle indexes 0 to 9 map to flat bands 10 to 19: index 3 selects band 13 and reads
        // gain[13] and Q[13], while the label comes from middleFrequencies[3] without the offset.
        if (isMiddleFrequencyValid(changeValue)) {
            soundDb.setCurrentFrequencyId(changeValue + 10);
            soundDb.setCurrentMFrequencyId(changeValue);
            soundDb.setCurrentMFrequency(middleFrequencies.get(changeValue));
            soundDb.setCurrentMGain(soundDb.getSoundGain()[soundDb.getCurrentFrequencyId()]);
            soundDb.setCurrentMQ(soundDb.getSoundQ()[soundDb.getCurrentFrequencyId()]);
            sb_m_freq.setProgress(changeValue);
            sb_m_gain.setProgress(soundDb.getSoundGain()[soundDb.getCurrentFrequencyId()]);
            sb_m_q.setProgress(soundDb.getSoundQ()[soundDb.getCurrentFrequencyId()]);
        } else {
            toast.show(getString(R.string.advanced_middle_frequency_value_valid_range));
        }
    }

    private void setLargeFrequency(int changeValue) {
        // Large indexes 0 to 10 map to flat bands 20 to 30, so this group has 11 steps against 10
        // for the others; index 10 selects band 30, the last of the 31 entries.
        if (isLargeFrequencyValid(changeValue)) {
            soundDb.setCurrentFrequencyId(changeValue + 20);
            soundDb.setCurrentLFrequencyId(changeValue);
            soundDb.setCurrentLFrequency(largeFrequencies.get(changeValue));
            soundDb.setCurrentLGain(soundDb.getSoundGain()[soundDb.getCurrentFrequencyId()]);
            soundDb.setCurrentLQ(soundDb.getSoundQ()[soundDb.getCurrentFrequencyId()]);
            sb_l_freq.setProgress(changeValue);
            sb_l_gain.setProgress(soundDb.getSoundGain()[soundDb.getCurrentFrequencyId()]);
            sb_l_q.setProgress(soundDb.getSoundQ()[soundDb.getCurrentFrequencyId()]);
        } else {
            toast.show(getString(R.string.advanced_large_frequency_value_valid_range));
        }
    }

    private void setSmallQ(int qValue) {
        // The current frequency id is pointed at the small band first, so that the array write,
        // updatePointCurve and a later sendSoundDbToDevice all use the same band. The curve keeps
        // that band's stored gain; only its Q line changes.
        if (isQValid(qValue)) {
            soundDb.setCurrentFrequencyId(soundDb.getCurrentSFrequencyId());
            soundDb.setCurrentSQ(qValue);
            soundDb.getSoundQ()[soundDb.getCurrentFrequencyId()] = qValue;
            sb_s_q.setProgress(qValue);
            updatePointCurve(soundDb.getSoundGain()[soundDb.getCurrentFrequencyId()], qValue);
        } else {
            toast.show(getString(R.string.advanced_q_value_valid_range));
        }
    }

    private void setMiddleQ(int qValue) {
        // Same steps as setSmallQ with the band at the middle index plus 10, so middle index 2
        // writes Q[12].
        if (isQValid(qValue)) {
            soundDb.setCurrentFrequencyId(soundDb.getCurrentMFrequencyId() + 10);
            soundDb.setCurrentMQ(qValue);
            soundDb.getSoundQ()[soundDb.getCurrentFrequencyId()] = qValue;
            sb_m_q.setProgress(qValue);
            updatePointCurve(soundDb.getSoundGain()[soundDb.getCurrentFrequencyId()], qValue);
        } else {
            toast.show(getString(R.string.advanced_q_value_valid_range));
        }
    }

    private void setLargeQ(int qValue) {
        // Same steps as setSmallQ with the band at the large index plus 20, so large index 10
        // writes Q[30].
        if (isQValid(qValue)) {
            soundDb.setCurrentFrequencyId(soundDb.getCurrentLFrequencyId() + 20);
            soundDb.setCurrentLQ(qValue);
            soundDb.getSoundQ()[soundDb.getCurrentFrequencyId()] = qValue;
            sb_l_q.setProgress(qValue);
            updatePointCurve(soundDb.getSoundGain()[soundDb.getCurrentFrequencyId()], qValue);
        } else {
            toast.show(getString(R.string.advanced_q_value_valid_range));
        }
    }

    private void setSmallGain(int gainValue) {
        // Points the current frequency id at the small band, stores the gain in both the current
        // field and the flat array, and redraws that band's curve point with its stored Q.
        if (isGainValid(gainValue)) {
            soundDb.setCurrentFrequencyId(soundDb.getCurrentSFrequencyId());
            soundDb.setCurrentSGain(gainValue);
            soundDb.getSoundGain()[soundDb.getCurrentFrequencyId()] = gainValue;
            sb_s_gain.setProgress(gainValue);
            updatePointCurve(gainValue, soundDb.getSoundQ()[soundDb.getCurrentFrequencyId()]);
        } else {
            toast.show(getString(R.string.advanced_gain_value_valid_range));
        }
    }

    private void setMiddleGain(int gainValue) {
        // As setSmallGain, but at middle index plus 10; index 0 writes gain[10].
        if (isGainValid(gainValue)) {
            soundDb.setCurrentFrequencyId(soundDb.getCurrentMFrequencyId() + 10);
            soundDb.setCurrentMGain(gainValue);
            soundDb.getSoundGain()[soundDb.getCurrentFrequencyId()] = gainValue;
            sb_m_gain.setProgress(gainValue);
            updatePointCurve(gainValue, soundDb.getSoundQ()[soundDb.getCurrentFrequencyId()]);
        } else {
            toast.show(getString(R.string.advanced_gain_value_valid_range));
        }
    }

    private void setLargeGain(int gainValue) {
        // As setSmallGain, but at large index plus 20; index 5 writes gain[25].
        if (isGainValid(gainValue)) {
            soundDb.setCurrentFrequencyId(soundDb.getCurrentLFrequencyId() + 20);
            soundDb.setCurrentLGain(gainValue);
            soundDb.getSoundGain()[soundDb.getCurrentFrequencyId()] = gainValue;
            sb_l_gain.setProgress(gainValue);
            updatePointCurve(gainValue, soundDb.getSoundQ()[soundDb.getCurrentFrequencyId()]);
        } else {
            toast.show(getString(R.string.advanced_gain_value_valid_range));
        }
    }

    private void sendSoundDbToDevice() {
        // Sends one band: the selected channel, the current frequency id, and that band's gain, Q
        // and shift from the flat arrays. A setter must have set the id first; after
        // resetFrequencyIds it is band 0.
        int currentFrequencyId = soundDb.getCurrentFrequencyId();
        Log.v("Advanced", "setSoundDbDataToDevice: currentFrequencyId:" + currentFrequencyId);
        autoDspManager.sendSoundDb(soundDb.getCheckChannel(), currentFrequencyId,
                soundDb.getSoundGain()[currentFrequencyId],
                soundDb.getSoundQ()[currentFrequencyId],
                soundDb.getSoundShift()[currentFrequencyId]);
    }

    /***************************************************************监听**********************************************************************/
    @Override
    public void onProgressChanged(SeekArc seekArc, int progress, boolean fromUser) {
        // Ignores changes not flagged as from the user. User drags go to the same setters as the
        // buttons, which update the model and curve but do not send; sending waits for
        // onStopTrackingTouch.
        if (fromUser) {
            switch (seekArc.getId()) {
                case R.id.sb_s_gain:
                    setSmallGain(progress);
                    break;
                case R.id.sb_s_q:
                    setSmallQ(progress);
                    break;
                case R.id.sb_s_freq:
                    setSmallFrequency(progress);
                    break;
                case R.id.sb_m_gain:
                    setMiddleGain(progress);
                    break;
                case R.id.sb_m_q:
                    setMiddleQ(progress);
                    break;
                case R.id.sb_m_freq:
                    setMiddleFrequency(progress);
                    break;
                case R.id.sb_l_gain:
                    setLargeGain(progress);
                    break;
                case R.id.sb_l_q:
                    setLargeQ(progress);
                    break;
                case R.id.sb_l_freq:
                    setLargeFrequency(progress);
                    break;
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekArc seekArc) {

    }

    private void updatePointCurve(int gain, int q) {
        // Callers set the current frequency id first; the gain replaces that band's key in
        // pointMap, the whole map goes back to the curve, and then that band's Q line is redrawn.
        int currentFrequencyId = soundDb.getCurrentFrequencyId();
        pointMap.put(currentFrequencyId, gain);//更新pointMap
        bezierCurve.setPointMap(pointMap);//根据pointMap更新真线
        bezierCurve.updateQCurve(currentFrequencyId, q);//Q对应的灰线
    }

    @Override
    public void onStopTrackingTouch(SeekArc seekArc) {
        Log.v("Advanced", "onStopTrackingTouch: " + seekArc.getProgress());
        // Sends once per drag, when the finger lifts from a gain or Q arc; frequency arcs fall
        // through and send nothing.
        switch (seekArc.getId()) {

            case R.id.sb_s_gain:
            case R.id.sb_s_q:
            case R.id.sb_m_gain:
            case R.id.sb_m_q:
            case R.id.sb_l_gain:
            case R.id.sb_l_q:
                sendSoundDbToDevice();
                break;
        }
    }


    @OnClick({R.id.img_back})
    public void onBackClick() {
        finish();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // resetFrequencyIds must come before the switch, because it sets the channel to 0 and
        // would otherwise overwrite the choice. Every channel change also returns all three groups
        // to their first band.
        resetFrequencyIds();
        // Channel values are single bits (1, 2, 4, 8), with 0 for the all button; the id is read
        // from the group rather than from checkedId.
        switch (group.getCheckedRadioButtonId()) {
            case R.id.rb_all:
                soundDb.setCheckChannel(0);
                break;
            case R.id.rb_fl:
                soundDb.setCheckChannel(1);
                break;
            case R.id.rb_fr:
                soundDb.setCheckChannel(2);
                break;
            case R.id.rb_rl:
                soundDb.setCheckChannel(4);
                break;
            case R.id.rb_rr:
                soundDb.setCheckChannel(8);
                break;
        }
        // Refreshes the current fields and the curve; a channel change sends nothing to the
        // device.
        updateDisplay();
    }

    private boolean isGainValid(int gain) {
        // Gain runs from 0 to 24; both the arcs and the buttons pass through this check.
        return gain >= 0 && gain <= 24;
    }

    private boolean isQValid(float q) {
        // Divides by 100 before comparing, so any int from 0 to 10000 passes: 250 gives 2.5 and is
        // accepted, 10001 gives 100.01 and is rejected, and negatives fail.
        return q / 100 >= 0f && q / 100 <= 100f;
    }

    private boolean isSmallFrequencyValid(int frequency) {
        return frequency >= 0 && frequency <= 9;
    }

    private boolean isMiddleFrequencyValid(int frequency) {
        // Same 0 to 9 range as the small group; the caller adds the offset of 10.
        return frequency >= 0 && frequency <= 9;
    }

    private boolean isLargeFrequencyValid(int frequency) {
        // Eleven steps, covering bands 20 to 30 once the caller adds 20.
        return frequency >= 0 && frequency <= 10;
    }

    @OnClick(R.id.tv_reset)
    public void onResetClick() {
        // Shows the loading dialog and asks the manager to reset, then moves the local selection
        // back to channel 0 and each group's first band. This method does not redraw; the next
        // SoundDBEvent does that through updateDisplay.
        guardedShowLoading(2000, 2000, AdvancedEqualizerActivity.this);
        autoDspManager.resetSoundDb();
        soundDb.setCheckChannel(0);
        resetFrequencyIds();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Enables or disables every control in views at once, passes the new state to the manager,
        // and then shows the loading dialog.
        if (isChecked) {
            Log.v("Advanced", "onToggle: on" );
            ButterKnife.apply(views, enabledSetter, true);
        } else {
            Log.v("Advanced", "onToggle: off" );
            ButterKnife.apply(views, enabledSetter, false);
        }
        autoDspManager.setAdvanceSoundSwitch(isChecked);
        guardedShowLoading(3000, 3000, this);
    }
}
