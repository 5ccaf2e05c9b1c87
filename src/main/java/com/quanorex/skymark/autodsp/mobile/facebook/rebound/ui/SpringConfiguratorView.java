/*
 * Shows a bottom tray that slides vertically and lets the user pick a Rebound spring preset and
 * tune its tension and friction with two seek bars. A private spring drives the tray: touching the
 * top tab flips the spring's end value between 0 and 1, and TranslationSpringListener maps the
 * spring's current value to a translationY between 40dp and 280dp. populatePresets fills the
 * spinner from the shared SpringConfigRegistry. Selecting an entry makes it selectedConfig and
 * moves the sliders to match. Moving a slider writes the converted value back into that same
 * config object and updates the T: or F: label.
 */
package com.quanorex.skymark.autodsp.mobile.facebook.rebound.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringConfigRegistry;
import com.facebook.rebound.SpringListener;
import com.facebook.rebound.SpringSystem;
import com.facebook.rebound.OrigamiValueConverter;
import com.facebook.rebound.ui.Util;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The SpringConfiguratorView is a sliding tray on the bottom that offers the user a way to modify
 * the configuration of the Spring. It provides a way to select preset configurations and also to
 * customize spring configs. It runs its own SpringSystem instance.
 */
public class SpringConfiguratorView extends FrameLayout {

  /**
   * "#.#" keeps at most one fraction digit and drops a zero fraction, so 100.0 shows as "100" and
   * 12.34 as "12.3".
   */
  private static final DecimalFormat decimalFormat = new DecimalFormat("#.#");

  private final SpringConfigRegistry springConfigRegistry;
  private final Spring spring;
  private final LabelAdapter adapter;
  /**
   * Kept parallel to the adapter's labels, so entry i here is the config whose name is spinner
   * label i.
   */
  private final List<SpringConfig> presetConfigs = new ArrayList<>();
  /**
   * Pixel bounds of the tray offset. Spring value 0 maps to minTranslationY and value 1 maps to
   * maxTranslationY.
   */
  private final float minTranslationY;
  private final float maxTranslationY;
  private final int labelColor = Color.argb(255, 225, 225, 225);

  private SeekBar tensionSeekBar;
  private SeekBar frictionSeekBar;
  private TextView tensionLabel;
  private TextView frictionLabel;
  private Spinner presetSpinner;

  /**
   * Set only by PresetSelectionListener. The slider callbacks write tension and friction straight
   * into this object, so slider edits change the config instance held in presetConfigs.
   */
  private SpringConfig selectedConfig;

  public SpringConfiguratorView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @TargetApi(11)
  public SpringConfiguratorView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // A SpringSystem of its own, so the tray spring does not share a loop with any other springs
    // in the app.
    SpringSystem springSystem = SpringSystem.create();
    springConfigRegistry = SpringConfigRegistry.getInstance();
    adapter = new LabelAdapter(context);

    Resources resources = getResources();
    minTranslationY = Util.dpToPx(40, resources);
    maxTranslationY = Util.dpToPx(280, resources);
    spring = springSystem.createSpring();
    TranslationSpringListener springListener = new TranslationSpringListener();
    // Starting at rest at 1 corresponds to the maxTranslationY offset, which setTranslationY at
    // the end of the constructor applies directly.
    spring.setCurrentValue(1).setEndValue(1).addListener(springListener);

    // createLayout must run first because it assigns the seek bars, labels and spinner that the
    // following lines configure.
    addView(createLayout(context));
    SliderChangeListener sliderChangeListener = new SliderChangeListener();
    // 100000 steps give fine resolution. SliderChangeListener scales progress to 0–200 for tension
    // and 0–50 for friction.
    tensionSeekBar.setMax(100000);
    tensionSeekBar.setOnSeekBarChangeListener(sliderChangeListener);
    frictionSeekBar.setMax(100000);
    frictionSeekBar.setOnSeekBarChangeListener(sliderChangeListener);
    presetSpinner.setAdapter(adapter);
    presetSpinner.setOnItemSelectedListener(new PresetSelectionListener());

