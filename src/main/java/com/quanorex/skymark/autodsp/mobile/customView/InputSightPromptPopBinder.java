/*
 * Copies the weak-signal and strong-signal radio buttons and their radio group from source into an
 * InputSightPromptPop. No click handlers are attached, so unbind() only has to null the three
 * fields and drop the target.
 */
package com.quanorex.skymark.autodsp.mobile.customView;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quanorex.skymark.autodsp.mobile.R;

public class InputSightPromptPopBinder<T extends InputSightPromptPop> implements Unbinder {
  protected T target;

  public InputSightPromptPopBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or is not of the requested class.
    target.rbWeakSignal = finder.findRequiredViewAsType(source, R.id.rb_weak_signal, "field 'rbWeakSignal'", RadioButton.class);
    target.rbStrongSignal = finder.findRequiredViewAsType(source, R.id.rb_strong_signal, "field 'rbStrongSignal'", RadioButton.class);
    target.rgInputSight = finder.findRequiredViewAsType(source, R.id.rg_input_sight, "field 'rgInputSight'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind() twice throws, because the target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rbWeakSignal = null;
    target.rbStrongSignal = null;
    target.rgInputSight = null;

    this.target = null;
  }
}
