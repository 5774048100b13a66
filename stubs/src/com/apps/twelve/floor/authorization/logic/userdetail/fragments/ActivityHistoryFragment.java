// Stand-in for the sign-in service's client library (not served here): lists the signed-in
// user's open sessions, with "log out everywhere"; bound by ActivityHistoryFragment_ViewBinding.
package com.apps.twelve.floor.authorization.logic.userdetail.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.apps.twelve.floor.authorization.AuthorizationManager;
import com.apps.twelve.floor.authorization.AuthorizationStore;
import com.apps.twelve.floor.authorization.R;
import com.apps.twelve.floor.authorization.utils.AuthRxBusHelper;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ActivityHistoryFragment extends Fragment {

    RecyclerView mRecyclerView;
    Button mBtnLogoutAll;
    SwipeRefreshLayout mSrlRefreshLayout;

    private Unbinder mUnbinder;
    private final List<AuthorizationStore.Session> mSessions = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity_history, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(new SessionsAdapter());
        mSrlRefreshLayout.setOnRefreshListener(this::load);
        load();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    private void load() {
        AuthorizationStore.User user = AuthorizationManager.getInstance().currentUser();
        mSessions.clear();
        if (user != null) mSessions.addAll(user.sessions);
        mRecyclerView.getAdapter().notifyDataSetChanged();
        mSrlRefreshLayout.setRefreshing(false);
    }

    void logoutAll() {
        AuthorizationManager manager = AuthorizationManager.getInstance();
        AuthorizationStore.User user = manager.currentUser();
        if (user != null) manager.getStore().endAllSessions(user.id);
        manager.clear();
        getFragmentManager().popBackStack();
        manager.getAuthRxBus().post(new AuthRxBusHelper.LogoutEvent());
    }

    private class SessionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_auth_session, parent, false);
            return new RecyclerView.ViewHolder(item) {};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AuthorizationStore.Session session = mSessions.get(position);
            String time = DateFormat.getDateTimeInstance().format(new Date(session.time));
            boolean current = session.id.equals(AuthorizationManager.getInstance().getSessionId());
            ((TextView) holder.itemView).setText(current
                    ? getString(R.string.auth_session_current, time) : time);
        }

        @Override
        public int getItemCount() {
            return mSessions.size();
        }
    }
}
