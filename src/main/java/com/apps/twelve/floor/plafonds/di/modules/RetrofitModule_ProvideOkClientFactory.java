/*
 * Dagger factory that builds the OkHttpClient. It holds one provider per argument of
 * RetrofitModule.provideOkClient, and on each get() it pulls each dependency from its provider in
 * parameter order and passes it to the module. A null client is rejected with
 * Preconditions.checkNotNull.
 */
package com.apps.twelve.floor.plafonds.di.modules;

import com.apps.twelve.floor.plafonds.data.local.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_ProvideOkClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  /**
   * This provider and the offline one share the type Provider<Interceptor>, so only argument
   * position tells them apart. Swapping them in the constructor or in create() would compile, yet
   * would put each interceptor in the other's place in the client.
   */
  private final Provider<Interceptor> cacheInterceptorProvider;

  private final Provider<Interceptor> offlineCacheInterceptorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public RetrofitModule_ProvideOkClientFactory(
      RetrofitModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Cache> cacheProvider,
      Provider<Interceptor> cacheInterceptorProvider,
      Provider<Interceptor> offlineCacheInterceptorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.cacheProvider = cacheProvider;
    this.cacheInterceptorProvider = cacheInterceptorProvider;
    this.offlineCacheInterceptorProvider = offlineCacheInterceptorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call asks every provider again. Whether that returns a shared instance depends on how
    // each provider is scoped, not on this factory.
    return Preconditions.checkNotNull(
        module.provideOkClient(
            httpLoggingInterceptorProvider.get(),
            cacheProvider.get(),
            cacheInterceptorProvider.get(),
            offlineCacheInterceptorProvider.get(),
            preferencesHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Arguments must follow the constructor's order, especially the two Interceptor providers.
   */
  public static Factory<OkHttpClient> create(
      RetrofitModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Cache> cacheProvider,
      Provider<Interceptor> cacheInterceptorProvider,
      Provider<Interceptor> offlineCacheInterceptorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new RetrofitModule_ProvideOkClientFactory(
        module,
        httpLoggingInterceptorProvider,
        cacheProvider,
        cacheInterceptorProvider,
        offlineCacheInterceptorProvider,
        preferencesHelperProvider);
  }

  /** Proxies {@link RetrofitModule#provideOkClient(HttpLoggingInterceptor, Cache, Interceptor, Interceptor, PreferencesHelper)}. */
  public static OkHttpClient proxyProvideOkClient(
      RetrofitModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor,
      Cache cache,
      Interceptor cacheInterceptor,
      Interceptor offlineCacheInterceptor,
      PreferencesHelper preferencesHelper) {
    // Forwards already-built dependencies straight to the module, skipping the null check.
    return instance.provideOkClient(
        httpLoggingInterceptor,
        cache,
        cacheInterceptor,
        offlineCacheInterceptor,
        preferencesHelper);
  }
}
