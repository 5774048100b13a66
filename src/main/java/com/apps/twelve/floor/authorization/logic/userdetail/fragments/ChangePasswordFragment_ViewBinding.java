/*
 * Binds a ChangePasswordFragment to its layout. Three password inputs and their wrapping input
 * layouts go into fragment fields. The save button goes into a field and calls save. The root
 * layout has no field and only forwards its clicks to onRootLayoutClick. Each listener holds the
 * fragment, so unbind removes both listeners and nulls every field; a second unbind call throws.
 */
package com.apps.twelve.floor.authorization.logic.userdetail.fragments;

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

public class ChangePasswordFragment_ViewBinding<T extends ChangePasswordFragment> implements Unbinder {
  protected T target;

  private View btnSaveView;

  /**
   * This is the only reference to the root layout, because no fragment field holds it.
   */
  private View rootLayoutView;

  @UiThread
  public ChangePasswordFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEtPasswordFieldText = Utils.findRequiredViewAsType(source, R.id.etPasswordFieldText, "field 'mEtPasswordFieldText'", EditText.class);
    target.mEtNewPasswordField = Utils.findRequiredViewAsType(source, R.id.etNewPasswordField, "field 'mEtNewPasswordField'", EditText.class);
    target.mEtConfirmPasswordFieldText = Utils.findRequiredViewAsType(source, R.id.etConfirmPasswordFieldText, "field 'mEtConfirmPasswordFieldText'", EditText.class);
    // Looked up once as a plain View so that the same object can be cast into mBtnSave and also
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'mBtnSave' and method 'save'");
    target.mBtnSave = Utils.castView(view, R.id.btnSave, "field 'mBtnSave'", CircularProgressButton.class);
    btnSaveView = view;
    // The debouncing listener drops a click that arrives before an earlier click has been
    // processed, so a fast double tap does not call save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
    target.mTilPassword = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'mTilPassword'", NoChangeBackgroundTextInputLayout.class);
    target.mTilNewPassword = Utils.findRequiredViewAsType(source, R.id.til_new_password, "field 'mTilNewPassword'", NoChangeBackgroundTextInputLayout.class);
    target.mTilConfirmPassword = Utils.findRequiredViewAsType(source, R.id.til_confirm_password, "field 'mTilConfirmPassword'", NoChangeBackgroundTextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.root_layout, "method 'onRootLayoutClick'");
    rootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRootLayoutClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local first, so the null check and the clearing act on one value.
    // After this method nulls it, a repeat call hits the exception.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtPasswordFieldText = null;
    target.mEtNewPasswordField = null;
    target.mEtConfirmPasswordFieldText = null;
    target.mBtnSave = null;
    target.mTilPassword = null;
    target.mTilNewPassword = null;
    target.mTilConfirmPassword = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;

    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;

    this.target = null;
  }
}
