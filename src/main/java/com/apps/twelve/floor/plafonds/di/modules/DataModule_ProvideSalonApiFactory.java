/*
 * Supplies PlafondsApi to Dagger by passing a Retrofit instance from its provider to
 * DataModule.provideSalonApi. It sits below the RestApi factory in the dependency chain.
 */
package com.apps.twelve.floor.plafonds.di.modules;

import com.apps.twelve.floor.plafonds.data.model.PlafondsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_ProvideSalonApiFactory implements Factory<PlafondsApi> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideSalonApiFactory(DataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlafondsApi get() {
    // Retrofit is resolved on each call. A null PlafondsApi from the module throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSalonApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlafondsApi> create(
      DataModule module, Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideSalonApiFactory(module, retrofitProvider);
  }

  /**
   * Passes a ready Retrofit to the module and returns its result without the null check done in
   * get.
   */
  public static PlafondsApi proxyProvideSalonApi(DataModule instance, Retrofit retrofit) {
    return instance.provideSalonApi(retrofit);
  }
}
