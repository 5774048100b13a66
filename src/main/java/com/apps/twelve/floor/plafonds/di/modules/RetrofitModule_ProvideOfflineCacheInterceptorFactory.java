/*
 * Dagger factory for the "OfflineCacheInterceptor" binding. It asks the context provider for a
 * Context and passes it to the module. A null result is rejected with Preconditions.checkNotNull.
 */
package com.apps.twelve.floor.plafonds.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class RetrofitModule_ProvideOfflineCacheInterceptorFactory
    implements Factory<Interceptor> {
  private final RetrofitModule module;

  private final Provider<Context> contextProvider;

  public RetrofitModule_ProvideOfflineCacheInterceptorFactory(
      RetrofitModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    // The Context is fetched from its provider on every call to get(), and the interceptor is
    // built with that Context.
    return Preconditions.checkNotNull(
        module.provideOfflineCacheInterceptor(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(
      RetrofitModule module, Provider<Context> contextProvider) {
    return new RetrofitModule_ProvideOfflineCacheInterceptorFactory(module, contextProvider);
  }

  /** Proxies {@link RetrofitModule#provideOfflineCacheInterceptor(Context)}. */
  public static Interceptor proxyProvideOfflineCacheInterceptor(
      RetrofitModule instance, Context context) {
    // Takes the Context as an argument instead of using a provider, and skips the null check.
    return instance.provideOfflineCacheInterceptor(context);
  }
}
