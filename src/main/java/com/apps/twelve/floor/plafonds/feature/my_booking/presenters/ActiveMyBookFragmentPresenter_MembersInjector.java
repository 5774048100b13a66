/*
 * Sets the DataManager, Context and AuthorizationManager fields of an
 * ActiveMyBookFragmentPresenter from three Dagger Providers. The providers are stored once,
 * through create or the constructor. Each injectMembers call asks every provider again, so whether
 * the presenter gets a shared or a fresh object depends on how each provider is scoped.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.presenters;

import android.content.Context;

import com.apps.twelve.floor.authorization.AuthorizationManager;
import com.apps.twelve.floor.plafonds.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveMyBookFragmentPresenter_MembersInjector
		implements MembersInjector<ActiveMyBookFragmentPresenter> {
	private final Provider<DataManager> mDataManagerProvider;

	private final Provider<Context> mContextProvider;

	private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

	public ActiveMyBookFragmentPresenter_MembersInjector(
			Provider<DataManager> mDataManagerProvider,
			Provider<Context> mContextProvider,
			Provider<AuthorizationManager> mAuthorizationManagerProvider) {
		this.mDataManagerProvider = mDataManagerProvider;
		this.mContextProvider = mContextProvider;
		this.mAuthorizationManagerProvider = mAuthorizationManagerProvider;
	}

	public static MembersInjector<ActiveMyBookFragmentPresenter> create(
			Provider<DataManager> mDataManagerProvider,
			Provider<Context> mContextProvider,
			Provider<AuthorizationManager> mAuthorizationManagerProvider) {
		return new ActiveMyBookFragmentPresenter_MembersInjector(
				mDataManagerProvider,
				mContextProvider,
				mAuthorizationManagerProvider);
	}

	@Override
	public void injectMembers(ActiveMyBookFragmentPresenter instance) {
		// A null presenter fails here with a clear message instead of at the first field write.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Fields are written directly, so they must stay visible to this package. If a provider
		// throws, the fields after it are left unset.
		instance.mDataManager = mDataManagerProvider.get();
		instance.mContext = mContextProvider.get();
		instance.mAuthorizationManager = mAuthorizationManagerProvider.get();
	}
}
