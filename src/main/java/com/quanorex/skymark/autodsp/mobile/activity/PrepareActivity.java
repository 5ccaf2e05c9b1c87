/*
 * Start screen that waits for the phone to join the device hotspot and then connect. Each onResume
 * rechecks the hotspot: with a valid one the hint hides and a connection to that hotspot's Device
 * starts. Otherwise the hint stays visible, and tapping it opens Wi-Fi settings. A NeedReload
 * event then opens MainActivity2.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.util.AppUtils;
import com.quanorex.skymark.autodsp.mobile.modle.Device;
import com.quanorex.skymark.autodsp.mobile.modle.FrequencyDivision;
import com.quanorex.skymark.autodsp.mobile.modle.evenbusmodle.NeedReload;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrepareActivity extends BaseActivity {
    @BindView(R.id.tv_hotspot_hint)
    TextView tvHotspotHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prepare);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Doing this in onResume repeats the check when the user comes back from the Wi-Fi
        // settings opened by the hint.
        if (isHotspotValid()) {
            tvHotspotHint.setVisibility(View.GONE);
            autoDspManager.connect(Device.getInstance(AppUtils.getConnectedHotspot(this)),
                             getString(R.string.default_password));
        } else {
            tvHotspotHint.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * No threadMode is given, so EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    public void onTcpEstablished(NeedReload tcpEstablished) {
        Intent intent = new Intent(this, MainActivity2.class);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreqInfoReceived(FrequencyDivision frequencyDivision) {
    }

    @OnClick(R.id.tv_hotspot_hint)
    public void onViewClicked() {
        startActivity(new Intent("android.settings.WIFI_SETTINGS"));
    }

}
