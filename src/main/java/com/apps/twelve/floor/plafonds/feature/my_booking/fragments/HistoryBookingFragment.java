/*
 * Uses the same layout and adapter as the active tab, but the adapter gets true as its fifth
 * argument and data is appended. showAllBooking adds each page to the end of the list, and
 * setIsLoad turns the adapter's paging on or off. Swiping down empties the list and calls the
 * presenter's refresh, which starts again from offset 0. Tapping a row opens EntryActivity for
 * that booking.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.apps.twelve.floor.plafonds.R;
import com.apps.twelve.floor.plafonds.adapters.MyBookingAdapter;
import com.apps.twelve.floor.plafonds.base.BaseFragment;
import com.apps.twelve.floor.plafonds.data.model.booking.LastBookingEntity;
import com.apps.twelve.floor.plafonds.feature.main.activities.MainActivity;
import com.apps.twelve.floor.plafonds.feature.my_booking.activities.EntryActivity;
import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.HistoryBookingFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.my_booking.views.IHistoryBookingFragmentView;
import com.arellomobile.mvp.presenter.InjectPresenter;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * The history tab of my bookings: past entries, a page at a time as the list is scrolled to its end.
 */
public class HistoryBookingFragment extends BaseFragment implements IHistoryBookingFragmentView {

	@InjectPresenter
	HistoryBookingFragmentPresenter mPresenter;

	@BindView(R.id.srlRefreshLayout)
	SwipeRefreshLayout mSwipeRefreshLayout;
	@BindView(R.id.rvMyBook)
	RecyclerView mRecyclerViewMyBooks;

	private MyBookingAdapter mMyBookingAdapter;

	public static HistoryBookingFragment newInstance() {
		HistoryBookingFragment fragment = new HistoryBookingFragment();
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
		mMyBookingAdapter = new MyBookingAdapter(getMvpDelegate(), getActivity(), mNavigator,
				getActivity() instanceof MainActivity, true, position -> {
			openEntry(mMyBookingAdapter.getEntity(position));
			return Unit.INSTANCE;
		});
		mRecyclerViewMyBooks.setLayoutManager(new LinearLayoutManager(getContext()));
		mRecyclerViewMyBooks.setAdapter(mMyBookingAdapter);
		mSwipeRefreshLayout.setOnRefreshListener(() -> {
			// The list is emptied before refresh because showAllBooking appends. Example: with 20
			// rows shown, a refresh without this line would add the new first page after those 20.
			// The presenter resets its offset to 0 to match.
			mMyBookingAdapter.setList(Collections.<LastBookingEntity>emptyList());
			mPresenter.refresh();
		});
	}

	private void openEntry(LastBookingEntity entity) {
		mNavigator.startActivity((AppCompatActivity) getActivity(), EntryActivity.Companion.getIntent(getContext(), entity));
	}

	@Override
	public void showAllBooking(List<LastBookingEntity> bookingEntities) {
		// Appends instead of replacing, so each page from HistoryBookingFragmentPresenter follows
		// the rows already shown.
		mMyBookingAdapter.addAll(bookingEntities);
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

	@Override
	public void setIsLoad(boolean flag) {
		// flag is false once a page comes back empty, which turns the adapter's paging off. Any
		// non-empty page turns it back on.
		mMyBookingAdapter.setPaging(flag);
	}
}
