/*
 * Supplies DbHelper to Dagger by calling DataModule.provideDbHelper on each get call and rejecting
 * a null result.
 */
package com.apps.twelve.floor.plafonds.di.modules;

import com.apps.twelve.floor.plafonds.data.local.DbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideDbHelperFactory implements Factory<DbHelper> {
  private final DataModule module;

  public DataModule_ProvideDbHelperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public DbHelper get() {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideDbHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DbHelper> create(DataModule module) {
    return new DataModule_ProvideDbHelperFactory(module);
  }

  /**
   * Calls the module directly, skipping the null check done in get.
   */
  public static DbHelper proxyProvideDbHelper(DataModule instance) {
    return instance.provideDbHelper();
  }
}
