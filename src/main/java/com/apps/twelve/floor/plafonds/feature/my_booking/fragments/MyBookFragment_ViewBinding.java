/*
 * Finds MyBookFragment's ViewPager and TabLayout under the given root view and stores them in the
 * fragment's fields, then nulls those fields on unbind. Both lookups are required, so a missing or
 * wrongly typed view makes the constructor throw.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.apps.twelve.floor.plafonds.R;

public class MyBookFragment_ViewBinding implements Unbinder {
	private MyBookFragment target;

	@UiThread
	public MyBookFragment_ViewBinding(MyBookFragment target, View source) {
		this.target = target;

		target.mViewPagerLists = Utils.findRequiredViewAsType(source, R.id.ViewPagerLists, "field 'mViewPagerLists'", ViewPager.class);
		target.mTabLayout = Utils.findRequiredViewAsType(source, com.apps.twelve.floor.salondemo.R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
	}

	/**
	 * Subclasses that override unbind must call this version, so that the two fields are still
	 * released.
	 */
	@Override
	@CallSuper
	public void unbind() {
		MyBookFragment target = this.target;
		// The target is cleared before the fields, so a repeated unbind throws instead of running
		// twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mViewPagerLists = null;
		target.mTabLayout = null;
	}
}
