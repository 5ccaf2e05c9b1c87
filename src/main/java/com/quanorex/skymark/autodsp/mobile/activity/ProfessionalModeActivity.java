/*
 * Menu of advanced sound settings, opened from onPasswordEntered on the main screens once the
 * right password is entered. Its entries open their screens directly, without the hotspot and
 * connection gate the main menus apply. Most use a plain explicit Intent, and the back icon
 * finishes this screen to return to the menu that launched it.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.util.AppUtils;

public class ProfessionalModeActivity extends BaseActivity {

    @BindView(R.id.tv_enhancement)
    TextView tv_enhancement;
    @BindView(R.id.tv_DBB)
    TextView tv_DBB;
    @BindView(R.id.tv_delay)
    TextView tv_delay;
    @BindView(R.id.tv_limiter)
    TextView tv_limiter;
    @BindView(R.id.tv_compressor)
    TextView tv_compressor;
    @BindView(R.id.tv_advanced_sound)
    TextView tv_advanced_sound;
    @BindView(R.id.tv_high_low_pass)
    TextView tvHighLowPass;
    @BindView(R.id.img_back)
    ImageView img_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promode);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.img_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_enhancement)
    public void toEnhancement() {
        startActivity(new Intent(this, EnhancementActivity.class));
    }

    @OnClick(R.id.tv_DBB)
    public void toDBB() {
        startActivity(new Intent(this, DBBSettingActivity.class));
    }

    @OnClick(R.id.tv_delay)
    public void toDelaySet() {
        startActivity(new Intent(this, DelayActivity.class));
    }

    @OnClick(R.id.tv_limiter)
    public void toLimiter() {
        startActivity(new Intent(this, LimiterActivity.class));
    }

    @OnClick(R.id.tv_compressor)
    public void toCompressor() {
        startActivity(new Intent(this, CompressorActivity.class));
    }

    @OnClick(R.id.tv_advanced_sound)
    public void toAdvanced_sound() {
        startActivity(new Intent(this, AdvancedEqualizerActivity.class));
    }

    @OnClick(R.id.tv_high_low_pass)
    public void onClick() {
        AppUtils.startActivity(this, HighLowPassActivity.class, null);
    }
}
