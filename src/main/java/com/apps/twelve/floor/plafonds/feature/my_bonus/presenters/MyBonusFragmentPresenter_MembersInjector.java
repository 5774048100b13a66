/*
 * Injects the data manager, context and authorization manager into a MyBonusFragmentPresenter. The
 * constructor and create only store the three providers. injectMembers asks each provider for a
 * value and assigns it directly to the presenter's field of the same role, so those fields must
 * stay visible to this package. The presenter reads these fields when it calls the network and the
 * authorization checks.
 */
package com.apps.twelve.floor.plafonds.feature.my_bonus.presenters;

import android.content.Context;

import com.apps.twelve.floor.authorization.AuthorizationManager;
import com.apps.twelve.floor.plafonds.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBonusFragmentPresenter_MembersInjector implements MembersInjector<MyBonusFragmentPresenter> {
  /**
   * These providers are read again on every injection, and this class caches no values.
   */
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

  public MyBonusFragmentPresenter_MembersInjector(Provider<DataManager> mDataManagerProvider, Provider<Context> mContextProvider, Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mContextProvider = mContextProvider;
    this.mAuthorizationManagerProvider = mAuthorizationManagerProvider;
  }

  public static MembersInjector<MyBonusFragmentPresenter> create(Provider<DataManager> mDataManagerProvider, Provider<Context> mContextProvider, Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    return new MyBonusFragmentPresenter_MembersInjector(mDataManagerProvider, mContextProvider, mAuthorizationManagerProvider);
  }

  @Override
  public void injectMembers(MyBonusFragmentPresenter instance) {
    // A null presenter causes a NullPointerException before any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The three values are fetched in field order, and an exception from one provider leaves the
    // fields after it unassigned.
    instance.mDataManager = mDataManagerProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mAuthorizationManager = mAuthorizationManagerProvider.get();
  }

}
