/*
 * Connects the password-recovery screen's views to a RecoveryPasswordFragment. The constructor
 * stores the recovery button, the email-or-phone layout and its text field in the target. It
 * attaches debounced listeners that call recoveryPassword() on a button tap and onRootLayoutClick
 * on a root-layout tap. unbind nulls those fields, detaches both listeners through the views kept
 * here, and clears target. A second unbind call therefore throws IllegalStateException.
 */
package com.apps.twelve.floor.authorization.logic.recoverypassword.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.apps.twelve.floor.authorization.R;
import com.apps.twelve.floor.authorization.base.NoChangeBackgroundTextInputLayout;

public class RecoveryPasswordFragment_ViewBinding<T extends RecoveryPasswordFragment> implements Unbinder {
  protected T target;

  private View btnRecoveryView;

  private View rootLayoutView;

  @UiThread
  public RecoveryPasswordFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The recovery button is fetched once untyped, because the same view serves as the
    // mBtnRecovery field and as the click source.
    view = Utils.findRequiredView(source, R.id.btn_recovery, "field 'mBtnRecovery' and method 'recoveryPassword'");
    target.mBtnRecovery = Utils.castView(view, R.id.btn_recovery, "field 'mBtnRecovery'", CircularProgressButton.class);
    btnRecoveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recoveryPassword();
      }
    });
    target.mTilEmailOrPhone = Utils.findRequiredViewAsType(source, R.id.til_email_or_phone, "field 'mTilEmailOrPhone'", NoChangeBackgroundTextInputLayout.class);
    target.mLogin = Utils.findRequiredViewAsType(source, R.id.et_email_or_phone, "field 'mLogin'", EditText.class);
    // The root layout only gets a listener and no target field, so unbind can reach it only
    // through rootLayoutView.
    view = Utils.findRequiredView(source, R.id.root_layout, "method 'onRootLayoutClick'");
    rootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootLayoutClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means this binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnRecovery = null;
    target.mTilEmailOrPhone = null;
    target.mLogin = null;

    // Removing the listeners releases the fragment they captured.
    btnRecoveryView.setOnClickListener(null);
    btnRecoveryView = null;
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;

    this.target = null;
  }
}
