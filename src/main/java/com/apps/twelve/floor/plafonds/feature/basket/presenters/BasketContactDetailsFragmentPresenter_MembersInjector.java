/*
 * Fills the three injectable fields of a BasketContactDetailsFragmentPresenter from providers held
 * by this injector. A caller obtains the injector once, through create or the constructor, and
 * then passes each presenter to injectMembers. Each injection asks every provider for a value at
 * that moment, so whether presenters share an instance depends on how each provider is scoped.
 */
package com.apps.twelve.floor.plafonds.feature.basket.presenters;

import android.content.Context;

import com.apps.twelve.floor.authorization.AuthorizationManager;
import com.apps.twelve.floor.plafonds.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasketContactDetailsFragmentPresenter_MembersInjector
    implements MembersInjector<BasketContactDetailsFragmentPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

  public BasketContactDetailsFragmentPresenter_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<Context> mContextProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mContextProvider = mContextProvider;
    this.mAuthorizationManagerProvider = mAuthorizationManagerProvider;
  }

  /**
   * Static factory that returns a new injector with the same three providers; it has no caching.
   */
  public static MembersInjector<BasketContactDetailsFragmentPresenter> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<Context> mContextProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    return new BasketContactDetailsFragmentPresenter_MembersInjector(
        mDataManagerProvider, mContextProvider, mAuthorizationManagerProvider);
  }

  @Override
  public void injectMembers(BasketContactDetailsFragmentPresenter instance) {
    // A null presenter is rejected before any provider runs, so no dependency is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments follow declaration order, so if a provider throws, the earlier fields stay set
    // and the later ones are left untouched.
    instance.mDataManager = mDataManagerProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mAuthorizationManager = mAuthorizationManagerProvider.get();
  }
}
