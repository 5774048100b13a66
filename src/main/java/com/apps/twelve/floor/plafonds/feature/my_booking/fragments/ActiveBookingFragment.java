/*
 * Shows the list page layout: a RecyclerView fed by MyBookingAdapter, inside a swipe-to-refresh
 * control. Swiping calls the presenter's startRefreshing. The presenter answers through
 * showAllBooking, which hands the adapter the whole list, and through start/stopRefreshingView,
 * which drive the spinner. Tapping a row opens EntryActivity for that row's booking.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.apps.twelve.floor.plafonds.R;
import com.apps.twelve.floor.plafonds.adapters.MyBookingAdapter;
import com.apps.twelve.floor.plafonds.base.BaseFragment;
import com.apps.twelve.floor.plafonds.data.model.booking.LastBookingEntity;
import com.apps.twelve.floor.plafonds.feature.main.activities.MainActivity;
import com.apps.twelve.floor.plafonds.feature.my_booking.activities.EntryActivity;
import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.ActiveMyBookFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.my_booking.views.IActiveBookingFragmentView;
import com.arellomobile.mvp.presenter.InjectPresenter;

import java.util.List;

import kotlin.Unit;

/**
 * The active tab of my bookings: the user's current entries, pull to refresh, a row opens the entry.
 */
public class ActiveBookingFragment extends BaseFragment implements IActiveBookingFragmentView {

	@InjectPresenter
	ActiveMyBookFragmentPresenter mPresenter;

	/**
	 * Looked up in onViewCreated and null until then. The view methods below use these fields and
	 * the adapter.
	 */
	SwipeRefreshLayout mSwipeRefreshLayout;
	RecyclerView mRecyclerViewMyBooks;

	private MyBookingAdapter mMyBookingAdapter;

	public static ActiveBookingFragment newInstance() {
		ActiveBookingFragment fragment = new ActiveBookingFragment();
		// An empty bundle is set so the fragment's arguments are not null.
		fragment.setArguments(new Bundle());
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_booking_list_page;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mSwipeRefreshLayout = view.findViewById(R.id.srlRefreshLayout);
		mRecyclerViewMyBooks = view.findViewById(R.id.rvMyBook);
		// The fourth argument says whether the host is MainActivity. The fifth argument is false
		// here and true in HistoryBookingFragment. The click callback is a Kotlin function type,
		// so the Java lambda must return Unit.INSTANCE.
		mMyBookingAdapter = new MyBookingAdapter(getMvpDelegate(), getActivity(), mNavigator,
				getActivity() instanceof MainActivity, false, position -> {
			// The entity is looked up at click time, so the item opened is the one at that
			// position in the adapter's current list.
			openEntry(mMyBookingAdapter.getEntity(position));
			return Unit.INSTANCE;
		});
		mRecyclerViewMyBooks.setLayoutManager(new LinearLayoutManager(getContext()));
		mRecyclerViewMyBooks.setAdapter(mMyBookingAdapter);
		mSwipeRefreshLayout.setOnRefreshListener(() -> mPresenter.startRefreshing());
	}

	private void openEntry(LastBookingEntity entity) {
		mNavigator.startActivity((AppCompatActivity) getActivity(), EntryActivity.Companion.getIntent(getContext(), entity));
	}

	@Override
	public void showAllBooking(List<LastBookingEntity> bookingEntities) {
		// Hands the full list to setList. The history tab appends pages with addAll instead.
		mMyBookingAdapter.setList(bookingEntities);
	}

	@Override
	public void startRefreshingView() {
		mSwipeRefreshLayout.setRefreshing(true);
	}

	@Override
	public void stopRefreshingView() {
		mSwipeRefreshLayout.setRefreshing(false);
	}

	@Override
	public void showServerErrorMsg() {
		showToastMessage(R.string.server_error_booking);
	}
}
