/*
 * Shows one phase row per speaker, sized to the device's current frequency division type. Rows
 * pair names with command bytes from resource arrays chosen by that type, and the adapter gets
 * autoDspManager so row actions can reach the device. Each resume shows a loading dialog and asks
 * for the division. That reply dismisses the dialog and is stored on the device. Each per-speaker
 * phase reply updates the matching row, after rebuilding the rows if the stored type no longer
 * matches.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.adapter.FreqPhaseAdapter;
import com.quanorex.skymark.autodsp.mobile.modle.FreqSpeaker;
import com.quanorex.skymark.autodsp.mobile.modle.FrequencyDivision;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FreqPhaseActivity extends BaseActivity {

    @BindView(R.id.rv_phase)
    RecyclerView rvPhase;
    private ArrayList<FreqSpeaker> speakers;
    private FreqPhaseAdapter adapter;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_freq_phase);
        ButterKnife.bind(this);
        // Reads autoDspManager.getDevice().frequencyDivision, so a division must already be stored
        // on the device before this page opens. The rows and adapter must exist before
        // initPhaseListView attaches the adapter.
        buildSpeakerRows();
        initPhaseListView();
    }

    /**
     * Replaces both speakers and adapter on every call, so a caller that rebuilds must attach the
     * new adapter itself. Type 1 picks the three-way arrays and any other type the two-way ones.
     * The loop runs over the name array, so the command array needs at least as many entries.
     */
    private void buildSpeakerRows() {
        speakers = new ArrayList<>();
        type = autoDspManager.getDevice().frequencyDivision.getType();
        String[] typeArray;
        int[] commandArray;
        if(type == 1){//3路
            typeArray = getResources().getStringArray(R.array.array_phaseType_3);
            commandArray = getResources().getIntArray(R.array.array_phaseCommand_3);
        }else {//2路
            typeArray = getResources().getStringArray(R.array.array_phaseType_2);
            commandArray = getResources().getIntArray(R.array.array_phaseCommand_2);
        }
        for (int i = 0; i < typeArray.length; i++) {
            speakers.add(new FreqSpeaker(typeArray[i],(byte) commandArray[i]));
        }
        adapter = new FreqPhaseAdapter(speakers,this,autoDspManager);
    }

    private void initPhaseListView() {
        LinearLayoutManager volumeLayoutManager = new LinearLayoutManager(this);
        volumeLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPhase.setLayoutManager(volumeLayoutManager);
        rvPhase.setItemAnimator(new DefaultItemAnimator());
        rvPhase.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        guardedShowLoading(2000, 2000, this);
        autoDspManager.requestFrequencyDivision();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemInfoReceived(FreqSpeaker item) {
        Log.d(className, "onItemInfoReceived: --->" + item.toString());
        // The rows follow the division type the device reported, as the decoder's index does.
        if (autoDspManager.getDevice().frequencyDivision.getType() != type) {
            buildSpeakerRows();
            rvPhase.setAdapter(adapter);
        }
        int index = item.getIndex();
        // A negative index counts back from the end: with four rows, -1 becomes 3. An index still
        // outside the list after this makes get throw.
        if (index < 0) {
            index = index + speakers.size();
        }
        speakers.get(index).setDividerPhase(item.getDividerPhase());
        // Kept so that a phase step sends the speaker's on/off state back unchanged.
        speakers.get(index).setWork(item.isWork());
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageInfoReceived(FrequencyDivision frequencyDivision) {
        dismissLoadingDialog();
        autoDspManager.getDevice().frequencyDivision = frequencyDivision;
    }
}
