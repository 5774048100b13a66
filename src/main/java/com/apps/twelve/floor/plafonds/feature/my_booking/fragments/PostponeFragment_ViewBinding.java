/*
 * Attaches click handlers to PostponeFragment's previous-day and next-day arrows, forwarding each
 * click to bPrevDayClicked or bNextDayClicked. The two views are kept so that unbind can detach
 * the listeners. No fragment fields are set here.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.fragments;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.apps.twelve.floor.salondemo.R;

public final class PostponeFragment_ViewBinding implements Unbinder {
	private PostponeFragment target;

	/**
	 * This view is held only so that unbind can remove the listener attached to it.
	 */
	private View viewPrevDay;

	private View viewNextDay;

	@UiThread
	public PostponeFragment_ViewBinding(final PostponeFragment target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.ivPrevDay, "method 'bPrevDayClicked'");
		viewPrevDay = view;
		// DebouncingOnClickListener ignores a click that arrives before the previous debounced
		// click's main-thread reset has run, so near-simultaneous taps on either arrow produce a
		// single call.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.bPrevDayClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.ivNextDay, "method 'bNextDayClicked'");
		viewNextDay = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.bNextDayClicked();
			}
		});
	}

	@Override
	public void unbind() {
		// The check reads the field directly, and nulling it makes any later unbind throw.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;

		// Removing the listeners drops the anonymous classes, which capture the fragment.
		viewPrevDay.setOnClickListener(null);
		viewPrevDay = null;
		viewNextDay.setOnClickListener(null);
		viewNextDay = null;
	}
}
