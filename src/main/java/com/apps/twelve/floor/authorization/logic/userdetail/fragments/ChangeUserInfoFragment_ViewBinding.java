/*
 * Binds a ChangeUserInfoFragment to a form that shows a current value and takes a new value and a
 * password, with each input wrapped in an input layout. The constructor fills nine fragment
 * fields, wires the save button to save(View), and wires the root layout, which has no field, to
 * onRootLayoutClick. unbind undoes exactly these assignments and listeners in one pass.
 */
package com.apps.twelve.floor.authorization.logic.userdetail.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.apps.twelve.floor.authorization.R;
import com.apps.twelve.floor.authorization.base.NoChangeBackgroundTextInputLayout;

public class ChangeUserInfoFragment_ViewBinding<T extends ChangeUserInfoFragment> implements Unbinder {
  protected T target;

  private View btnSaveView;

  private View rootLayoutView;

  @UiThread
  public ChangeUserInfoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Every lookup throws IllegalStateException with the quoted description if the view is missing
    // or of the wrong class, so all nine views must exist in the layout.
    target.mCurrentFieldText = Utils.findRequiredViewAsType(source, R.id.tvCurrentFieldText, "field 'mCurrentFieldText'", TextView.class);
    target.mCurrentField = Utils.findRequiredViewAsType(source, R.id.tvCurrentField, "field 'mCurrentField'", TextView.class);
    target.mNewFieldText = Utils.findRequiredViewAsType(source, R.id.tvNewFieldText, "field 'mNewFieldText'", TextView.class);
    target.mEditTextNewField = Utils.findRequiredViewAsType(source, R.id.etNewField, "field 'mEditTextNewField'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'mButtonSave' and method 'save'");
    target.mButtonSave = Utils.castView(view, R.id.btnSave, "field 'mButtonSave'", CircularProgressButton.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Here save receives the clicked view, while the root-layout handler below takes no
        // argument.
        target.save(v);
      }
    });
    target.mTvPasswordFieldText = Utils.findRequiredViewAsType(source, R.id.tvPasswordFieldText, "field 'mTvPasswordFieldText'", TextView.class);
    target.mEtPasswordField = Utils.findRequiredViewAsType(source, R.id.etPasswordField, "field 'mEtPasswordField'", EditText.class);
    target.mTilNewField = Utils.findRequiredViewAsType(source, R.id.til_new_field, "field 'mTilNewField'", NoChangeBackgroundTextInputLayout.class);
    target.mTilPasswordField = Utils.findRequiredViewAsType(source, R.id.til_password_field, "field 'mTilPasswordField'", NoChangeBackgroundTextInputLayout.class);
    // The root layout is bound only for its click, and its reference lives in rootLayoutView
    // instead of in the fragment.
    view = Utils.findRequiredView(source, R.id.root_layout, "method 'onRootLayoutClick'");
    rootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRootLayoutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCurrentFieldText = null;
    target.mCurrentField = null;
    target.mNewFieldText = null;
    target.mEditTextNewField = null;
    target.mButtonSave = null;
    target.mTvPasswordFieldText = null;
    target.mEtPasswordField = null;
    target.mTilNewField = null;
    target.mTilPasswordField = null;

    // Detaching the listeners matters because each anonymous listener holds the final target. A
    // view that outlives the binding would otherwise keep the fragment reachable.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;

    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;

    // Nulling target marks the binding as cleared, so calling unbind again throws.
    this.target = null;
  }
}
