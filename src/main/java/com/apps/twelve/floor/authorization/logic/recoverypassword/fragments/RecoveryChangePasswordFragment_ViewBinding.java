/*
 * Connects the change-password screen's views to a RecoveryChangePasswordFragment and later undoes
 * that connection. The constructor finds each required view under the source view and stores it in
 * the target's fields. It attaches debounced click listeners that forward taps on the save button
 * to save() and taps on the root layout to onRootLayoutClick. The two clickable views are also
 * kept in this object's own fields so that unbind can detach their listeners. unbind clears
 * everything and nulls target, so calling it a second time throws IllegalStateException.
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

public class RecoveryChangePasswordFragment_ViewBinding<T extends RecoveryChangePasswordFragment> implements Unbinder {
  protected T target;

  /**
   * Held apart from target.mBtnSave so that unbind still reaches this view to remove its listener,
   * even though it nulls the target's fields first.
   */
  private View btnSaveView;

  private View rootLayoutView;

  @UiThread
  public RecoveryChangePasswordFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception that names the quoted field if the id is
    // missing from the layout or has the wrong type.
    target.mEtNewPasswordField = Utils.findRequiredViewAsType(source, R.id.etNewPasswordField, "field 'mEtNewPasswordField'", EditText.class);
    // The save button is both a field and a click source, so it is fetched once as a plain View,
    // then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'mBtnSave' and method 'save'");
    target.mBtnSave = Utils.castView(view, R.id.btnSave, "field 'mBtnSave'", CircularProgressButton.class);
    btnSaveView = view;
    // The anonymous listener captures target, so it keeps the fragment reachable until unbind
    // detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    target.mTilNewPassword = Utils.findRequiredViewAsType(source, R.id.til_new_password, "field 'mTilNewPassword'", NoChangeBackgroundTextInputLayout.class);
    target.mEtConfirmPasswordFieldText = Utils.findRequiredViewAsType(source, R.id.etConfirmPasswordFieldText, "field 'mEtConfirmPasswordFieldText'", EditText.class);
    target.mTilConfirmPassword = Utils.findRequiredViewAsType(source, R.id.til_confirm_password, "field 'mTilConfirmPassword'", NoChangeBackgroundTextInputLayout.class);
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
    // A null target means unbind already ran on this instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtNewPasswordField = null;
    target.mBtnSave = null;
    target.mTilNewPassword = null;
    target.mEtConfirmPasswordFieldText = null;
    target.mTilConfirmPassword = null;

    // Detaching both listeners drops their captured reference to the fragment.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;

    this.target = null;
  }
}