    // Runs after the adapter and selection listener are attached, so selecting position 0 reaches
    // PresetSelectionListener and loads the sliders.
    populatePresets();
    setTranslationY(maxTranslationY);
  }

  private View createLayout(Context context) {
    Resources resources = getResources();
    int fiveDp = Util.dpToPx(5, resources);
    int tenDp = Util.dpToPx(10, resources);
    int twentyDp = Util.dpToPx(20, resources);

    // Width 0 with weight 1 makes a seek bar take the row width left after its 50dp label. This
    // one params object is shared by both seek bars, and LinearLayout accepts it because
    // TableLayout.LayoutParams extends LinearLayout.LayoutParams.
    TableLayout.LayoutParams sliderChildParam =
        new TableLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
    sliderChildParam.setMargins(0, 0, fiveDp, 0);

    FrameLayout container = new FrameLayout(context);
    container.setLayoutParams(Util.createLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, Util.dpToPx(300, resources)));

    // The 20dp top margin starts the panel inside the 40dp-tall toggle tab, so the tab overlaps
    // the panel's top edge.
    FrameLayout spinnerContainer = new FrameLayout(context);
    LayoutParams spinnerParams = Util.createMatchParams();
    spinnerParams.setMargins(0, twentyDp, 0, 0);
    spinnerContainer.setLayoutParams(spinnerParams);
    spinnerContainer.setBackgroundColor(Color.argb(100, 0, 0, 0));
    container.addView(spinnerContainer);

    // MODE_DIALOG shows the preset choices in a dialog rather than a drop-down.
    presetSpinner = new Spinner(context, Spinner.MODE_DIALOG);
    LayoutParams presetParams = Util.createMatchWrapParams();
    presetParams.gravity = Gravity.TOP;
    presetParams.setMargins(tenDp, tenDp, tenDp, 0);
    presetSpinner.setLayoutParams(presetParams);
    spinnerContainer.addView(presetSpinner);

    LinearLayout sliderContainer = new LinearLayout(context);
    LayoutParams sliderContainerParams = Util.createMatchWrapParams();
    sliderContainerParams.setMargins(0, 0, 0, Util.dpToPx(80, resources));
    sliderContainerParams.gravity = Gravity.BOTTOM;
    sliderContainer.setLayoutParams(sliderContainerParams);
    sliderContainer.setOrientation(LinearLayout.VERTICAL);
    spinnerContainer.addView(sliderContainer);

    LinearLayout tensionContainer = new LinearLayout(context);
    LayoutParams tensionContainerParams = Util.createMatchWrapParams();
    tensionContainerParams.setMargins(tenDp, tenDp, tenDp, twentyDp);
    tensionContainer.setPadding(tenDp, tenDp, tenDp, tenDp);
    tensionContainer.setLayoutParams(tensionContainerParams);
    tensionContainer.setOrientation(LinearLayout.HORIZONTAL);
    sliderContainer.addView(tensionContainer);

    tensionSeekBar = new SeekBar(context);
    tensionSeekBar.setLayoutParams(sliderChildParam);
    tensionContainer.addView(tensionSeekBar);

    tensionLabel = new TextView(getContext());
    tensionLabel.setTextColor(labelColor);
    LayoutParams labelLayoutParams = Util.createLayoutParams(
        Util.dpToPx(50, resources), ViewGroup.LayoutParams.MATCH_PARENT);
    tensionLabel.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
    tensionLabel.setLayoutParams(labelLayoutParams);
    tensionLabel.setMaxLines(1);
    tensionContainer.addView(tensionLabel);

    LinearLayout frictionContainer = new LinearLayout(context);
    LayoutParams frictionContainerParams = Util.createMatchWrapParams();
    frictionContainerParams.setMargins(tenDp, tenDp, tenDp, twentyDp);
    frictionContainer.setPadding(tenDp, tenDp, tenDp, tenDp);
    frictionContainer.setLayoutParams(frictionContainerParams);
    frictionContainer.setOrientation(LinearLayout.HORIZONTAL);
    sliderContainer.addView(frictionContainer);

    frictionSeekBar = new SeekBar(context);
    frictionSeekBar.setLayoutParams(sliderChildParam);
    frictionContainer.addView(frictionSeekBar);

    frictionLabel = new TextView(getContext());
    frictionLabel.setTextColor(labelColor);
    LayoutParams frictionLabelLayoutParams = Util.createLayoutParams(
        Util.dpToPx(50, resources), ViewGroup.LayoutParams.MATCH_PARENT);
    frictionLabel.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
    frictionLabel.setLayoutParams(frictionLabelLayoutParams);
    frictionLabel.setMaxLines(1);
    frictionContainer.addView(frictionLabel);

    // The tab that toggles the tray. It is added last, so it draws above the panel it overlaps.
    View nipple = new View(context);
    FrameLayout.LayoutParams nippleLayoutParams = Util.createLayoutParams(
        Util.dpToPx(60, resources), Util.dpToPx(40, resources));
    nippleLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    nipple.setLayoutParams(nippleLayoutParams);
    nipple.setOnTouchListener(new TouchToggleListener());
    nipple.setBackgroundColor(Color.argb(255, 0, 164, 209));
    container.addView(nipple);

    return container;
  }

  /**
   * Resets the presetSpinner and updates the tension and friction seek bars.
   */
  public void populatePresets() {
    Map<SpringConfig, String> configs = springConfigRegistry.getAllSpringConfig();
    // Both lists are cleared before refilling, so repeated calls keep them the same length and in
    // the same order.
    adapter.clearItems();
    presetConfigs.clear();

    // defaultConfig is skipped here and appended last, so it is always the final spinner entry.
    // presetConfigs and the adapter receive items in the same order, so a spinner position indexes
    // presetConfigs directly.
    for (Map.Entry<SpringConfig, String> entry : configs.entrySet()) {
      if (entry.getKey() != SpringConfig.defaultConfig) {
        presetConfigs.add(entry.getKey());
        adapter.addItem(entry.getValue());
      }
    }

    presetConfigs.add(SpringConfig.defaultConfig);
    adapter.addItem(configs.get(SpringConfig.defaultConfig));
    adapter.notifyDataSetChanged();

    if (presetConfigs.size() > 0) {
      // This selection fires onItemSelected, which sets selectedConfig and moves the sliders to
      // the first preset.
      presetSpinner.setSelection(0);
    }
  }

  // Listens to the spring and moves the tray accordingly.
  private class TranslationSpringListener implements SpringListener {

    @Override
    public void onSpringUpdate(Spring spring) {
      float mappedValue = (float) spring.getCurrentValue();
      // Linear map: value 0 gives 40dp, 1 gives 280dp and 0.5 gives 160dp. If the spring
      // overshoots past 0 or 1, the tray moves outside that range.
      float translationY = minTranslationY +
          mappedValue * (maxTranslationY - minTranslationY);
      setTranslationY(translationY);
    }

    @Override
    public void onSpringAtRest(Spring spring) {
      // no op
    }

    @Override
    public void onSpringActivate(Spring spring) {
      // no op
    }

    @Override
    public void onSpringEndStateChange(Spring spring) {
      // no op
    }
  }

  // Listens for slider changes and updates the selected spring config as well as the labels
  // with friction and tension values.
  private class SliderChangeListener implements SeekBar.OnSeekBarChangeListener {

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // Precondition: selectedConfig must already be set, because both branches write into it.
      // Tension progress 50000 gives 50000*200/100000 = 100 and the label "T:100". The int product
      // peaks at 20,000,000, which fits in an int.
      if (seekBar == tensionSeekBar) {
        float position = 0 + progress * (200 - 0) / (float) 100000;
        selectedConfig.tension = OrigamiValueConverter.tensionFromOrigamiValue(position);
        String tension = decimalFormat.format(position);
        tensionLabel.setText("T:" + tension);
      }
      if (seekBar == frictionSeekBar) {
        // Friction progress 25000 gives 25000*50/100000.0 = 12.5, and the label reads "F:12.5".
        float position = (float) (0 + progress * (50 - 0) / 100000.0);
        selectedConfig.friction = OrigamiValueConverter.frictionFromOrigamiValue(position);
        String friction = decimalFormat.format(position);
        frictionLabel.setText("F:" + friction);
      }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
      // no op
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
      // no op
    }
  }

  // Listens for selected item changes so that the sliders can be updated to the selected preset.
  private class PresetSelectionListener implements AdapterView.OnItemSelectedListener {

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      // The spinner position indexes presetConfigs directly because populatePresets filled it in
      // the adapter's order. updateSliders then fires onProgressChanged, which writes the
      // converted values back into this config.
      selectedConfig = presetConfigs.get(position);
      updateSliders(selectedConfig);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
      // no op
    }
  }

  // Adapter to display items in the spinner. Overrides view creation so it can apply
  // padding and the label text color.
  private class LabelAdapter extends BaseAdapter {

    private final List<String> items;
    private final Context context;

    public LabelAdapter(Context context) {
      this.context = context;
      this.items = new ArrayList<>();
    }

    @Override
    public int getCount() {
      return items.size();
    }

    @Override
    public Object getItem(int position) {
      return items.get(position);
    }

    @Override
    public long getItemId(int position) {
      // Ids are just positions, so they stay valid only until populatePresets rebuilds the list.
      return position;
    }

    public void addItem(String item) {
      items.add(item);
      // Notifies on every add. populatePresets notifies once more after the last item.
      notifyDataSetChanged();
    }

    public void clearItems() {
      items.clear();
      notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      // Recycled views are already styled, so only a new TextView gets the layout params, 12dp
      // padding and label color. The text is set in both cases.
      TextView tv = convertView != null ? (TextView) convertView : new TextView(context);
      if (convertView == null) {
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tv.setLayoutParams(params);
        int p = Util.dpToPx(12, getResources());
        tv.setPadding(p, p, p, p);
        tv.setTextColor(labelColor);
      }
      String item = items.get(position);
      tv.setText(item);
      return tv;
    }
  }

  // Updates the slider positions based on the selected spring config.
  private void updateSliders(SpringConfig springConfig) {
    // This is the inverse of the slider mapping: 100 after origamiValueFromTension gives tension
    // progress 50000, and 25 after origamiValueFromFriction gives friction progress 50000.
    // Math.round turns 49999.7 into 50000 rather than 49999. setProgress clamps results above the
    // 200 or 50 scale to max.
    int tension =
        Math.round((float) (OrigamiValueConverter.origamiValueFromTension(springConfig.tension) - 0) *
            (float) 100000 / (float) (200 - 0));
    int friction =
        Math.round((float) (OrigamiValueConverter.origamiValueFromFriction(springConfig.friction) - 0) *
            (float) 100000 / (float) (50 - 0));

    tensionSeekBar.setProgress(tension);
    frictionSeekBar.setProgress(friction);
  }

  private class TouchToggleListener implements OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
      // Only ACTION_DOWN toggles, so a tap counts once. Returning true consumes every event, so
      // the move and up events that follow also come here and are not passed on.
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        toggleSpring();
      }
      return true;
    }
  }

  // Toggles the spring between an end value of 0 and 1.
  private void toggleSpring() {
    // An end value of exactly 1 becomes 0, which moves the tray to the 40dp offset. Any other end
    // value becomes 1.
    double value = spring.getEndValue();
    spring.setEndValue(value == 1 ? 0 : 1);
  }
}
