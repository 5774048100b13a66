/*
 * Fills a NotificationSettingsFragmentPresenter's four dependency fields from providers stored at
 * construction: the three that the other presenters here also take, plus a JobsCreator.
 * injectMembers sets all four in one pass, while injectMJobsCreator sets only the jobs creator on
 * an existing presenter.
 */
package com.apps.twelve.floor.plafonds.feature.settings.presenters;

import android.content.Context;

import com.apps.twelve.floor.authorization.AuthorizationManager;
import com.apps.twelve.floor.plafonds.data.DataManager;
import com.apps.twelve.floor.plafonds.utils.jobs.JobsCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSettingsFragmentPresenter_MembersInjector
    implements MembersInjector<NotificationSettingsFragmentPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

  /**
   * Provider for the one dependency this presenter has beyond the data manager, context and
   * authorization manager.
   */
  private final Provider<JobsCreator> mJobsCreatorProvider;

  public NotificationSettingsFragmentPresenter_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<Context> mContextProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider,
      Provider<JobsCreator> mJobsCreatorProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mContextProvider = mContextProvider;
    this.mAuthorizationManagerProvider = mAuthorizationManagerProvider;
    this.mJobsCreatorProvider = mJobsCreatorProvider;
  }

  public static MembersInjector<NotificationSettingsFragmentPresenter> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<Context> mContextProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider,
      Provider<JobsCreator> mJobsCreatorProvider) {
    return new NotificationSettingsFragmentPresenter_MembersInjector(
        mDataManagerProvider, mContextProvider, mAuthorizationManagerProvider, mJobsCreatorProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsFragmentPresenter instance) {
    // Rejecting null first means no provider is consulted for a missing presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, and every call fetches values from the providers again,
    // so sharing between presenters depends on provider scoping.
    instance.mDataManager = mDataManagerProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mAuthorizationManager = mAuthorizationManagerProvider.get();
    instance.mJobsCreator = mJobsCreatorProvider.get();
  }

  /**
   * Sets just the jobs creator and leaves the other three fields untouched; unlike injectMembers
   * it has no null check, so a null presenter fails with a NullPointerException at the field
   * write.
   */
  public static void injectMJobsCreator(
      NotificationSettingsFragmentPresenter instance, Provider<JobsCreator> mJobsCreatorProvider) {
    instance.mJobsCreator = mJobsCreatorProvider.get();
  }
}
