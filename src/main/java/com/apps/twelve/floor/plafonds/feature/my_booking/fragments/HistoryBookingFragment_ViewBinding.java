/*
 * Binds HistoryBookingFragment's swipe-to-refresh layout and booking list to views found under a
 * given root view, and clears both fields again on unbind. Construction must happen after that
 * root view exists, and each binding can be cleared only once.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.fragments;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.apps.twelve.floor.salondemo.R;

public final class HistoryBookingFragment_ViewBinding implements Unbinder {
	private HistoryBookingFragment target;

	@UiThread
	public HistoryBookingFragment_ViewBinding(HistoryBookingFragment target, View source) {
		this.target = target;

		// Both lookups are required, so ButterKnife throws if either id is missing or the view is
		// not of the requested class.
		target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srlRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
		target.mRecyclerViewMyBooks = Utils.findRequiredViewAsType(source, R.id.rvMyBook, "field 'mRecyclerViewMyBooks'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		HistoryBookingFragment target = this.target;
		// A second unbind sees the target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mSwipeRefreshLayout = null;
		target.mRecyclerViewMyBooks = null;
	}
}
