/*
 * Supplies a BonusHowFragmentPresenter with its data manager, context and authorization manager.
 * create and the constructor only store the three providers, and nothing is fetched until
 * injectMembers runs. That method then reads each provider and writes the result into the matching
 * presenter field. Renaming or hiding one of those fields breaks the direct assignments below.
 */
package com.apps.twelve.floor.plafonds.feature.my_bonus.presenters;

import android.content.Context;

import com.apps.twelve.floor.authorization.AuthorizationManager;
import com.apps.twelve.floor.plafonds.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusHowFragmentPresenter_MembersInjector implements MembersInjector<BonusHowFragmentPresenter> {
  /**
   * Every injection reads these providers again rather than keeping a value, so scoping is left to
   * whoever built them.
   */
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

  public BonusHowFragmentPresenter_MembersInjector(Provider<DataManager> mDataManagerProvider, Provider<Context> mContextProvider, Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mContextProvider = mContextProvider;
    this.mAuthorizationManagerProvider = mAuthorizationManagerProvider;
  }

  public static MembersInjector<BonusHowFragmentPresenter> create(Provider<DataManager> mDataManagerProvider, Provider<Context> mContextProvider, Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    return new BonusHowFragmentPresenter_MembersInjector(mDataManagerProvider, mContextProvider, mAuthorizationManagerProvider);
  }

  @Override
  public void injectMembers(BonusHowFragmentPresenter instance) {
    // Failing fast on null keeps the providers from being asked for values that would have nowhere
    // to go.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment order matches the declared field order; a provider that throws leaves the later
    // fields unset.
    instance.mDataManager = mDataManagerProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mAuthorizationManager = mAuthorizationManagerProvider.get();
  }

}
