/*
 * Copies the two upgrade-type radio buttons and their group from source into an
 * UpgradeTypePromptPop's @BindView fields. It adds no listeners, because the popup attaches its
 * own change listener in show(). unbind() nulls the fields and throws if called twice.
 */
package com.quanorex.skymark.autodsp.mobile.customView;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quanorex.skymark.autodsp.mobile.R;

public class UpgradeTypePromptPopBinder<T extends UpgradeTypePromptPop> implements Unbinder {
  protected T target;

  public UpgradeTypePromptPopBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails immediately if the layout lacks the id or the view is of another class.
    target.rbUpgradeTypeMcu = finder.findRequiredViewAsType(source, R.id.rb_upgrade_type_mcu, "field 'rbUpgradeTypeMcu'", RadioButton.class);
    target.rbUpgradeTypeFirmware = finder.findRequiredViewAsType(source, R.id.rb_upgrade_type_firmware, "field 'rbUpgradeTypeFirmware'", RadioButton.class);
    target.rgUpgradeType = finder.findRequiredViewAsType(source, R.id.rg_upgrade_type, "field 'rgUpgradeType'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The cleared target marks the binding as spent, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rbUpgradeTypeMcu = null;
    target.rbUpgradeTypeFirmware = null;
    target.rgUpgradeType = null;

    this.target = null;
  }
}
