/*
 * Injects the booking presenter with four dependencies: three shared ones written into the fields
 * it inherits, and a JobsCreator written into its own @Inject field. The constructor and create
 * only store providers, and injectMembers calls get() on each in turn. The static
 * injectMJobsCreator sets the JobsCreator alone on an existing presenter.
 */
package com.apps.twelve.floor.plafonds.feature.main.presenters;

import android.content.Context;

import com.apps.twelve.floor.authorization.AuthorizationManager;
import com.apps.twelve.floor.plafonds.data.DataManager;
import com.apps.twelve.floor.plafonds.utils.jobs.JobsCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class MainPartBookingFragmentPresenter_MembersInjector
    implements MembersInjector<MainPartBookingFragmentPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

  /**
   * The extra provider this presenter needs beyond the common three; its value is what cancelOrder
   * uses to cancel a job.
   */
  private final Provider<JobsCreator> mJobsCreatorProvider;

  public MainPartBookingFragmentPresenter_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<Context> mContextProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider,
      Provider<JobsCreator> mJobsCreatorProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mContextProvider = mContextProvider;
    this.mAuthorizationManagerProvider = mAuthorizationManagerProvider;
    this.mJobsCreatorProvider = mJobsCreatorProvider;
  }

  public static MembersInjector<MainPartBookingFragmentPresenter> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<Context> mContextProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider,
      Provider<JobsCreator> mJobsCreatorProvider) {
    return new MainPartBookingFragmentPresenter_MembersInjector(
        mDataManagerProvider,
        mContextProvider,
        mAuthorizationManagerProvider,
        mJobsCreatorProvider);
  }

  @Override
  public void injectMembers(MainPartBookingFragmentPresenter instance) {
    // A null presenter throws before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDataManager = mDataManagerProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mAuthorizationManager = mAuthorizationManagerProvider.get();
    instance.mJobsCreator = mJobsCreatorProvider.get();
  }

  /**
   * Unlike injectMembers, it skips the null check and the other three fields; a null instance
   * fails with the NullPointerException from the field write.
   */
  public static void injectMJobsCreator(
      MainPartBookingFragmentPresenter instance, Provider<JobsCreator> mJobsCreatorProvider) {
    instance.mJobsCreator = mJobsCreatorProvider.get();
  }
}
