// Stand-in for the sign-in service's client library (not served here): deletes the signed-in
// user's account after the password, then signs out; bound by DeleteAccountFragment_ViewBinding.
package com.apps.twelve.floor.authorization.logic.userdetail.fragments;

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
import com.apps.twelve.floor.authorization.AuthorizationStore;
import com.apps.twelve.floor.authorization.R;
import com.apps.twelve.floor.authorization.base.NoChangeBackgroundTextInputLayout;
import com.apps.twelve.floor.authorization.logic.authorization.activities.ModuleSignInActivity;
import com.apps.twelve.floor.authorization.utils.AuthRxBusHelper;

public class DeleteAccountFragment extends Fragment {

    EditText mPassword;
    CircularProgressButton mBtnDelete;
    NoChangeBackgroundTextInputLayout mTilPassword;

    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_delete_account, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    void deleteAccount() {
        ModuleSignInActivity.hideKeyboard(getContext(), mPassword);
        AuthorizationManager manager = AuthorizationManager.getInstance();
        AuthorizationStore.User user = manager.currentUser();
        if (!manager.getStore().checkPassword(user, mPassword.getText().toString())) {
            mTilPassword.setError(getString(R.string.auth_error_wrong_password));
            return;
        }
        manager.getStore().delete(user.id);
        manager.clear();
        getFragmentManager().popBackStack();
        manager.getAuthRxBus().post(new AuthRxBusHelper.LogoutEvent());
    }

    void onRootLayoutClick() {
        ModuleSignInActivity.hideKeyboard(getContext(), getView());
    }
}
