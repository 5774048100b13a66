/*
 * Injects the data manager, context and authorization manager into a schedule presenter that
 * already exists. The constructor or create stores one provider per dependency. injectMembers then
 * reads each provider once and assigns the result to the matching presenter field, so the
 * presenter's fields are set only after injectMembers returns.
 */
package com.apps.twelve.floor.plafonds.feature.main.presenters;

import android.content.Context;

import com.apps.twelve.floor.authorization.AuthorizationManager;
import com.apps.twelve.floor.plafonds.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPartScheduleFragmentPresenter_MembersInjector implements MembersInjector<MainPartScheduleFragmentPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

  public MainPartScheduleFragmentPresenter_MembersInjector(Provider<DataManager> mDataManagerProvider, Provider<Context> mContextProvider, Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mContextProvider = mContextProvider;
    this.mAuthorizationManagerProvider = mAuthorizationManagerProvider;
  }

  public static MembersInjector<MainPartScheduleFragmentPresenter> create(Provider<DataManager> mDataManagerProvider, Provider<Context> mContextProvider, Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    return new MainPartScheduleFragmentPresenter_MembersInjector(mDataManagerProvider, mContextProvider, mAuthorizationManagerProvider);
  }

  @Override
  public void injectMembers(MainPartScheduleFragmentPresenter instance) {
    // Throws before touching any provider, so a null presenter never triggers provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each assignment calls get again rather than caching a value. Two presenters injected by the
    // same injector receive shared instances only if the provider itself returns the same object.
    instance.mDataManager = mDataManagerProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mAuthorizationManager = mAuthorizationManagerProvider.get();
  }
}
