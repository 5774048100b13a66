/*
 * Dagger's members injector for BaseActivity. It holds one Provider per dependency, and
 * injectMembers asks each provider for a value and writes it straight into the activity's matching
 * field. The static inject methods do the same for a single field, so one field can be set without
 * the others. create is a static factory equivalent to calling the constructor.
 */
package com.apps.twelve.floor.plafonds.base;

import android.content.Context;

import com.apps.twelve.floor.authorization.AuthorizationManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Providers are kept instead of values, so each injection asks again and may receive a new or a
   * shared object, depending on how the binding is scoped.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public BaseActivity_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.mContextProvider = mContextProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAuthorizationManagerProvider = mAuthorizationManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<Context> mContextProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new BaseActivity_MembersInjector(mContextProvider, mNavigatorProvider, mAuthorizationManagerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // A null target fails fast with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Because another class assigns these fields directly, BaseActivity's injected fields cannot
    // be private and must stay visible within this package.
    instance.mContext = mContextProvider.get();
    instance.mNavigator = mNavigatorProvider.get();
    instance.mAuthorizationManager = mAuthorizationManagerProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  public static void injectMContext(BaseActivity instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMNavigator(BaseActivity instance, Provider<Navigator> mNavigatorProvider) {
    instance.mNavigator = mNavigatorProvider.get();
  }

  public static void injectMAuthorizationManager(BaseActivity instance, Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    instance.mAuthorizationManager = mAuthorizationManagerProvider.get();
  }

  public static void injectAnalytics(BaseActivity instance, Provider<FirebaseAnalytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }
}
