/*
 * Supplies Gson from RetrofitModule.provideGson, which takes no inputs, so the factory needs only
 * the module. Every get calls the module again and rejects null with the quoted message; the
 * static proxy returns the module's value unchecked.
 */
package com.apps.twelve.floor.plafonds.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class RetrofitModule_ProvideGsonFactory implements Factory<Gson> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideGsonFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(RetrofitModule module) {
    return new RetrofitModule_ProvideGsonFactory(module);
  }

  /** Proxies {@link RetrofitModule#provideGson}. */
  public static Gson proxyProvideGson(RetrofitModule instance) {
    return instance.provideGson();
  }
}
