// Stand-in for the sign-in service's client library (not served here): the second recovery step,
// bound by RecoveryChangePasswordFragment_ViewBinding. It sets the account's new password and
// returns to the sign-in form.
package com.apps.twelve.floor.authorization.logic.recoverypassword.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.apps.twelve.floor.authorization.AuthorizationManager;
import com.apps.twelve.floor.authorization.AuthorizationStore;
import com.apps.twelve.floor.authorization.R;
import com.apps.twelve.floor.authorization.base.NoChangeBackgroundTextInputLayout;
import com.apps.twelve.floor.authorization.logic.authorization.activities.ModuleSignInActivity;

public class RecoveryChangePasswordFragment extends Fragment {

    private static final String LOGIN = "login";

    EditText mEtNewPasswordField;
    CircularProgressButton mBtnSave;
    NoChangeBackgroundTextInputLayout mTilNewPassword;
    EditText mEtConfirmPasswordFieldText;
    NoChangeBackgroundTextInputLayout mTilConfirmPassword;

    private Unbinder mUnbinder;

    public static RecoveryChangePasswordFragment newInstance(String login) {
        Bundle args = new Bundle();
        args.putString(LOGIN, login);
        RecoveryChangePasswordFragment fragment = new RecoveryChangePasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recovery_change_password, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    void save() {
        ModuleSignInActivity.hideKeyboard(getContext(), mEtNewPasswordField);
        String password = mEtNewPasswordField.getText().toString();
        String confirm = mEtConfirmPasswordFieldText.getText().toString();
        mTilNewPassword.setError(password.isEmpty() ? getString(R.string.auth_error_empty_field) : null);
        mTilConfirmPassword.setError(password.equals(confirm) ? null : getString(R.string.auth_error_passwords_differ));
        if (password.isEmpty() || !password.equals(confirm)) return;
        AuthorizationStore store = AuthorizationManager.getInstance().getStore();
        AuthorizationStore.User user = store.findUser(getArguments().getString(LOGIN));
        if (user == null) {
            mTilNewPassword.setError(getString(R.string.auth_error_no_user));
            return;
        }
        store.setPassword(user.id, password);
        Toast.makeText(getContext(), R.string.auth_password_changed, Toast.LENGTH_SHORT).show();
        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    void onRootLayoutClick(View view) {
        ModuleSignInActivity.hideKeyboard(getContext(), view);
    }
}
