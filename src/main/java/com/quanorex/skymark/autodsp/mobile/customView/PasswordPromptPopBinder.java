/*
 * Binds the password field, the confirm button and the verify-tip text of a PasswordPromptPop from
 * views found in source. A debounced click on confirm calls target.onClick() with no arguments.
 * The confirm view is kept so that unbind() can remove its listener before the target's fields are
 * cleared.
 */
package com.quanorex.skymark.autodsp.mobile.customView;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quanorex.skymark.autodsp.mobile.R;

public class PasswordPromptPopBinder<T extends PasswordPromptPop> implements Unbinder {
  protected T target;

  private View confirmView;

  public PasswordPromptPopBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The password field must be an XEditText in the layout, or binding fails.
    target.edtPassword = finder.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", XEditText.class);
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    confirmView = view;
    // The debounce drops a second tap that arrives before the first click has finished, so a quick
    // double tap gives one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvPasswordVerifyTip = finder.findRequiredViewAsType(source, R.id.tv_password_verify_tip, "field 'tvPasswordVerifyTip'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This throws on a repeated unbind(); the target reference is only cleared as the last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtPassword = null;
    target.btnConfirm = null;
    target.tvPasswordVerifyTip = null;

    // The listener is removed because its anonymous class holds the target.
    confirmView.setOnClickListener(null);
    confirmView = null;

    this.target = null;
  }
}
