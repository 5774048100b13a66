/*
 * Fills a BookingListActivityPresenter's data manager, context and authorization manager from
 * Dagger Providers, one field per provider. The providers are fixed at construction, and a value
 * is fetched each time injectMembers runs. The presenter therefore has no usable dependencies
 * until it has been injected.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.presenters;

import android.content.Context;

import com.apps.twelve.floor.authorization.AuthorizationManager;
import com.apps.twelve.floor.plafonds.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingListActivityPresenter_MembersInjector
		implements MembersInjector<BookingListActivityPresenter> {
	private final Provider<DataManager> mDataManagerProvider;

	private final Provider<Context> mContextProvider;

	private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

	public BookingListActivityPresenter_MembersInjector(
			Provider<DataManager> mDataManagerProvider,
			Provider<Context> mContextProvider,
			Provider<AuthorizationManager> mAuthorizationManagerProvider) {
		this.mDataManagerProvider = mDataManagerProvider;
		this.mContextProvider = mContextProvider;
		this.mAuthorizationManagerProvider = mAuthorizationManagerProvider;
	}

	/**
	 * This static factory returns the interface type, so callers depend only on MembersInjector
	 * and not on this class.
	 */
	public static MembersInjector<BookingListActivityPresenter> create(
			Provider<DataManager> mDataManagerProvider,
			Provider<Context> mContextProvider,
			Provider<AuthorizationManager> mAuthorizationManagerProvider) {
		return new BookingListActivityPresenter_MembersInjector(
				mDataManagerProvider,
				mContextProvider,
				mAuthorizationManagerProvider);
	}

	@Override
	public void injectMembers(BookingListActivityPresenter instance) {
		// Injecting into null is refused at once with a NullPointerException.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Each get happens at injection time and in this order, so a failing provider stops the
		// assignments that follow it.
		instance.mDataManager = mDataManagerProvider.get();
		instance.mContext = mContextProvider.get();
		instance.mAuthorizationManager = mAuthorizationManagerProvider.get();
	}
}
