/*
 * Shows the user's bookings as tabbed pages. Once the view exists, it sets the host activity's app
 * bar title, fills a ViewPager from ListsPagerAdapter and links the TabLayout to that pager. The
 * layout comes from getLayoutId, and onViewCreated relies on the two @BindView fields already
 * being set before it touches them.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.apps.twelve.floor.plafonds.adapters.ListsPagerAdapter;
import com.apps.twelve.floor.plafonds.base.BaseFragment;
import com.apps.twelve.floor.plafonds.feature.main.activities.MainActivity;
import com.apps.twelve.floor.plafonds.feature.my_booking.activities.BookingListActivity;
import com.apps.twelve.floor.plafonds.feature.my_booking.views.IMyBookFragmentView;
import com.apps.twelve.floor.salondemo.R;

public class MyBookFragment extends BaseFragment implements IMyBookFragmentView {

	@BindView(com.apps.twelve.floor.plafonds.R.id.ViewPagerLists)
	ViewPager mViewPagerLists;
	@BindView(R.id.tabLayout)
	TabLayout mTabLayout;

	/**
	 * The bundle is empty, but setting it means getArguments returns a bundle and not null.
	 */
	public static MyBookFragment newInstance() {

		Bundle args = new Bundle();

		MyBookFragment fragment = new MyBookFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@NonNull
	@Override
	protected int getLayoutId() {
		return com.apps.twelve.floor.plafonds.R.layout.fragment_my_book;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The host must be MainActivity or BookingListActivity: any other host falls to the else
		// branch, whose unchecked cast throws ClassCastException.
		if (getActivity() instanceof MainActivity) {
			((MainActivity) getActivity()).setTitleAppBar(com.apps.twelve.floor.plafonds.R.string.menu_my_booking);
		} else
			((BookingListActivity) getActivity()).setTitleAppBar(com.apps.twelve.floor.plafonds.R.string.menu_my_booking);
		// The adapter gets the child fragment manager, so fragments it adds belong to this
		// fragment and not to the activity.
		mViewPagerLists.setAdapter(new ListsPagerAdapter(getChildFragmentManager(), getContext()));
		// This must come after setAdapter, because TabLayout builds its tabs from the adapter the
		// pager already holds.
		mTabLayout.setupWithViewPager(mViewPagerLists);
		// Each time the view is created, including after recreation, the first tab is shown.
		mViewPagerLists.setCurrentItem(0);
	}
}
