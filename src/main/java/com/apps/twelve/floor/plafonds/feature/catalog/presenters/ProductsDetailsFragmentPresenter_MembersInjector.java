/*
 * Fills the three fields of a ProductsDetailsFragmentPresenter from Dagger providers, so the
 * presenter gets its data manager, context and authorization manager after it is built rather than
 * through a constructor. create wraps the three providers in an injector, and injectMembers then
 * writes each field from its own provider.
 */
package com.apps.twelve.floor.plafonds.feature.catalog.presenters;

import android.content.Context;

import com.apps.twelve.floor.authorization.AuthorizationManager;
import com.apps.twelve.floor.plafonds.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductsDetailsFragmentPresenter_MembersInjector
    implements MembersInjector<ProductsDetailsFragmentPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

  public ProductsDetailsFragmentPresenter_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<Context> mContextProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mContextProvider = mContextProvider;
    this.mAuthorizationManagerProvider = mAuthorizationManagerProvider;
  }

  public static MembersInjector<ProductsDetailsFragmentPresenter> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<Context> mContextProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    return new ProductsDetailsFragmentPresenter_MembersInjector(
        mDataManagerProvider, mContextProvider, mAuthorizationManagerProvider);
  }

  @Override
  public void injectMembers(ProductsDetailsFragmentPresenter instance) {
    // A null presenter fails here with a clear message instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection; whether get() hands back a shared or a new object
    // depends on how that binding is scoped.
    instance.mDataManager = mDataManagerProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mAuthorizationManager = mAuthorizationManagerProvider.get();
  }
}
