/*
 * Supplies AuthorizationManager to Dagger by calling AppModule.provideAuthorizationManager on each
 * get call and rejecting a null result.
 */
package com.apps.twelve.floor.plafonds.di.modules;

import com.apps.twelve.floor.authorization.AuthorizationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAuthorizationManagerFactory implements Factory<AuthorizationManager> {
  private final AppModule module;

  public AppModule_ProvideAuthorizationManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AuthorizationManager get() {
    return Preconditions.checkNotNull(
        module.provideAuthorizationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthorizationManager> create(AppModule module) {
    return new AppModule_ProvideAuthorizationManagerFactory(module);
  }

  /**
   * Calls the module directly, without the null check done in get.
   */
  public static AuthorizationManager proxyProvideAuthorizationManager(AppModule instance) {
    return instance.provideAuthorizationManager();
  }
}
