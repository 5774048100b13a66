// Stand-in for the sign-in service's client library (not served here): the sign-in screen that
// ModuleSignInActivity_ViewBinding binds. Login is an email or a phone.
package com.apps.twelve.floor.authorization.logic.authorization.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.apps.twelve.floor.authorization.AuthorizationManager;
import com.apps.twelve.floor.authorization.R;
import com.apps.twelve.floor.authorization.base.NoChangeBackgroundTextInputLayout;
import com.apps.twelve.floor.authorization.logic.recoverypassword.fragments.RecoveryPasswordFragment;
import com.apps.twelve.floor.authorization.logic.registration.activities.ModuleRegistrationActivity;

public class ModuleSignInActivity extends AppCompatActivity {

    public static final String EXTRA_THEME = "auth_theme";
    public static final String EXTRA_LANG = "auth_lang";
    private static final int REQUEST_REGISTRATION = 1;

    EditText mLogin;
    EditText mPassword;
    CircularProgressButton mBtnSignIn;
    NoChangeBackgroundTextInputLayout mTilLogin;
    NoChangeBackgroundTextInputLayout mTilPassword;

    private Unbinder mUnbinder;

    public static Intent getIntent(Context context, int themeRes, String lang) {
        // Single top: a second request while the screen is up (two 401s) opens no second copy.
        return new Intent(context, ModuleSignInActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(EXTRA_THEME, themeRes)
                .putExtra(EXTRA_LANG, lang);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(EXTRA_THEME, 0);
        if (theme != 0) setTheme(theme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_sign_in);
        mUnbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        mUnbinder.unbind();
        super.onDestroy();
    }

    void login() {
        hideKeyboard(this, mLogin);
        String login = mLogin.getText().toString().trim();
        String password = mPassword.getText().toString();
        mTilLogin.setError(login.isEmpty() ? getString(R.string.auth_error_empty_field) : null);
        mTilPassword.setError(password.isEmpty() ? getString(R.string.auth_error_empty_field) : null);
        if (login.isEmpty() || password.isEmpty()) return;
        mBtnSignIn.startAnimation();
        if (!AuthorizationManager.getInstance().signIn(login, password)) {
            mBtnSignIn.revertAnimation();
            mTilPassword.setError(getString(R.string.auth_error_wrong_password));
            return;
        }
        setResult(RESULT_OK);
        finish();
    }

    void showRegistration() {
        startActivityForResult(new Intent(this, ModuleRegistrationActivity.class)
                .putExtras(getIntent()), REQUEST_REGISTRATION);
    }

    void showRecoveryPassword() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.auth_container, new RecoveryPasswordFragment())
                .addToBackStack(null)
                .commit();
    }

    void loginByGoogle() {
        notAvailable("Google");
    }

    void loginByFacebook() {
        notAvailable("Facebook");
    }

    void loginByVk() {
        notAvailable("VK");
    }

    private void notAvailable(String network) {
        Toast.makeText(this, getString(R.string.auth_social_not_available, network), Toast.LENGTH_SHORT).show();
    }

    void onClickRootLayout(View view) {
        hideKeyboard(this, view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REGISTRATION && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
