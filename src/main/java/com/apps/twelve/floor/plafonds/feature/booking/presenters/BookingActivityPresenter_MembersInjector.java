/*
 * Sets up a BookingActivityPresenter with four dependencies: a data manager, a context, an
 * authorization manager and a JobsCreator. The injector keeps one provider per field, supplied
 * through create or the constructor. Every injectMembers call reads each provider once and assigns
 * the results to the presenter's package-visible fields. This presenter differs from the other
 * presenters only in the extra JobsCreator.
 */
package com.apps.twelve.floor.plafonds.feature.booking.presenters;

import android.content.Context;

import com.apps.twelve.floor.authorization.AuthorizationManager;
import com.apps.twelve.floor.plafonds.data.DataManager;
import com.apps.twelve.floor.plafonds.utils.jobs.JobsCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingActivityPresenter_MembersInjector
    implements MembersInjector<BookingActivityPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

  /**
   * Provider for the JobsCreator field that only this presenter receives.
   */
  private final Provider<JobsCreator> mJobsCreatorProvider;

  public BookingActivityPresenter_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<Context> mContextProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider,
      Provider<JobsCreator> mJobsCreatorProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mContextProvider = mContextProvider;
    this.mAuthorizationManagerProvider = mAuthorizationManagerProvider;
    this.mJobsCreatorProvider = mJobsCreatorProvider;
  }

  /**
   * Takes the four providers in the same order as the constructor. Swapping two of the same
   * generic type would not compile, but the order must still match the fields.
   */
  public static MembersInjector<BookingActivityPresenter> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<Context> mContextProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider,
      Provider<JobsCreator> mJobsCreatorProvider) {
    return new BookingActivityPresenter_MembersInjector(
        mDataManagerProvider,
        mContextProvider,
        mAuthorizationManagerProvider,
        mJobsCreatorProvider);
  }

  @Override
  public void injectMembers(BookingActivityPresenter instance) {
    // A null instance throws before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDataManager = mDataManagerProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mAuthorizationManager = mAuthorizationManagerProvider.get();
    // Resolved last, so a failure here leaves the other three fields already assigned.
    instance.mJobsCreator = mJobsCreatorProvider.get();
  }
}
