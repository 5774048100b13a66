/*
 * Fills a MyPhotosListPresenter's data manager, context and authorization manager fields after the
 * presenter has been built, taking one value from each of three providers supplied at
 * construction.
 */
package com.apps.twelve.floor.plafonds.feature.myphotos.presenters;

import android.content.Context;

import com.apps.twelve.floor.authorization.AuthorizationManager;
import com.apps.twelve.floor.plafonds.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPhotosListPresenter_MembersInjector implements MembersInjector<MyPhotosListPresenter> {
  /**
   * Providers are stored rather than values, so each injectMembers call asks them again, and
   * whether presenters share an instance depends on each provider.
   */
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

  public MyPhotosListPresenter_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<Context> mContextProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mContextProvider = mContextProvider;
    this.mAuthorizationManagerProvider = mAuthorizationManagerProvider;
  }

  /**
   * Same result as calling the constructor directly, offered as a static factory.
   */
  public static MembersInjector<MyPhotosListPresenter> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<Context> mContextProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    return new MyPhotosListPresenter_MembersInjector(
        mDataManagerProvider, mContextProvider, mAuthorizationManagerProvider);
  }

  @Override
  public void injectMembers(MyPhotosListPresenter instance) {
    // A null instance fails here before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order, so if a later provider throws, the earlier fields stay
    // set.
    instance.mDataManager = mDataManagerProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mAuthorizationManager = mAuthorizationManagerProvider.get();
  }
}
