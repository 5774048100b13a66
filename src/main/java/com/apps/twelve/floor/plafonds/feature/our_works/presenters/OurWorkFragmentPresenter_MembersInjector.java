/*
 * Fills the three injectable fields of an OurWorkFragmentPresenter through Dagger's
 * MembersInjector contract. The constructor and the static create factory only store the
 * providers. Nothing is fetched until injectMembers runs, and that method asks every provider for
 * a fresh value on each call.
 */
package com.apps.twelve.floor.plafonds.feature.our_works.presenters;

import android.content.Context;

import com.apps.twelve.floor.authorization.AuthorizationManager;
import com.apps.twelve.floor.plafonds.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OurWorkFragmentPresenter_MembersInjector implements MembersInjector<OurWorkFragmentPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

  public OurWorkFragmentPresenter_MembersInjector(
      Provider<DataManager> mDataManagerProvider, Provider<Context> mContextProvider, Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mContextProvider = mContextProvider;
    this.mAuthorizationManagerProvider = mAuthorizationManagerProvider;
  }

  public static MembersInjector<OurWorkFragmentPresenter> create(Provider<DataManager> mDataManagerProvider, Provider<Context> mContextProvider, Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    return new OurWorkFragmentPresenter_MembersInjector(mDataManagerProvider, mContextProvider, mAuthorizationManagerProvider);
  }

  @Override
  public void injectMembers(OurWorkFragmentPresenter instance) {
    // A null target fails fast with an explicit message instead of a bare NullPointerException at
    // the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Because get is called on every injection, whether presenters share one DataManager depends
    // on the provider's scope, not on this class.
    instance.mDataManager = mDataManagerProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mAuthorizationManager = mAuthorizationManagerProvider.get();
  }
}
