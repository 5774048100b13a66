/*
 * Supplies FirebaseAnalytics to Dagger through AppModule.provideFirebaseAnalytics. A Context is
 * taken from the injected provider on every get call, and a null result is rejected.
 */
package com.apps.twelve.floor.plafonds.di.modules;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AppModule module;

  /**
   * Resolved lazily, so the Context is looked up only when get runs, not when the factory is
   * built.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideFirebaseAnalyticsFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // A null from the module throws a NullPointerException with the message below, since the
    // method is not marked @Nullable.
    return Preconditions.checkNotNull(module.provideFirebaseAnalytics(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseAnalytics> create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideFirebaseAnalyticsFactory(module, contextProvider);
  }

  /**
   * Takes a ready Context and returns the module's result without any null check.
   */
  public static FirebaseAnalytics proxyProvideFirebaseAnalytics(AppModule instance, Context context) {
    return instance.provideFirebaseAnalytics(context);
  }
}
