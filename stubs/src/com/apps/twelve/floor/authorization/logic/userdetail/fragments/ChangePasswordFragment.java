// Stand-in for the sign-in service's client library (not served here): changes the signed-in
// user's password; bound by ChangePasswordFragment_ViewBinding.
package com.apps.twelve.floor.authorization.logic.userdetail.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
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

public class ChangePasswordFragment extends Fragment {

    EditText mEtPasswordFieldText;
    EditText mEtNewPasswordField;
    EditText mEtConfirmPasswordFieldText;
    CircularProgressButton mBtnSave;
    NoChangeBackgroundTextInputLayout mTilPassword;
    NoChangeBackgroundTextInputLayout mTilNewPassword;
    NoChangeBackgroundTextInputLayout mTilConfirmPassword;

    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    void save() {
        ModuleSignInActivity.hideKeyboard(getContext(), mEtPasswordFieldText);
        AuthorizationStore store = AuthorizationManager.getInstance().getStore();
        AuthorizationStore.User user = AuthorizationManager.getInstance().currentUser();
        String password = mEtNewPasswordField.getText().toString();
        boolean currentOk = store.checkPassword(user, mEtPasswordFieldText.getText().toString());
        boolean same = password.equals(mEtConfirmPasswordFieldText.getText().toString());
        mTilPassword.setError(currentOk ? null : getString(R.string.auth_error_wrong_password));
        mTilNewPassword.setError(password.isEmpty() ? getString(R.string.auth_error_empty_field) : null);
        mTilConfirmPassword.setError(same ? null : getString(R.string.auth_error_passwords_differ));
        if (!currentOk || password.isEmpty() || !same) return;
        store.setPassword(user.id, password);
        Toast.makeText(getContext(), R.string.auth_password_changed, Toast.LENGTH_SHORT).show();
        getFragmentManager().popBackStack();
    }

    void onRootLayoutClick(View view) {
        ModuleSignInActivity.hideKeyboard(getContext(), view);
    }
}
