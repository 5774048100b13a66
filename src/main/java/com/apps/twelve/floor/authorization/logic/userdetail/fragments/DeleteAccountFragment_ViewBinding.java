/*
 * Binds a DeleteAccountFragment to its layout. The password input, its wrapping input layout and
 * the delete button go into fragment fields. The button's clicks call deleteAccount, and
 * root-layout clicks call onRootLayoutClick. unbind clears the three fields and both listeners and
 * may run only once.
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

public class DeleteAccountFragment_ViewBinding<T extends DeleteAccountFragment> implements Unbinder {
  protected T target;

  private View btnDeleteView;

  private View rootLayoutView;

  @UiThread
  public DeleteAccountFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mPassword'", EditText.class);
    // Fetched as a plain View first, so the same instance is cast into mBtnDelete and given the
    // listener. The description covers both uses for the error message.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'deleteAccount'");
    target.mBtnDelete = Utils.castView(view, R.id.btn_delete, "field 'mBtnDelete'", CircularProgressButton.class);
    btnDeleteView = view;
    // The listener is debounced, so a rapid second tap does not start a second deleteAccount call
    // before the first click has been processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteAccount();
      }
    });
    target.mTilPassword = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'mTilPassword'", NoChangeBackgroundTextInputLayout.class);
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

    target.mPassword = null;
    target.mBtnDelete = null;
    target.mTilPassword = null;

    // Clearing the listener drops the view's reference to the fragment that the listener captured.
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;

    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;

    this.target = null;
  }
}
