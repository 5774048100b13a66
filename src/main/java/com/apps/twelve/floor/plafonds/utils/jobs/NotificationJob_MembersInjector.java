/*
 * Fills the data and authorization manager fields of a NotificationJob from two providers.
 * injectMembers sets both after rejecting a null target with a NullPointerException, and the
 * static inject methods set one field each. The job's lateinit fields stay unset until one of
 * these methods runs on it.
 */
package com.apps.twelve.floor.plafonds.utils.jobs;

import com.apps.twelve.floor.authorization.AuthorizationManager;
import com.apps.twelve.floor.plafonds.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationJob_MembersInjector implements MembersInjector<NotificationJob> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

  public NotificationJob_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mAuthorizationManagerProvider = mAuthorizationManagerProvider;
  }

  public static MembersInjector<NotificationJob> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    return new NotificationJob_MembersInjector(mDataManagerProvider, mAuthorizationManagerProvider);
  }

  @Override
  public void injectMembers(NotificationJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order matters on failure: if the second provider throws, mDataManager is already set but
    // mAuthorizationManager is not, and reading it later throws.
    instance.mDataManager = mDataManagerProvider.get();
    instance.mAuthorizationManager = mAuthorizationManagerProvider.get();
  }

  public static void injectMDataManager(NotificationJob instance, Provider<DataManager> mDataManagerProvider) {
    instance.mDataManager = mDataManagerProvider.get();
  }

  public static void injectMAuthorizationManager(NotificationJob instance, Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    instance.mAuthorizationManager = mAuthorizationManagerProvider.get();
  }
}
