// Stand-in for the sign-in service's client library (not served here): the profile screen that
// AuthorizationManager.openUserProfileFragment returns. Its links open the user-detail screens in
// the given container of the activity; logout ends the session and posts LogoutEvent.
package com.apps.twelve.floor.authorization.logic.profile.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.apps.twelve.floor.authorization.AuthorizationManager;
import com.apps.twelve.floor.authorization.R;
import com.apps.twelve.floor.authorization.logic.userdetail.fragments.ActivityHistoryFragment;
import com.apps.twelve.floor.authorization.logic.userdetail.fragments.ChangePasswordFragment;
import com.apps.twelve.floor.authorization.logic.userdetail.fragments.ChangeUserInfoFragment;
import com.apps.twelve.floor.authorization.logic.userdetail.fragments.DeleteAccountFragment;
import com.apps.twelve.floor.authorization.utils.AuthRxBusHelper;

public class UserProfileFragment extends Fragment {

    private static final String CONTAINER = "container";
    private static final String LANG = "lang";

    public static UserProfileFragment newInstance(int containerId, String lang) {
        Bundle args = new Bundle();
        args.putInt(CONTAINER, containerId);
        args.putString(LANG, lang);
        UserProfileFragment fragment = new UserProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_profile, container, false);
        AuthorizationManager manager = AuthorizationManager.getInstance();
        ((TextView) view.findViewById(R.id.tv_profile_name)).setText(manager.getUserName());
        ((TextView) view.findViewById(R.id.tv_profile_phone)).setText(manager.getUserPhone());
        view.findViewById(R.id.tv_change_name).setOnClickListener(
                v -> open(ChangeUserInfoFragment.newInstance(ChangeUserInfoFragment.FIELD_NAME)));
        view.findViewById(R.id.tv_change_phone).setOnClickListener(
                v -> open(ChangeUserInfoFragment.newInstance(ChangeUserInfoFragment.FIELD_PHONE)));
        view.findViewById(R.id.tv_change_password).setOnClickListener(v -> open(new ChangePasswordFragment()));
        view.findViewById(R.id.tv_activity_history).setOnClickListener(v -> open(new ActivityHistoryFragment()));
        view.findViewById(R.id.tv_delete_account).setOnClickListener(v -> open(new DeleteAccountFragment()));
        view.findViewById(R.id.btn_logout).setOnClickListener(v -> logout());
        return view;
    }

    private void open(Fragment fragment) {
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(getArguments().getInt(CONTAINER), fragment)
                .addToBackStack(null)
                .commit();
    }

    private void logout() {
        AuthorizationManager manager = AuthorizationManager.getInstance();
        manager.logout().subscribe(response -> {
            manager.clear();
            manager.getAuthRxBus().post(new AuthRxBusHelper.LogoutEvent());
        }, Throwable::printStackTrace);
    }
}
