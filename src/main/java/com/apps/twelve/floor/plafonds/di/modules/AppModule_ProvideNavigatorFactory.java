/*
 * Hands Dagger the Navigator from AppModule.provideNavigator, and throws with the quoted message
 * if it is null; the static proxy skips that check.
 */
package com.apps.twelve.floor.plafonds.di.modules;

import com.apps.twelve.floor.plafonds.base.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class AppModule_ProvideNavigatorFactory implements Factory<Navigator> {
  private final AppModule module;

  public AppModule_ProvideNavigatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Navigator get() {
    // Each get calls the module again, and provideNavigator builds a new Navigator on every call,
    // so this factory by itself does not share one instance.
    return Preconditions.checkNotNull(
        module.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Navigator> create(AppModule module) {
    return new AppModule_ProvideNavigatorFactory(module);
  }

  /** Proxies {@link AppModule#provideNavigator}. */
  public static Navigator proxyProvideNavigator(AppModule instance) {
    return instance.provideNavigator();
  }
}
