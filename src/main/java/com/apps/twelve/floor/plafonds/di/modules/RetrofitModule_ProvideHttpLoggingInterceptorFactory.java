/*
 * Supplies the OkHttp HttpLoggingInterceptor from RetrofitModule.provideHttpLoggingInterceptor,
 * which needs no other binding. Each get calls the module afresh and throws with the quoted
 * message if the result is null. create wraps a module in a new factory, and the static proxy
 * calls the module method directly, without that check.
 */
package com.apps.twelve.floor.plafonds.di.modules;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class RetrofitModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideHttpLoggingInterceptorFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return Preconditions.checkNotNull(
        module.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpLoggingInterceptor> create(RetrofitModule module) {
    return new RetrofitModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  /** Proxies {@link RetrofitModule#provideHttpLoggingInterceptor}. */
  public static HttpLoggingInterceptor proxyProvideHttpLoggingInterceptor(RetrofitModule instance) {
    return instance.provideHttpLoggingInterceptor();
  }
}
