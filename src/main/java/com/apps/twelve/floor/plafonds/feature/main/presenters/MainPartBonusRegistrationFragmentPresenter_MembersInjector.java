/*
 * Injects the bonus registration presenter: the three providers kept in final fields are each
 * queried in injectMembers, and the results are stored in the presenter's data manager, context
 * and authorization manager fields. Construction and injection are separate steps, so one injector
 * can serve many presenter instances.
 */
package com.apps.twelve.floor.plafonds.feature.main.presenters;

import android.content.Context;

import com.apps.twelve.floor.authorization.AuthorizationManager;
import com.apps.twelve.floor.plafonds.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class MainPartBonusRegistrationFragmentPresenter_MembersInjector
    implements MembersInjector<MainPartBonusRegistrationFragmentPresenter> {
  /**
   * Read at injection time, not at construction, so the data manager is looked up again for each
   * presenter.
   */
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

  public MainPartBonusRegistrationFragmentPresenter_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<Context> mContextProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mContextProvider = mContextProvider;
    this.mAuthorizationManagerProvider = mAuthorizationManagerProvider;
  }

  public static MembersInjector<MainPartBonusRegistrationFragmentPresenter> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<Context> mContextProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    return new MainPartBonusRegistrationFragmentPresenter_MembersInjector(
        mDataManagerProvider, mContextProvider, mAuthorizationManagerProvider);
  }

  @Override
  public void injectMembers(MainPartBonusRegistrationFragmentPresenter instance) {
    // Null input fails immediately with a NullPointerException and leaves every provider
    // untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment order is data manager, context, authorization manager; a provider that throws
    // leaves the later fields unset.
    instance.mDataManager = mDataManagerProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mAuthorizationManager = mAuthorizationManagerProvider.get();
  }
}
