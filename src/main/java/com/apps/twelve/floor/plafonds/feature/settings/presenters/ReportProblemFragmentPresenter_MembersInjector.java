/*
 * Fills a ReportProblemFragmentPresenter's injected fields from three providers. The presenter has
 * its own mDataManager besides the base one, so injectMembers writes both. A static helper writes
 * only the subclass field.
 */
package com.apps.twelve.floor.plafonds.feature.settings.presenters;

import android.content.Context;

import com.apps.twelve.floor.authorization.AuthorizationManager;
import com.apps.twelve.floor.plafonds.base.BasePresenter;
import com.apps.twelve.floor.plafonds.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportProblemFragmentPresenter_MembersInjector implements MembersInjector<ReportProblemFragmentPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

  public ReportProblemFragmentPresenter_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<Context> mContextProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mContextProvider = mContextProvider;
    this.mAuthorizationManagerProvider = mAuthorizationManagerProvider;
  }

  public static MembersInjector<ReportProblemFragmentPresenter> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<Context> mContextProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    return new ReportProblemFragmentPresenter_MembersInjector(
        mDataManagerProvider, mContextProvider, mAuthorizationManagerProvider);
  }

  @Override
  public void injectMembers(ReportProblemFragmentPresenter instance) {
    // A null target throws before any provider is used, so nothing is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter's own mDataManager hides the base class field, so both are set
    ((BasePresenter) instance).mDataManager = mDataManagerProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mAuthorizationManager = mAuthorizationManagerProvider.get();
    // This is a second get() on the same provider, so the two data manager fields hold one
    // instance only if that provider returns a shared one.
    instance.mDataManager = mDataManagerProvider.get();
  }

  /**
   * Sets only the presenter's own mDataManager and leaves the BasePresenter field untouched; with
   * no null check, a null instance fails on the field write.
   */
  public static void injectMDataManager(
      ReportProblemFragmentPresenter instance, Provider<DataManager> mDataManagerProvider) {
    instance.mDataManager = mDataManagerProvider.get();
  }
}
