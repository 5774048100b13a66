/*
 * Builds the OkHttp Cache through RetrofitModule.provideCache. It takes the Context from the
 * injected provider on each get call, not when the factory is made, so the Context binding is
 * resolved lazily. A null result from the module throws with the quoted message; the static proxy
 * takes a Context directly and skips that check.
 */
package com.apps.twelve.floor.plafonds.di.modules;

import android.content.Context;

import okhttp3.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitModule_ProvideCacheFactory implements Factory<Cache> {
  private final RetrofitModule module;

  private final Provider<Context> contextProvider;

  public RetrofitModule_ProvideCacheFactory(RetrofitModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return Preconditions.checkNotNull(
        module.provideCache(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(RetrofitModule module, Provider<Context> contextProvider) {
    return new RetrofitModule_ProvideCacheFactory(module, contextProvider);
  }

  /** Proxies {@link RetrofitModule#provideCache}. */
  public static Cache proxyProvideCache(RetrofitModule instance, Context context) {
    return instance.provideCache(context);
  }
}
