/*
 * Supplies RestApi to Dagger by passing a PlafondsApi from its provider to
 * DataModule.provideRestApi. RestApi is therefore built on top of whatever PlafondsApi the graph
 * supplies.
 */
package com.apps.twelve.floor.plafonds.di.modules;

import com.apps.twelve.floor.plafonds.data.model.PlafondsApi;
import com.apps.twelve.floor.plafonds.data.remote.RestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideRestApiFactory implements Factory<RestApi> {
  private final DataModule module;

  private final Provider<PlafondsApi> apiProvider;

  public DataModule_ProvideRestApiFactory(
      DataModule module, Provider<PlafondsApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public RestApi get() {
    // The PlafondsApi is resolved on each call. A null RestApi from the module throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRestApi(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RestApi> create(
      DataModule module, Provider<PlafondsApi> apiProvider) {
    return new DataModule_ProvideRestApiFactory(module, apiProvider);
  }

  /**
   * Wraps a ready PlafondsApi through the module without the null check done in get.
   */
  public static RestApi proxyProvideRestApi(DataModule instance, PlafondsApi api) {
    return instance.provideRestApi(api);
  }
}
