/*
 * Connects the registration screen's views to a ModuleRegistrationActivity. The constructor looks
 * up eleven required views under the source view: four text fields, three input layouts, the
 * privacy-policy text, checkbox and error label, and the registration button. It stores each one
 * in the target. Debounced listeners send a tap on the registration button to register() and a tap
 * on the root layout to onRootLayoutClick. The two clickable views are also kept here, because
 * unbind nulls the target's fields before it detaches their listeners. After unbind, target is
 * null and any further call throws IllegalStateException.
 */
package com.apps.twelve.floor.authorization.logic.registration.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.apps.twelve.floor.authorization.R;
import com.apps.twelve.floor.authorization.base.NoChangeBackgroundTextInputLayout;

public class ModuleRegistrationActivity_ViewBinding<T extends ModuleRegistrationActivity> implements Unbinder {
  protected T target;

  private View btnRegistrationView;

  private View rootLayoutView;

  @UiThread
  public ModuleRegistrationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, so a layout that lacks one of these ids, or gives it a different
    // view type, fails here with an exception naming the quoted field.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    // The registration button is found once as a View, because the same view feeds the
    // mBtnRegistration field cast and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_registration, "field 'mBtnRegistration' and method 'register'");
    target.mBtnRegistration = Utils.castView(view, R.id.btn_registration, "field 'mBtnRegistration'", CircularProgressButton.class);
    btnRegistrationView = view;
    // The listener captures the final target, so the activity stays referenced by this view until
    // unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    target.mTilEmail = Utils.findRequiredViewAsType(source, R.id.til_email, "field 'mTilEmail'", NoChangeBackgroundTextInputLayout.class);
    target.mTilPhone = Utils.findRequiredViewAsType(source, R.id.til_phone, "field 'mTilPhone'", NoChangeBackgroundTextInputLayout.class);
    target.mTilPassword = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'mTilPassword'", NoChangeBackgroundTextInputLayout.class);
    target.mTvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy, "field 'mTvPrivacyPolicy'", TextView.class);
    target.mChkPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.chk_privacy_policy, "field 'mChkPrivacyPolicy'", CheckBox.class);
    target.mTvErrorPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tv_error_privacy_policy, "field 'mTvErrorPrivacyPolicy'", TextView.class);
    // The root layout is bound only for its click method, so no target field is set and only
    // rootLayoutView keeps it.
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
    // Guards against a second unbind on the same instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtName = null;
    target.mEtPhone = null;
    target.mEtEmail = null;
    target.mEtPassword = null;
    target.mBtnRegistration = null;
    target.mTilEmail = null;
    target.mTilPhone = null;
    target.mTilPassword = null;
    target.mTvPrivacyPolicy = null;
    target.mChkPrivacyPolicy = null;
    target.mTvErrorPrivacyPolicy = null;

    // This step uses the views kept in this object, because the matching target field was already
    // nulled above.
    btnRegistrationView.setOnClickListener(null);
    btnRegistrationView = null;
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;

    // Nulling target last makes the guard above reject any later unbind.
    this.target = null;
  }
}
