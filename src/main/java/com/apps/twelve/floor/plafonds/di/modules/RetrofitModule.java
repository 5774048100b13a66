/*
 * Builds the app's HTTP stack for Dagger: a Gson instance feeds a Retrofit converter factory, and
 * a logging interceptor, a disk cache and two cache interceptors feed an OkHttpClient, which backs
 * the Retrofit instance. Every provider here is @AppScope, so each object is created once per
 * component of that scope and shared by all callers. A request passes through the application
 * interceptors in the order they are added, then the HTTP cache, then the network interceptor on
 * its way to the server.
 */
package com.apps.twelve.floor.plafonds.di.modules;

import android.content.Context;
import android.content.res.Resources;

import com.apps.twelve.floor.plafonds.data.local.PreferencesHelper;
import com.apps.twelve.floor.plafonds.di.scopes.AppScope;
import com.apps.twelve.floor.plafonds.utils.IgnoreRequestUtils;
import com.apps.twelve.floor.plafonds.utils.NetworkUtil;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.schedulers.Schedulers;

import timber.log.Timber;

@Module
public class RetrofitModule {

  @AppScope
  @Provides
  Retrofit provideRetrofit(Converter.Factory converterFactory, OkHttpClient okClient) {
    // The base URL comes from the system property "plafonds.api.url" when it is set, and the
    // built-in default otherwise. Creating the RxJava adapter with Schedulers.io() makes returned
    // observables run their calls on the IO scheduler unless the caller picks another.
    return new Retrofit.Builder()
        .baseUrl(System.getProperty("plafonds.api.url", "https://salon-service.example/"))
        .client(okClient) // The HTTP Client Factory
        .addCallAdapterFactory(
            RxJavaCallAdapterFactory.createWithScheduler(
                Schedulers.io()
            )
        )
        // Add the Converter factory so we don't have to deal with low-level serialization
        .addConverterFactory(converterFactory)
        .build();
  }

  @AppScope
  @Provides
  Converter.Factory provideConverterFactory(Gson gson) {
    return GsonConverterFactory.create(gson);
  }

  @AppScope
  @Provides
  Gson provideGson() {
    // UPPER_CAMEL_CASE maps a Java field such as userName to the JSON key UserName. The date
    // pattern ends in Z, so zones are read and written as numeric offsets like +0300.
    // serializeNulls writes null fields out as explicit nulls instead of leaving them out.
    return new GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        .serializeNulls()
        .create();
  }

  @AppScope
  @Provides
  OkHttpClient provideOkClient(final HttpLoggingInterceptor httpLoggingInterceptor, Cache cache,
      @Named("CacheInterceptor") Interceptor cacheInterceptor,
      @Named("OfflineCacheInterceptor") Interceptor offlineCacheInterceptor,
      PreferencesHelper preferencesHelper) {
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
    interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

    // The language is read once, when the client is built. An empty saved preference falls back to
    // the system locale's language. The lambda captures this value, so the header keeps it for the
    // life of this client.
    String selectedLanguage =
        !preferencesHelper.getSelectedLanguage().isEmpty() ? preferencesHelper.getSelectedLanguage()
            : Resources.getSystem().getConfiguration().locale.getLanguage();

    // Application interceptors run before the cache, so the offline interceptor's max-stale rule
    // is in place when the cache is checked. The network interceptor runs only for requests that
    // actually reach the server.
    return new OkHttpClient.Builder()
        .readTimeout(10, TimeUnit.SECONDS)
        .addInterceptor(httpLoggingInterceptor)
        .addInterceptor(offlineCacheInterceptor).addInterceptor(interceptor)
        .addInterceptor(chain -> {
          // Every outgoing request gets the "application" and "lng" headers. addHeader appends, so
          // an existing header of the same name is kept alongside.
          Request request = chain.request().newBuilder()
              .addHeader("application", "beauty")
              .addHeader("lng", selectedLanguage)
              .build();
          return chain.proceed(request);
        }).addNetworkInterceptor(cacheInterceptor).cache(cache).build();
  }

  @AppScope
  @Provides
  HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    // Log lines go to Timber under the tag "response". With level NONE nothing is written until
    // the level is raised.
    HttpLoggingInterceptor logging =
        new HttpLoggingInterceptor(message -> Timber.tag("response").d(message));
    logging.setLevel(HttpLoggingInterceptor.Level.NONE);
    return logging;
  }

  @Provides @AppScope Cache provideCache(Context context) {
    // The cache is 10 * 1024 * 1024 = 10,485,760 bytes, in "http-cache" under the app cache
    // directory. If construction throws, the error is logged and null is returned.
    Cache cache = null;
    try {
      cache = new Cache(new File(context.getCacheDir(), "http-cache"),
          10 * 1024 * 1024);
    } catch (Exception e) {
      Timber.e(e, "Could not create Cache!");
    }
    return cache;
  }

  @AppScope
  @Provides
  @Named("CacheInterceptor")
  Interceptor provideCacheInterceptor() {
    return chain -> {
      Request request = chain.request();
      // The request goes on to the server first, and only the response headers are changed
      // afterwards.
      Response response = chain.proceed(chain.request());
      // The headers are rewritten only when IgnoreRequestUtils.ignoreRequests returns true for
      // this request, given the method GET and these URLs.
      if (IgnoreRequestUtils.ignoreRequests(request, "GET",
          "https://salon-service.example/api/v1/masters",
          "https://salon-service.example/api/v1/services",
          "https://salon-service.example/api/v1/categories",
          "https://salon-service.example/api/v1/pages",
          "https://salon-service.example/api/v1/products",
          "https://salon-service.example/api/v1/galleries",
          "https://salon-service.example/api/v1/users/me/bonuses_history",
          "https://salon-service.example/api/v1/users/me/bonuses",
          "https://salon-service.example/api/v1/texts",
          "https://salon-service.example/api/v1/partners"
      )) {
        CacheControl cacheControl = new CacheControl.Builder().build();
        response = response.newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", cacheControl.toString())
            .build();
      }
      return response;
    };
  }

  @AppScope
  @Provides
  @Named("OfflineCacheInterceptor")
  Interceptor provideOfflineCacheInterceptor(Context context) {
    return chain -> {
      Request request = chain.request();
      // With no connection, max-stale of seven days lets the cache answer with a stored response
      // up to a week past its expiry. With a connection, the request is sent unchanged.
      if (!NetworkUtil.isNetworkConnected(context)) {
        CacheControl cacheControl =
            new CacheControl.Builder().maxStale(7, TimeUnit.DAYS).build();
        request = request.newBuilder().cacheControl(cacheControl).build();
      }
      return chain.proceed(request);
    };
  }
}
