/*
 * Populates a HistoryBookingFragmentPresenter's DataManager, Context and AuthorizationManager
 * fields from three Dagger Providers kept since construction. The injector is built once through
 * create, and injectMembers is then called per presenter. Each call fetches fresh values from the
 * providers rather than reusing values from an earlier call.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.presenters;

import android.content.Context;

import com.apps.twelve.floor.authorization.AuthorizationManager;
import com.apps.twelve.floor.plafonds.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryBookingFragmentPresenter_MembersInjector
		implements MembersInjector<HistoryBookingFragmentPresenter> {
	private final Provider<DataManager> mDataManagerProvider;

	private final Provider<Context> mContextProvider;

	private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

	public HistoryBookingFragmentPresenter_MembersInjector(
			Provider<DataManager> mDataManagerProvider,
			Provider<Context> mContextProvider,
			Provider<AuthorizationManager> mAuthorizationManagerProvider) {
		this.mDataManagerProvider = mDataManagerProvider;
		this.mContextProvider = mContextProvider;
		this.mAuthorizationManagerProvider = mAuthorizationManagerProvider;
	}

	/**
	 * This factory hands back the injector as a MembersInjector, hiding the concrete class.
	 */
	public static MembersInjector<HistoryBookingFragmentPresenter> create(
			Provider<DataManager> mDataManagerProvider,
			Provider<Context> mContextProvider,
			Provider<AuthorizationManager> mAuthorizationManagerProvider) {
		return new HistoryBookingFragmentPresenter_MembersInjector(
				mDataManagerProvider,
				mContextProvider,
				mAuthorizationManagerProvider);
	}

	@Override
	public void injectMembers(HistoryBookingFragmentPresenter instance) {
		// Null input is refused at once, before any field is written.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// The three fields are assigned in order. A throwing provider leaves the remaining fields
		// as they were, and the fields must stay package-visible for these writes.
		instance.mDataManager = mDataManagerProvider.get();
		instance.mContext = mContextProvider.get();
		instance.mAuthorizationManager = mAuthorizationManagerProvider.get();
	}
}
