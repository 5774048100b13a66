/*
 * Provides the catalog presenter with its data manager, context and authorization manager. Three
 * providers are captured once, and injectMembers reads each one and stores the result on the
 * presenter, so the presenter's fields hold whatever the providers returned at that call.
 */
package com.apps.twelve.floor.plafonds.feature.main.presenters;

import android.content.Context;

import com.apps.twelve.floor.authorization.AuthorizationManager;
import com.apps.twelve.floor.plafonds.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class MainPartCatalogFragmentPresenter_MembersInjector
    implements MembersInjector<MainPartCatalogFragmentPresenter> {
  /**
   * Like the other two providers, this one is final and set only in the constructor, so an
   * injector's sources never change after creation.
   */
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

  public MainPartCatalogFragmentPresenter_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<Context> mContextProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mContextProvider = mContextProvider;
    this.mAuthorizationManagerProvider = mAuthorizationManagerProvider;
  }

  public static MembersInjector<MainPartCatalogFragmentPresenter> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<Context> mContextProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    return new MainPartCatalogFragmentPresenter_MembersInjector(
        mDataManagerProvider, mContextProvider, mAuthorizationManagerProvider);
  }

  @Override
  public void injectMembers(MainPartCatalogFragmentPresenter instance) {
    // Null presenters are refused with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Repeated calls on the same presenter replace all three fields with new get() results.
    instance.mDataManager = mDataManagerProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mAuthorizationManager = mAuthorizationManagerProvider.get();
  }
}
