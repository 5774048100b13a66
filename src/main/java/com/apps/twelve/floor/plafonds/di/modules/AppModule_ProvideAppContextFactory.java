/*
 * Hands Dagger the Context from AppModule.provideAppContext each time get is called, and throws
 * with the quoted message if the module returns null. create wraps one module in a new factory,
 * and the static proxy calls the module method directly, without that null check.
 */
package com.apps.twelve.floor.plafonds.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class AppModule_ProvideAppContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvideAppContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideAppContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppModule module) {
    return new AppModule_ProvideAppContextFactory(module);
  }

  /** Proxies {@link AppModule#provideAppContext}. */
  public static Context proxyProvideAppContext(AppModule instance) {
    return instance.provideAppContext();
  }
}
