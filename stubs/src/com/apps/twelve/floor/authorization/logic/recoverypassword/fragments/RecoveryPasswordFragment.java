// Stand-in for the sign-in service's client library (not served here): the first recovery step,
// bound by RecoveryPasswordFragment_ViewBinding. It asks for the login of an existing account.
package com.apps.twelve.floor.authorization.logic.recoverypassword.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.apps.twelve.floor.authorization.AuthorizationManager;
import com.apps.twelve.floor.authorization.R;
import com.apps.twelve.floor.authorization.base.NoChangeBackgroundTextInputLayout;
import com.apps.twelve.floor.authorization.logic.authorization.activities.ModuleSignInActivity;

public class RecoveryPasswordFragment extends Fragment {

    CircularProgressButton mBtnRecovery;
    NoChangeBackgroundTextInputLayout mTilEmailOrPhone;
    EditText mLogin;

    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recovery_password, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    void recoveryPassword() {
        ModuleSignInActivity.hideKeyboard(getContext(), mLogin);
        String login = mLogin.getText().toString().trim();
        if (login.isEmpty()) {
            mTilEmailOrPhone.setError(getString(R.string.auth_error_empty_field));
        } else if (AuthorizationManager.getInstance().getStore().findUser(login) == null) {
            mTilEmailOrPhone.setError(getString(R.string.auth_error_no_user));
        } else {
            mTilEmailOrPhone.setError(null);
            getFragmentManager().beginTransaction()
                    .replace(getId(), RecoveryChangePasswordFragment.newInstance(login))
                    .addToBackStack(null)
                    .commit();
        }
    }

    void onRootLayoutClick(View view) {
        ModuleSignInActivity.hideKeyboard(getContext(), view);
    }
}
