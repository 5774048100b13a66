/*
 * Fills the photos presenter's inherited dependencies. The constructor stores three providers, and
 * each injectMembers call asks every provider for a value and writes it into the presenter's data
 * manager, context and authorization manager fields. Nothing else here sets those fields, so this
 * must run before the presenter touches them.
 */
package com.apps.twelve.floor.plafonds.feature.images.presenter;

import android.content.Context;

import com.apps.twelve.floor.authorization.AuthorizationManager;
import com.apps.twelve.floor.plafonds.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class PhotosActivityPresenter_MembersInjector
    implements MembersInjector<PhotosActivityPresenter> {
  /**
   * Asked once per injectMembers call, so each injected presenter gets whatever instance the
   * provider returns at that moment.
   */
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

  public PhotosActivityPresenter_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<Context> mContextProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mContextProvider = mContextProvider;
    this.mAuthorizationManagerProvider = mAuthorizationManagerProvider;
  }

  public static MembersInjector<PhotosActivityPresenter> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<Context> mContextProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    return new PhotosActivityPresenter_MembersInjector(
        mDataManagerProvider, mContextProvider, mAuthorizationManagerProvider);
  }

  @Override
  public void injectMembers(PhotosActivityPresenter instance) {
    // A null target throws before any provider is consulted, so no provider is asked for a value
    // that would be thrown away.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDataManager = mDataManagerProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mAuthorizationManager = mAuthorizationManagerProvider.get();
  }
}
