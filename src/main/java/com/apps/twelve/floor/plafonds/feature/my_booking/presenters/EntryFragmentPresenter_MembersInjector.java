/*
 * Injects four dependencies into an EntryFragmentPresenter: a DataManager, a Context, an
 * AuthorizationManager and a JobsCreator, each taken from its own Dagger Provider. The providers
 * are captured at construction through create or the constructor. Each injectMembers call fetches
 * all four values again and writes them straight into the presenter's fields, in the order the
 * fields are declared.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.presenters;

import android.content.Context;

import com.apps.twelve.floor.authorization.AuthorizationManager;
import com.apps.twelve.floor.plafonds.data.DataManager;
import com.apps.twelve.floor.plafonds.utils.jobs.JobsCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntryFragmentPresenter_MembersInjector
		implements MembersInjector<EntryFragmentPresenter> {
	private final Provider<DataManager> mDataManagerProvider;

	private final Provider<Context> mContextProvider;

	private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

	/**
	 * This fourth provider is the one that the three-dependency injectors in this package lack.
	 */
	private final Provider<JobsCreator> mJobsCreatorProvider;

	public EntryFragmentPresenter_MembersInjector(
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
	 * The factory mirrors the constructor's parameter order, so swapping two arguments of the same
	 * provider type would go unnoticed only by position.
	 */
	public static MembersInjector<EntryFragmentPresenter> create(
			Provider<DataManager> mDataManagerProvider,
			Provider<Context> mContextProvider,
			Provider<AuthorizationManager> mAuthorizationManagerProvider,
			Provider<JobsCreator> mJobsCreatorProvider) {
		return new EntryFragmentPresenter_MembersInjector(
				mDataManagerProvider,
				mContextProvider,
				mAuthorizationManagerProvider,
				mJobsCreatorProvider);
	}

	@Override
	public void injectMembers(EntryFragmentPresenter instance) {
		// A null presenter is rejected before any provider is asked for a value.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// If a get call throws, every field after it keeps its earlier value.
		instance.mDataManager = mDataManagerProvider.get();
		instance.mContext = mContextProvider.get();
		instance.mAuthorizationManager = mAuthorizationManagerProvider.get();
		// The JobsCreator is fetched last, after the other three fields are already set.
		instance.mJobsCreator = mJobsCreatorProvider.get();
	}
}
