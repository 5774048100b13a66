/*
 * Fills the three dependency fields of a BonusHistoryFragmentPresenter from providers. The
 * constructor or the static create factory keeps one Provider per dependency, and injectMembers
 * later takes a value from each and assigns it straight into the presenter's fields. Because the
 * assignments are direct, those fields must stay visible to this package, or this class no longer
 * compiles.
 */
package com.apps.twelve.floor.plafonds.feature.my_bonus.presenters;

import android.content.Context;

import com.apps.twelve.floor.authorization.AuthorizationManager;
import com.apps.twelve.floor.plafonds.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusHistoryFragmentPresenter_MembersInjector implements MembersInjector<BonusHistoryFragmentPresenter> {
  /**
   * One provider per injected field; each is held for the life of this injector and read again on
   * every injectMembers call.
   */
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

  public BonusHistoryFragmentPresenter_MembersInjector(Provider<DataManager> mDataManagerProvider, Provider<Context> mContextProvider, Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mContextProvider = mContextProvider;
    this.mAuthorizationManagerProvider = mAuthorizationManagerProvider;
  }

  public static MembersInjector<BonusHistoryFragmentPresenter> create(Provider<DataManager> mDataManagerProvider, Provider<Context> mContextProvider, Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    return new BonusHistoryFragmentPresenter_MembersInjector(mDataManagerProvider, mContextProvider, mAuthorizationManagerProvider);
  }

  @Override
  public void injectMembers(BonusHistoryFragmentPresenter instance) {
    // A null target is rejected before any provider is queried, so no dependency is created for an
    // instance that could not receive it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get runs once per injection, in the order data manager, context,
    // authorization manager; whether two injections share an instance depends on how each provider
    // is scoped.
    instance.mDataManager = mDataManagerProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mAuthorizationManager = mAuthorizationManagerProvider.get();
  }

}
