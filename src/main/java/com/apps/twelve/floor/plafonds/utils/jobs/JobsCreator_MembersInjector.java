/*
 * Fills the two injected fields of a JobsCreator, mDataManager and mContext, by calling get on one
 * provider for each. injectMembers sets both in one call and first rejects a null target; the
 * static inject methods set a single field each and have no null check of their own.
 */
package com.apps.twelve.floor.plafonds.utils.jobs;

import android.content.Context;

import com.apps.twelve.floor.plafonds.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobsCreator_MembersInjector implements MembersInjector<JobsCreator> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<Context> mContextProvider;

  public JobsCreator_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<Context> mContextProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<JobsCreator> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<Context> mContextProvider) {
    return new JobsCreator_MembersInjector(mDataManagerProvider, mContextProvider);
  }

  @Override
  public void injectMembers(JobsCreator instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers again, so whether two injections share instances depends
    // on how the providers were bound.
    instance.mDataManager = mDataManagerProvider.get();
    instance.mContext = mContextProvider.get();
  }

  public static void injectMDataManager(JobsCreator instance, Provider<DataManager> mDataManagerProvider) {
    instance.mDataManager = mDataManagerProvider.get();
  }

  public static void injectMContext(JobsCreator instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }
}
