/*
 * Builds the data layer for the Dagger graph in dependency order. Retrofit yields the PlafondsApi
 * interface, RestApi wraps it, Context and Gson feed PreferencesHelper, and DataManager combines
 * RestApi, PreferencesHelper, AuthorizationManager and DbHelper. Everything is AppScope, so every
 * caller shares one DataManager and its helpers per component.
 */
package com.apps.twelve.floor.plafonds.di.modules

import android.content.Context

import com.apps.twelve.floor.authorization.AuthorizationManager
import com.apps.twelve.floor.plafonds.data.DataManager
import com.apps.twelve.floor.plafonds.data.local.DbHelper
import com.apps.twelve.floor.plafonds.data.local.PreferencesHelper
import com.apps.twelve.floor.plafonds.data.model.PlafondsApi
import com.apps.twelve.floor.plafonds.data.remote.RestApi
import com.apps.twelve.floor.plafonds.di.scopes.AppScope
import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class DataModule {

    @Provides
    @AppScope
    fun provideDbHelper(): DbHelper = DbHelper()

    @Provides
    @AppScope
    fun providePreferencesHelper(context: Context, gson: Gson): PreferencesHelper = PreferencesHelper(context, gson)

    /**
     * retrofit.create builds an implementation from the annotations on PlafondsApi's methods.
     */
    @Provides
    @AppScope
    fun provideSalonApi(retrofit: Retrofit): PlafondsApi = retrofit.create(PlafondsApi::class.java)

    @Provides
    @AppScope
    fun provideRestApi(api: PlafondsApi): RestApi = RestApi(api)

    /**
     * AuthorizationManager comes from AppModule, which includes this module.
     */
    @Provides
    @AppScope
    fun provideDataManager(restApi: RestApi, preferencesHelper: PreferencesHelper,
                           authorizationManager: AuthorizationManager, dbHelper: DbHelper): DataManager =
            DataManager(restApi, preferencesHelper, authorizationManager, dbHelper)
}
