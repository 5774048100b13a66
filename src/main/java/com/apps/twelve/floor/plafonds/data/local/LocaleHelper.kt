/*
 * onAttach reads the stored language, or a fallback, and passes it to setLocale. setLocale stores
 * it again and builds the localized context. getLanguage only reads, so it never changes the app's
 * locale.
 */
package com.apps.twelve.floor.plafonds.data.local

import android.content.Context
import android.content.res.Configuration
import android.preference.PreferenceManager
import java.util.Locale

/**
 * The app's language: persisted by setLocale and applied to each context the app attaches.
 */
object LocaleHelper {
    /**
     * Key under which the chosen language code is kept in the default shared preferences.
     */
    private const val SELECTED_LANGUAGE = "Locale.Helper.Selected.Language"

    /**
     * Applies the persisted language, or the device's when none is persisted.
     */
    @JvmStatic
    fun onAttach(context: Context): Context =
            setLocale(context, getPersistedLanguage(context, Locale.getDefault().language))

    /**
     * Applies the persisted language, or defaultLanguage when none is persisted.
     */
    @JvmStatic
    fun onAttach(context: Context, defaultLanguage: String): Context =
            setLocale(context, getPersistedLanguage(context, defaultLanguage))

    /**
     * Without a context the preferences can't be read, so the device language is returned.
     */
    @JvmStatic
    fun getLanguage(context: Context?): String =
            if (context == null) Locale.getDefault().language
            else getPersistedLanguage(context, Locale.getDefault().language)

    /**
     * Persists the language and returns a context whose resources use it.
     */
    @JvmStatic
    fun setLocale(context: Context, language: String): Context {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(SELECTED_LANGUAGE, language).apply()
        val locale = Locale(language)
        Locale.setDefault(locale)
        // Copies the current configuration so the context's own Configuration object is not
        // changed in place before updateConfiguration runs.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        return context.createConfigurationContext(configuration)
    }

    /**
     * In Kotlin's view getString's result is nullable, so the elvis keeps the return type
     * non-null.
     */
    private fun getPersistedLanguage(context: Context, defaultLanguage: String): String =
            PreferenceManager.getDefaultSharedPreferences(context)
                    .getString(SELECTED_LANGUAGE, defaultLanguage) ?: defaultLanguage
}
