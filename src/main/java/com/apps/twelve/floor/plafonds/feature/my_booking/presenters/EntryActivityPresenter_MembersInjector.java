/*
 * Supplies an EntryActivityPresenter with its DataManager, Context and AuthorizationManager by
 * pulling one value from each stored Dagger Provider. A caller builds the injector through create
 * and then calls injectMembers on each presenter instance. Repeated injection refetches all three
 * values.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.presenters;

import android.content.Context;

import com.apps.twelve.floor.authorization.AuthorizationManager;
import com.apps.twelve.floor.plafonds.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntryActivityPresenter_MembersInjector
		implements MembersInjector<EntryActivityPresenter> {
	private final Provider<DataManager> mDataManagerProvider;

	private final Provider<Context> mContextProvider;

	private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

	public EntryActivityPresenter_MembersInjector(
			Provider<DataManager> mDataManagerProvider,
			Provider<Context> mContextProvider,
			Provider<AuthorizationManager> mAuthorizationManagerProvider) {
		this.mDataManagerProvider = mDataManagerProvider;
		this.mContextProvider = mContextProvider;
		this.mAuthorizationManagerProvider = mAuthorizationManagerProvider;
	}

	/**
	 * The factory only wraps the three providers; nothing is fetched until injectMembers runs.
	 */
	public static MembersInjector<EntryActivityPresenter> create(
			Provider<DataManager> mDataManagerProvider,
			Provider<Context> mContextProvider,
			Provider<AuthorizationManager> mAuthorizationManagerProvider) {
		return new EntryActivityPresenter_MembersInjector(
				mDataManagerProvider,
				mContextProvider,
				mAuthorizationManagerProvider);
	}

	@Override
	public void injectMembers(EntryActivityPresenter instance) {
		// Null is rejected before any provider is touched.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Direct assignment requires these presenter fields to be non-private. A provider that
		// throws leaves the later fields untouched.
		instance.mDataManager = mDataManagerProvider.get();
		instance.mContext = mContextProvider.get();
		instance.mAuthorizationManager = mAuthorizationManagerProvider.get();
	}
}
