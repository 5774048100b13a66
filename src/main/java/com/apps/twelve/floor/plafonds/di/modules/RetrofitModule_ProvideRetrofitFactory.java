/*
 * Dagger factory for the Retrofit binding. On get() it obtains the converter factory and the
 * OkHttpClient from their providers, then calls RetrofitModule.provideRetrofit with them.
 * Preconditions.checkNotNull turns a null result into an error that carries the stated message.
 */
package com.apps.twelve.floor.plafonds.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<OkHttpClient> okClientProvider;

  public RetrofitModule_ProvideRetrofitFactory(
      RetrofitModule module,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<OkHttpClient> okClientProvider) {
    this.module = module;
    this.converterFactoryProvider = converterFactoryProvider;
    this.okClientProvider = okClientProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are asked on each call, converter first and then client, before
    // provideRetrofit is called.
    return Preconditions.checkNotNull(
        module.provideRetrofit(converterFactoryProvider.get(), okClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the given module and the two providers in a new factory.
   */
  public static Factory<Retrofit> create(
      RetrofitModule module,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<OkHttpClient> okClientProvider) {
    return new RetrofitModule_ProvideRetrofitFactory(
        module, converterFactoryProvider, okClientProvider);
  }

  /** Proxies {@link RetrofitModule#provideRetrofit(retrofit2.Converter.Factory, OkHttpClient)}. */
  public static Retrofit proxyProvideRetrofit(
      RetrofitModule instance, Converter.Factory converterFactory, OkHttpClient okClient) {
    // Calls the module with ready-made arguments and applies no null check.
    return instance.provideRetrofit(converterFactory, okClient);
  }
}
