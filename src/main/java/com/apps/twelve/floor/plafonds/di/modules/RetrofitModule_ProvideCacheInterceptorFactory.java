/*
 * Dagger factory for the "CacheInterceptor" binding. get() calls the module's provider and uses
 * Preconditions.checkNotNull to reject a null result.
 */
package com.apps.twelve.floor.plafonds.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class RetrofitModule_ProvideCacheInterceptorFactory implements Factory<Interceptor> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideCacheInterceptorFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return Preconditions.checkNotNull(
        module.provideCacheInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the given module in a new factory, adding no caching of its own.
   */
  public static Factory<Interceptor> create(RetrofitModule module) {
    return new RetrofitModule_ProvideCacheInterceptorFactory(module);
  }

  /** Proxies {@link RetrofitModule#provideCacheInterceptor()}. */
  public static Interceptor proxyProvideCacheInterceptor(RetrofitModule instance) {
    // Calls the module directly, without the null check that get() applies.
    return instance.provideCacheInterceptor();
  }
}
