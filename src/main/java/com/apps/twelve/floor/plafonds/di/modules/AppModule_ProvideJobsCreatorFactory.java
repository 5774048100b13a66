/*
 * Supplies JobsCreator to Dagger by calling AppModule.provideJobsCreator on each get call and
 * rejecting a null result.
 */
package com.apps.twelve.floor.plafonds.di.modules;

import com.apps.twelve.floor.plafonds.utils.jobs.JobsCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideJobsCreatorFactory implements Factory<JobsCreator> {
  private final AppModule module;

  public AppModule_ProvideJobsCreatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public JobsCreator get() {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideJobsCreator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JobsCreator> create(AppModule module) {
    return new AppModule_ProvideJobsCreatorFactory(module);
  }

  /**
   * Calls the module directly, skipping the null check done in get.
   */
  public static JobsCreator proxyProvideJobsCreator(AppModule instance) {
    return instance.provideJobsCreator();
  }
}
