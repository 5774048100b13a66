// Stand-in for the sign-in service's client library (not served here): changes the signed-in
// user's name or phone (confirmed with the password); bound by ChangeUserInfoFragment_ViewBinding.
package com.apps.twelve.floor.authorization.logic.userdetail.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.apps.twelve.floor.authorization.AuthorizationManager;
import com.apps.twelve.floor.authorization.AuthorizationStore;
import com.apps.twelve.floor.authorization.R;
import com.apps.twelve.floor.authorization.base.NoChangeBackgroundTextInputLayout;
import com.apps.twelve.floor.authorization.logic.authorization.activities.ModuleSignInActivity;

public class ChangeUserInfoFragment extends Fragment {

    public static final String FIELD_NAME = "name";
    public static final String FIELD_PHONE = "phone";
    private static final String FIELD = "field";

    TextView mCurrentFieldText;
    TextView mCurrentField;
    TextView mNewFieldText;
    EditText mEditTextNewField;
    CircularProgressButton mButtonSave;
    TextView mTvPasswordFieldText;
    EditText mEtPasswordField;
    NoChangeBackgroundTextInputLayout mTilNewField;
    NoChangeBackgroundTextInputLayout mTilPasswordField;

    private Unbinder mUnbinder;

    public static ChangeUserInfoFragment newInstance(String field) {
        Bundle args = new Bundle();
        args.putString(FIELD, field);
        ChangeUserInfoFragment fragment = new ChangeUserInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private boolean isPhone() {
        return FIELD_PHONE.equals(getArguments().getString(FIELD));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_user_info, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        AuthorizationManager manager = AuthorizationManager.getInstance();
        mCurrentFieldText.setText(isPhone() ? R.string.auth_current_phone : R.string.auth_current_name);
        mCurrentField.setText(isPhone() ? manager.getUserPhone() : manager.getUserName());
        mNewFieldText.setText(isPhone() ? R.string.auth_new_phone : R.string.auth_new_name);
        mTvPasswordFieldText.setText(R.string.auth_password);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    void save(View view) {
        ModuleSignInActivity.hideKeyboard(getContext(), view);
        String value = mEditTextNewField.getText().toString().trim();
        AuthorizationStore store = AuthorizationManager.getInstance().getStore();
        AuthorizationStore.User user = AuthorizationManager.getInstance().currentUser();
        mTilNewField.setError(value.isEmpty() ? getString(R.string.auth_error_empty_field) : null);
        boolean passwordOk = store.checkPassword(user, mEtPasswordField.getText().toString());
        mTilPasswordField.setError(passwordOk ? null : getString(R.string.auth_error_wrong_password));
        if (value.isEmpty() || !passwordOk) return;
        if (isPhone()) {
            if (!store.setPhone(user.id, value)) {
                mTilNewField.setError(getString(R.string.auth_error_user_exists));
                return;
            }
        } else {
            store.setName(user.id, value);
        }
        getFragmentManager().popBackStack();
    }

    void onRootLayoutClick() {
        ModuleSignInActivity.hideKeyboard(getContext(), getView());
    }
}
