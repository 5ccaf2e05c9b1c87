/*
 * Binds the cancel and confirm buttons and the hint text of a FreqDiviTypePop from views found in
 * source. It routes clicks on both buttons to target.onViewClicked with the clicked view. The two
 * button views are kept so that unbind() can detach their listeners. unbind() then clears the
 * target's fields and throws if it is called a second time.
 */
package com.quanorex.skymark.autodsp.mobile.customView;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quanorex.skymark.autodsp.mobile.R;

public class FreqDiviTypePopBinder<T extends FreqDiviTypePop> implements Unbinder {
  protected T target;

  private View cancelView;

  private View confirmView;

  public FreqDiviTypePopBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent; the description string names the field and
    // method in that error.
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    cancelView = view;
    // DebouncingOnClickListener ignores a rapid second click, so one tap yields one onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons share this handler, so onViewClicked must tell them apart by the view it
        // receives.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTypeHint = finder.findRequiredViewAsType(source, R.id.tv_type_hint, "field 'tvTypeHint'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind(), or a call after the target was cleared, fails here instead of
    // dereferencing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnCancel = null;
    target.btnConfirm = null;
    target.tvTypeHint = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    this.target = null;
  }
}
