/*
 * Shows one volume row per speaker output, sized to the device's current frequency division type.
 * Rows pair names with command bytes from resource arrays picked by that type, and the adapter
 * gets autoDspManager for the row controls. Each resume shows a loading dialog and asks the device
 * for both the division and the volumes. Each volume reply updates one row, after rebuilding the
 * rows if the stored type no longer matches.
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
import com.quanorex.skymark.autodsp.mobile.adapter.FreqVolumeAdapter;
import com.quanorex.skymark.autodsp.mobile.modle.FreqVolume;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FreqVolumeActivity extends BaseActivity {

    @BindView(R.id.rv_volume)
    RecyclerView rvVolume;
    private ArrayList<FreqVolume> volumes;
    private FreqVolumeAdapter adapter;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_freq_volume);
        ButterKnife.bind(this);
        buildVolumeRows();
        initVolumeListView();
    }

    /**
     * Type 1 takes the three-way arrays, and any other type the two-way ones. Each call builds a
     * new list and adapter, so rvVolume must be given the new adapter afterwards, as
     * onItemInfoReceived does.
     */
    private void buildVolumeRows() {
        volumes = new ArrayList<>();
        type = autoDspManager.getDevice().frequencyDivision.getType();
        String[] typeArray;
        int[] commandArray;
        if(type == 1){//3路
            typeArray = getResources().getStringArray(R.array.array_volumeType_3);
            commandArray = getResources().getIntArray(R.array.array_volumeCommand_3);
        }else {//2路
            typeArray = getResources().getStringArray(R.array.array_volumeType_2);
            commandArray = getResources().getIntArray(R.array.array_volumeCommand_2);
        }
        for (int i = 0; i < typeArray.length; i++) {
            volumes.add(new FreqVolume(typeArray[i],(byte) commandArray[i]));
        }
        adapter = new FreqVolumeAdapter(volumes,this,autoDspManager);
    }

    private void initVolumeListView() {
        LinearLayoutManager volumeLayoutManager = new LinearLayoutManager(this);
        volumeLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvVolume.setLayoutManager(volumeLayoutManager);
        rvVolume.setItemAnimator(new DefaultItemAnimator());
        rvVolume.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        queryDivisionAndVolume();
    }

    /**
     * Sends both requests on every resume, so values changed on other pages are read again when
     * the user comes back.
     */
    private void queryDivisionAndVolume() {
        guardedShowLoading(2000, 2000, this);
        autoDspManager.requestFrequencyDivision();
        autoDspManager.queryVolume();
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
    public void onItemInfoReceived(FreqVolume item) {
        Log.d(className, "onItemInfoReceived: --->" + item.toString());
        // The rows follow the division type the device reported, as the decoder's index does.
        if (autoDspManager.getDevice().frequencyDivision.getType() != type) {
            buildVolumeRows();
            rvVolume.setAdapter(adapter);
        }
        int index = item.getIndex();
        // A negative index counts from the end, so -1 with six rows updates row 5.
        if (index < 0) {
            index = index + volumes.size();
        }
        volumes.get(index).setVolumeValue(item.getVolumeValue());
        adapter.notifyDataSetChanged();
    }
}
