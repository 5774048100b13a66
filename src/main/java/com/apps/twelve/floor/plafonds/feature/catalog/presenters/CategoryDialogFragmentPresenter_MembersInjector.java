/*
 * Performs field injection for CategoryDialogFragmentPresenter. Providers for the data manager,
 * context and authorization manager are captured once, through the constructor or create. Each
 * call to injectMembers pulls a value from every provider and stores it in the presenter field of
 * the same name.
 */
package com.apps.twelve.floor.plafonds.feature.catalog.presenters;

import android.content.Context;

import com.apps.twelve.floor.authorization.AuthorizationManager;
import com.apps.twelve.floor.plafonds.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryDialogFragmentPresenter_MembersInjector implements MembersInjector<CategoryDialogFragmentPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

  public CategoryDialogFragmentPresenter_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<Context> mContextProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mContextProvider = mContextProvider;
    this.mAuthorizationManagerProvider = mAuthorizationManagerProvider;
  }

  public static MembersInjector<CategoryDialogFragmentPresenter> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<Context> mContextProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    return new CategoryDialogFragmentPresenter_MembersInjector(mDataManagerProvider, mContextProvider, mAuthorizationManagerProvider);
  }

  @Override
  public void injectMembers(CategoryDialogFragmentPresenter instance) {
    // The null check runs before any provider is asked, so no provider work happens for a null
    // argument.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These assignments replace whatever the fields held before. Injecting the same presenter
    // twice therefore rebinds all three fields to whatever the providers return on the second
    // call.
    instance.mDataManager = mDataManagerProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mAuthorizationManager = mAuthorizationManagerProvider.get();
  }
}
