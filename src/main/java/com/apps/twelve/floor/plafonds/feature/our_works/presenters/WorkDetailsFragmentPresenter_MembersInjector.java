/*
 * Sets the DataManager, Context and AuthorizationManager fields of a WorkDetailsFragmentPresenter
 * through Dagger's MembersInjector contract. Providers are held from construction or create, and
 * each is read only inside injectMembers. Callers therefore need a built presenter before
 * injection and must not use those fields until it returns.
 */
package com.apps.twelve.floor.plafonds.feature.our_works.presenters;

import android.content.Context;

import com.apps.twelve.floor.authorization.AuthorizationManager;
import com.apps.twelve.floor.plafonds.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkDetailsFragmentPresenter_MembersInjector implements MembersInjector<WorkDetailsFragmentPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

  public WorkDetailsFragmentPresenter_MembersInjector(
      Provider<DataManager> mDataManagerProvider, Provider<Context> mContextProvider, Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mContextProvider = mContextProvider;
    this.mAuthorizationManagerProvider = mAuthorizationManagerProvider;
  }

  public static MembersInjector<WorkDetailsFragmentPresenter> create(Provider<DataManager> mDataManagerProvider, Provider<Context> mContextProvider, Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    return new WorkDetailsFragmentPresenter_MembersInjector(mDataManagerProvider, mContextProvider, mAuthorizationManagerProvider);
  }

  @Override
  public void injectMembers(WorkDetailsFragmentPresenter instance) {
    // A null target is rejected before any provider is queried, so no provider value is fetched
    // for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this fixed order, so if a later provider throws, the earlier fields stay
    // assigned.
    instance.mDataManager = mDataManagerProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mAuthorizationManager = mAuthorizationManagerProvider.get();
  }
}
