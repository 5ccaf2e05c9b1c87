/*
 * ButterKnife binder for InputSightPromptPop: bind hands target, finder and source to a new
 * InputSightPromptPopBinder, returned as the Unbinder.
 */
package com.quanorex.skymark.autodsp.mobile.customView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InputSightPromptPop_ViewBinder implements ViewBinder<InputSightPromptPop> {
  @Override
  public Unbinder bind(Finder finder, InputSightPromptPop target, Object source) {
    return new InputSightPromptPopBinder<>(target, finder, source);
  }
}
