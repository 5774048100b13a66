/*
 * Builds DataManager for Dagger by resolving RestApi, PreferencesHelper, AuthorizationManager and
 * DbHelper from their providers and passing them to DataModule.provideDataManager. Every get call
 * asks all four providers again, so whether instances are shared depends on how those providers
 * are scoped. A null result from the module is turned into a NullPointerException.
 */
package com.apps.twelve.floor.plafonds.di.modules;

import com.apps.twelve.floor.authorization.AuthorizationManager;
import com.apps.twelve.floor.plafonds.data.DataManager;
import com.apps.twelve.floor.plafonds.data.local.DbHelper;
import com.apps.twelve.floor.plafonds.data.local.PreferencesHelper;
import com.apps.twelve.floor.plafonds.data.remote.RestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final DataModule module;

  /**
   * There is one provider per parameter of provideDataManager, and the constructor and create both
   * take them in that method's parameter order.
   */
  private final Provider<RestApi> restApiProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<AuthorizationManager> authorizationManagerProvider;

  private final Provider<DbHelper> dbHelperProvider;

  public DataModule_ProvideDataManagerFactory(
      DataModule module,
      Provider<RestApi> restApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AuthorizationManager> authorizationManagerProvider,
      Provider<DbHelper> dbHelperProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public DataManager get() {
    // Providers are called in argument order, RestApi first and DbHelper last. If resolving one
    // fails, the later ones are not resolved and no DataManager is built.
    return Preconditions.checkNotNull(
        module.provideDataManager(
            restApiProvider.get(),
            preferencesHelperProvider.get(),
            authorizationManagerProvider.get(),
            dbHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that only wraps the module and the four providers in a new factory.
   */
  public static Factory<DataManager> create(
      DataModule module,
      Provider<RestApi> restApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AuthorizationManager> authorizationManagerProvider,
      Provider<DbHelper> dbHelperProvider) {
    return new DataModule_ProvideDataManagerFactory(
        module,
        restApiProvider,
        preferencesHelperProvider,
        authorizationManagerProvider,
        dbHelperProvider);
  }

  /**
   * Passes dependencies that are already built straight to the module, without the null check done
   * in get.
   */
  public static DataManager proxyProvideDataManager(
      DataModule instance,
      RestApi restApi,
      PreferencesHelper preferencesHelper,
      AuthorizationManager authorizationManager,
      DbHelper dbHelper) {
    return instance.provideDataManager(restApi, preferencesHelper, authorizationManager, dbHelper);
  }
}
