/*
 * Gives a MyBookingAdapterPresenter its DataManager, Context, AuthorizationManager and JobsCreator
 * by calling get on four Dagger Providers that were stored at construction. The usual path is
 * create followed by injectMembers for each presenter. Every injection fetches new values, so
 * scoping on the providers decides whether presenters share these objects.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.presenters;

import android.content.Context;

import com.apps.twelve.floor.authorization.AuthorizationManager;
import com.apps.twelve.floor.plafonds.data.DataManager;
import com.apps.twelve.floor.plafonds.utils.jobs.JobsCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBookingAdapterPresenter_MembersInjector
		implements MembersInjector<MyBookingAdapterPresenter> {
	private final Provider<DataManager> mDataManagerProvider;

	private final Provider<Context> mContextProvider;

	private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

	/**
	 * Of the presenters injected in this package, only the entry-fragment, adapter and postpone
	 * presenters also receive a JobsCreator.
	 */
	private final Provider<JobsCreator> mJobsCreatorProvider;

	public MyBookingAdapterPresenter_MembersInjector(
			Provider<DataManager> mDataManagerProvider,
			Provider<Context> mContextProvider,
			Provider<AuthorizationManager> mAuthorizationManagerProvider,
			Provider<JobsCreator> mJobsCreatorProvider) {
		this.mDataManagerProvider = mDataManagerProvider;
		this.mContextProvider = mContextProvider;
		this.mAuthorizationManagerProvider = mAuthorizationManagerProvider;
		this.mJobsCreatorProvider = mJobsCreatorProvider;
	}

	/**
	 * The four providers are passed through in the same order as the constructor's parameters.
	 */
	public static MembersInjector<MyBookingAdapterPresenter> create(
			Provider<DataManager> mDataManagerProvider,
			Provider<Context> mContextProvider,
			Provider<AuthorizationManager> mAuthorizationManagerProvider,
			Provider<JobsCreator> mJobsCreatorProvider) {
		return new MyBookingAdapterPresenter_MembersInjector(
				mDataManagerProvider,
				mContextProvider,
				mAuthorizationManagerProvider,
				mJobsCreatorProvider);
	}

	@Override
	public void injectMembers(MyBookingAdapterPresenter instance) {
		// A null target fails fast with a message, before any provider is called.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// The writes are direct field assignments, so the presenter's fields must not be private.
		// An exception from one get stops all the writes after it.
		instance.mDataManager = mDataManagerProvider.get();
		instance.mContext = mContextProvider.get();
		instance.mAuthorizationManager = mAuthorizationManagerProvider.get();
		// The JobsCreator is assigned last.
		instance.mJobsCreator = mJobsCreatorProvider.get();
	}
}
