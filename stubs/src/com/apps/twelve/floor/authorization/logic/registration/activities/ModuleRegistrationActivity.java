// Stand-in for the sign-in service's client library (not served here): the registration screen
// that ModuleRegistrationActivity_ViewBinding binds. A new account is signed in at once.
package com.apps.twelve.floor.authorization.logic.registration.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.apps.twelve.floor.authorization.AuthorizationManager;
import com.apps.twelve.floor.authorization.R;
import com.apps.twelve.floor.authorization.base.NoChangeBackgroundTextInputLayout;
import com.apps.twelve.floor.authorization.logic.authorization.activities.ModuleSignInActivity;

public class ModuleRegistrationActivity extends AppCompatActivity {

    EditText mEtName;
    EditText mEtPhone;
    EditText mEtEmail;
    EditText mEtPassword;
    CircularProgressButton mBtnRegistration;
    NoChangeBackgroundTextInputLayout mTilEmail;
    NoChangeBackgroundTextInputLayout mTilPhone;
    NoChangeBackgroundTextInputLayout mTilPassword;
    TextView mTvPrivacyPolicy;
    CheckBox mChkPrivacyPolicy;
    TextView mTvErrorPrivacyPolicy;

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(ModuleSignInActivity.EXTRA_THEME, 0);
        if (theme != 0) setTheme(theme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_registration);
        mUnbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        mUnbinder.unbind();
        super.onDestroy();
    }

    void register() {
        ModuleSignInActivity.hideKeyboard(this, mEtName);
        String name = mEtName.getText().toString().trim();
        String phone = mEtPhone.getText().toString().trim();
        String email = mEtEmail.getText().toString().trim();
        String password = mEtPassword.getText().toString();
        String empty = getString(R.string.auth_error_empty_field);
        mEtName.setError(name.isEmpty() ? empty : null);
        mTilPhone.setError(phone.isEmpty() ? empty : null);
        mTilEmail.setError(email.isEmpty() ? empty : null);
        mTilPassword.setError(password.isEmpty() ? empty : null);
        boolean accepted = mChkPrivacyPolicy.isChecked();
        mTvErrorPrivacyPolicy.setVisibility(accepted ? View.GONE : View.VISIBLE);
        if (name.isEmpty() || phone.isEmpty() || email.isEmpty() || password.isEmpty() || !accepted) return;
        mBtnRegistration.startAnimation();
        if (!AuthorizationManager.getInstance().register(name, phone, email, password)) {
            mBtnRegistration.revertAnimation();
            mTilEmail.setError(getString(R.string.auth_error_user_exists));
            return;
        }
        setResult(RESULT_OK);
        finish();
    }

    void onRootLayoutClick(View view) {
        ModuleSignInActivity.hideKeyboard(this, view);
    }
}
