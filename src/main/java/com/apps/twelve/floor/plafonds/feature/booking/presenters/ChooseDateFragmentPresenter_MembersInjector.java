/*
 * Populates a ChooseDateFragmentPresenter's data manager, context and authorization manager
 * fields. The injector stores three providers when it is created. On each injectMembers call it
 * asks each provider for a value and writes it into the matching field. Repeated calls simply
 * reassign all three fields.
 */
package com.apps.twelve.floor.plafonds.feature.booking.presenters;

import android.content.Context;

import com.apps.twelve.floor.authorization.AuthorizationManager;
import com.apps.twelve.floor.plafonds.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseDateFragmentPresenter_MembersInjector
    implements MembersInjector<ChooseDateFragmentPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

  public ChooseDateFragmentPresenter_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<Context> mContextProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mContextProvider = mContextProvider;
    this.mAuthorizationManagerProvider = mAuthorizationManagerProvider;
  }

  /**
   * Returns a new injector around the given providers; nothing is shared between calls.
   */
  public static MembersInjector<ChooseDateFragmentPresenter> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<Context> mContextProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    return new ChooseDateFragmentPresenter_MembersInjector(
        mDataManagerProvider, mContextProvider, mAuthorizationManagerProvider);
  }

  @Override
  public void injectMembers(ChooseDateFragmentPresenter instance) {
    // Rejects null with NullPointerException, so callers must pass an already constructed
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values come from the providers at call time, so a provider that makes new objects yields a
    // distinct one per injection.
    instance.mDataManager = mDataManagerProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mAuthorizationManager = mAuthorizationManagerProvider.get();
  }
}
