/*
 * Supplies the app-wide objects to the Dagger graph: the Application as the Context, a Navigator,
 * the shared AuthorizationManager instance, a JobsCreator and FirebaseAnalytics. It also pulls in
 * the data and Retrofit bindings, and every binding is AppScope, so one instance is shared per
 * component.
 */
package com.apps.twelve.floor.plafonds.di.modules

import android.app.Application
import android.content.Context

import com.apps.twelve.floor.authorization.AuthorizationManager
import com.apps.twelve.floor.plafonds.base.Navigator
import com.apps.twelve.floor.plafonds.di.scopes.AppScope
import com.apps.twelve.floor.plafonds.utils.jobs.JobsCreator
import com.google.firebase.analytics.FirebaseAnalytics

import dagger.Module
import dagger.Provides

@Module(includes = [DataModule::class, RetrofitModule::class])
class AppModule(private val application: Application) {

    @Provides
    @AppScope
    fun provideAppContext(): Context = application

    @Provides
    @AppScope
    fun provideNavigator(): Navigator = Navigator()

    @Provides
    @AppScope
    fun provideAuthorizationManager(): AuthorizationManager = AuthorizationManager.getInstance()

    @Provides
    @AppScope
    fun provideJobsCreator(): JobsCreator = JobsCreator()

    /**
     * Takes the Context bound above, so analytics is built from the Application rather than from
     * an Activity.
     */
    @Provides
    @AppScope
    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
}
