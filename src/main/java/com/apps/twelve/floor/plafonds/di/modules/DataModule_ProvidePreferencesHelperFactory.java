/*
 * Supplies PreferencesHelper to Dagger through DataModule.providePreferencesHelper. A Context and
 * a Gson instance are resolved from their providers on every get call. A null result from the
 * module is rejected.
 */
package com.apps.twelve.floor.plafonds.di.modules;

import android.content.Context;

import com.apps.twelve.floor.plafonds.data.local.PreferencesHelper;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  /**
   * Like the Context provider, this one is resolved only when get runs, so building the factory
   * does not create a Gson instance.
   */
  private final Provider<Gson> gsonProvider;

  public DataModule_ProvidePreferencesHelperFactory(
      DataModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PreferencesHelper get() {
    // Context is resolved before Gson. A null PreferencesHelper throws a NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.providePreferencesHelper(contextProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferencesHelper> create(
      DataModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new DataModule_ProvidePreferencesHelperFactory(module, contextProvider, gsonProvider);
  }

  /**
   * Takes a ready Context and Gson and returns the module's result without any null check.
   */
  public static PreferencesHelper proxyProvidePreferencesHelper(
      DataModule instance, Context context, Gson gson) {
    return instance.providePreferencesHelper(context, gson);
  }
}
