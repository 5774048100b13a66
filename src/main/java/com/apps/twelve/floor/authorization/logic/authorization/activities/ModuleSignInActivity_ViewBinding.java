/*
 * Connects a ModuleSignInActivity to its layout. The constructor looks up the sign-in screen's
 * views in a source view and stores them in the target's fields. It also attaches click listeners
 * that pass taps to the target's login, registration, password recovery, Google, Facebook, VK and
 * root-layout handlers. Each clicked view is kept in a field of its own so that unbind can later
 * detach its listener. unbind runs after the constructor: it clears the target's view fields,
 * removes every listener and drops the target, and a second call throws.
 */
package com.apps.twelve.floor.authorization.logic.authorization.activities;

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

public class ModuleSignInActivity_ViewBinding<T extends ModuleSignInActivity> implements Unbinder {
  /**
   * Holds the activity whose fields and handlers are bound; it is null after unbind, which is how
   * a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each view field below keeps one clicked view so unbind can remove its listener, even for views
   * the target itself never stores.
   */
  private View view2131492962;

  private View view2131492964;

  private View view2131493053;

  private View view2131493054;

  private View view2131493055;

  private View view2131493057;

  private View view2131492963;

  @UiThread
  public ModuleSignInActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source, so every view named here
    // must exist in the layout.
    target.mLogin = Utils.findRequiredViewAsType(source, R.id.et_login, "field 'mLogin'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mPassword'", EditText.class);
    // The sign-in button is both a field and a click target, so it is looked up once as a plain
    // View, then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_sign_in, "field 'mBtnSignIn' and method 'login'");
    target.mBtnSignIn = Utils.castView(view, R.id.btn_sign_in, "field 'mBtnSignIn'", CircularProgressButton.class);
    view2131492962 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap calls login
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
    target.mTilLogin = Utils.findRequiredViewAsType(source, R.id.til_login, "field 'mTilLogin'", NoChangeBackgroundTextInputLayout.class);
    target.mTilPassword = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'mTilPassword'", NoChangeBackgroundTextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_registration, "method 'showRegistration'");
    view2131492964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showRegistration();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recovery_password, "method 'showRecoveryPassword'");
    view2131493053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showRecoveryPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.google_login_button, "method 'loginByGoogle'");
    view2131493054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginByGoogle();
      }
    });
    view = Utils.findRequiredView(source, R.id.facebook_login_button, "method 'loginByFacebook'");
    view2131493055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginByFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.vk_login_button, "method 'loginByVk'");
    view2131493057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginByVk();
      }
    });
    view = Utils.findRequiredView(source, R.id.root_layout, "method 'onClickRootLayout'");
    view2131492963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other handlers, onClickRootLayout receives the clicked view.
        target.onClickRootLayout(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLogin = null;
    target.mPassword = null;
    target.mBtnSignIn = null;
    target.mTilLogin = null;
    target.mTilPassword = null;

    // Each listener captures target, so removing it stops the views from keeping the activity
    // reachable.
    view2131492962.setOnClickListener(null);
    view2131492962 = null;
    view2131492964.setOnClickListener(null);
    view2131492964 = null;
    view2131493053.setOnClickListener(null);
    view2131493053 = null;
    view2131493054.setOnClickListener(null);
    view2131493054 = null;
    view2131493055.setOnClickListener(null);
    view2131493055 = null;
    view2131493057.setOnClickListener(null);
    view2131493057 = null;
    view2131492963.setOnClickListener(null);
    view2131492963 = null;

    // Clearing target last marks this binding as used up.
    this.target = null;
  }
}
