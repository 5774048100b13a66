/*
 * Produces the Retrofit Converter.Factory by passing the Gson from gsonProvider into
 * RetrofitModule.provideConverterFactory, so the converter uses whatever Gson the graph binds.
 * Gson is fetched on every get call, not when the factory is built. A null result throws with the
 * quoted message, while the static proxy takes Gson explicitly and returns the module's value
 * unchecked.
 */
package com.apps.twelve.floor.plafonds.di.modules;

import com.google.gson.Gson;

import retrofit2.Converter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  private final RetrofitModule module;

  private final Provider<Gson> gsonProvider;

  public RetrofitModule_ProvideConverterFactoryFactory(RetrofitModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    return Preconditions.checkNotNull(
        module.provideConverterFactory(gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Converter.Factory> create(RetrofitModule module, Provider<Gson> gsonProvider) {
    return new RetrofitModule_ProvideConverterFactoryFactory(module, gsonProvider);
  }

  /** Proxies {@link RetrofitModule#provideConverterFactory}. */
  public static Converter.Factory proxyProvideConverterFactory(RetrofitModule instance, Gson gson) {
    return instance.provideConverterFactory(gson);
  }
}
