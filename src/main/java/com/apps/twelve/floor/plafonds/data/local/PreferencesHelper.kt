/*
 * Keeps the app's settings in one private SharedPreferences file: theme, counters, order form
 * fields, notification schedule, language, and contacts and remote config stored as JSON. Each
 * getter reads its key with a fixed default, and each setter writes through apply(), which updates
 * the in-memory copy at once and saves to disk in the background. On construction the class checks
 * a stored schema version and wipes the file when that version is below 3. logoutUser clears
 * everything except language, language code, theme and style.
 */
package com.apps.twelve.floor.plafonds.data.local

import android.content.Context
import android.content.SharedPreferences
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.data.model.ContactsEntity
import com.apps.twelve.floor.plafonds.data.model.booking.LastBookingEntity
import com.apps.twelve.floor.plafonds.data.remote_config.RemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import rx.Observable
import java.util.concurrent.TimeUnit

private const val PREF_FAVORITE_COUNT = "PREF_FAVORITE_COUNT"

private const val PREF_BASKET_COUNT = "PREF_BASKET_COUNT"

open class PreferencesHelper(context: Context, private val mGson: Gson) {

    /**
     * Declared before the init block so it is ready when init runs; Kotlin runs initializers and
     * init blocks in textual order.
     */
    private val mPreferences: SharedPreferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)


    /* -----------------------------------------------START MIGRATIONS--------------------------------------------- */
    var version: Int
        get() {
            // With no stored key the result is 3, so a fresh install counts as current and is
            // never wiped; only a stored value below 3 triggers the init wipe.
            return if (mPreferences.contains(PREF_VERSION)) {
                mPreferences.getInt(PREF_VERSION, 3)
            } else {
                3
            }
        }

        /**
         * The setter is protected, so only this class and its subclasses can change the version.
         */
        protected set(version) {
            mPreferences.edit().putInt(PREF_VERSION, version).apply()
        }

    /* ------------------------------------------------END MIGRATIONS---------------------------------------------- */


    var themeSelected: Int
        get() = mPreferences.getInt(PREF_THEME_SELECTED, 0)
        set(selectedTheme) = mPreferences.edit().putInt(
                PREF_THEME_SELECTED, selectedTheme
        ).apply()

    /**
     * This key and PREF_BASKET_COUNT are file-level private constants, so other classes cannot
     * refer to them the way they can to the companion keys.
     */
    var countFavorite: Int
        get() = mPreferences.getInt(PREF_FAVORITE_COUNT, 0)
        set(count) = mPreferences.edit().putInt(PREF_FAVORITE_COUNT, count).apply()

    /* -------------------------------------------------------------------------------- */
    var userNameOrder: String
        get() = mPreferences.getString(PREF_USER_NAME, "")
        set(value) = mPreferences.edit().putString(PREF_USER_NAME, value).apply()
    var userPhoneOrder: String
        get() = mPreferences.getString(PREF_USER_PHONE, "")
        set(value) = mPreferences.edit().putString(PREF_USER_PHONE, value).apply()
    var noteOrder: String
        get() = mPreferences.getString(PREF_NOTE, "")
        set(value) = mPreferences.edit().putString(PREF_NOTE, value).apply()
    var addressOrder: String
        get() = mPreferences.getString(PREF_ADDRESS, "")
        set(value) = mPreferences.edit().putString(PREF_ADDRESS, value).apply()

    var deliveryType: String
        get() = mPreferences.getString(PREF_DELIVERY_TYPE, "")
        set(value) = mPreferences.edit().putString(PREF_DELIVERY_TYPE, value).apply()


    /* -------------------------------------------------------------------------------- */
    var basketCount: Int
        get() = mPreferences.getInt(PREF_BASKET_COUNT, 0)
        set(count) = mPreferences.edit().putInt(PREF_BASKET_COUNT, count).apply()

    /**
     * Read-only; the bonus count is written only through setBonusCount.
     */
    val bonusCountInt: Int
        get() = mPreferences.getInt(PREF_BONUS_COUNT, 0)

    /**
     * @return Observable emitting the stored bonus count
     */
    val bonusCountObservable: Observable<Int>
        get() {
            // Observable.just reads the value when the getter is called, so a subscriber gets that
            // single snapshot, and later setBonusCount calls do not reach it.
            return Observable.just(mPreferences.getInt(PREF_BONUS_COUNT, 0))
        }

    var lastPhoneForBooking: String
        get() = mPreferences.getString(PREF_LAST_PHONE_FOR_BOOKING, "")
        set(lastPhone) = mPreferences.edit().putString(PREF_LAST_PHONE_FOR_BOOKING, lastPhone).apply()

    /* notification region */

    var isHourlyNotificationsEnabled: Boolean
        get() = mPreferences.getBoolean(PREF_NOTIF_HOURLY_ENABLED, true)
        set(enabled) = mPreferences.edit().putBoolean(PREF_NOTIF_HOURLY_ENABLED, enabled).apply()

    var isDailyNotificationsEnabled: Boolean
        get() = mPreferences.getBoolean(PREF_NOTIF_DAILY_ENABLED, true)
        set(enabled) = mPreferences.edit().putBoolean(PREF_NOTIF_DAILY_ENABLED, enabled).apply()

    var notificationDays: Int
        get() = mPreferences.getInt(PREF_NOTIF_DAYS, 1)
        set(days) = mPreferences.edit().putInt(PREF_NOTIF_DAYS, days).apply()

    /**
     * Stored in milliseconds; the default of one hour is 3,600,000.
     */
    var notificationHours: Long
        get() = mPreferences.getLong(PREF_NOTIF_HOURS, TimeUnit.HOURS.toMillis(1))
        set(millis) = mPreferences.edit().putLong(PREF_NOTIF_HOURS, millis).apply()

    /**
     * The default start is 23 h = 82,800,000 ms, and the default end on the next property is 7 h =
     * 25,200,000 ms.
     */
    var notificationHoursNightStart: Long
        get() = mPreferences
                .getLong(PREF_NOTIF_HOURS_NIGHT_START, TimeUnit.HOURS.toMillis(23))
        set(millis) = mPreferences
                .edit().putLong(PREF_NOTIF_HOURS_NIGHT_START, millis).apply()

    var notificationHoursNightEnd: Long
        get() = mPreferences
                .getLong(PREF_NOTIF_HOURS_NIGHT_END, TimeUnit.HOURS.toMillis(7))
        set(millis) = mPreferences
                .edit().putLong(PREF_NOTIF_HOURS_NIGHT_END, millis).apply()

    var isNightMode: Boolean
        get() = mPreferences
                .getBoolean(PREF_NOTIF_NIGHT_MODE, true)
        set(enabled) = mPreferences
                .edit().putBoolean(PREF_NOTIF_NIGHT_MODE, enabled).apply()

    /* notification end region */
    /** contacts  */
    var contacts: ContactsEntity
        get() {
            // An empty string means nothing was saved, so a default ContactsEntity is returned
            // instead of parsing.
            val contactsString = mPreferences.getString(PREF_CONTACTS, "")
            return if (contactsString == "") {
                ContactsEntity()
            } else Gson().fromJson(contactsString, ContactsEntity::class.java)
        }
        set(contacts) {
            // A new Gson instance is used here, not the injected mGson, so any settings on mGson
            // do not apply to contacts or remote config.
            val json = Gson().toJson(contacts)
            mPreferences.edit().putString(PREF_CONTACTS, json).apply()
        }
    /**
     * Get and set json in shared preferences for remote config
     */
    var remoteConfig: RemoteConfig
        get() {
            // As with contacts, an empty value gives a default RemoteConfig, and any other value
            // is parsed as JSON.
            val remoteString = mPreferences.getString(PREF_REMOTE_CONFIG, "")
            return if (remoteString == "") {
                RemoteConfig()
            } else Gson().fromJson(remoteString, RemoteConfig::class.java)
        }
        set(remoteConfig) {
            val json = Gson().toJson(remoteConfig)
            mPreferences.edit().putString(PREF_REMOTE_CONFIG, json).apply()
        }

    @get:Deprecated("")
    val booking: List<LastBookingEntity>?
        get() {
            // A null default tells "never stored" apart from stored content, and the getter
            // returns null in that case.
            val bookingGson = mPreferences.getString(PREF_BOOKING, null)
            return if (bookingGson != null) {
                // The anonymous TypeToken subclass keeps the List element type, which would
                // otherwise be lost to erasure, so Gson builds LastBookingEntity items.
                mGson.fromJson(bookingGson, object : TypeToken<List<LastBookingEntity>>() {}.type)
            } else {
                null
            }
        }

    /* -----------------------------------------------LANGUAGE--------------------------------------------- */
    var selectedLanguage: String
        get() = mPreferences.getString(PREF_LANGUAGE, "")
        set(value) = mPreferences.edit().putString(PREF_LANGUAGE, value).apply()
    var languageCode: String
        get() = mPreferences.getString(PREF_LANGUAGE_CODE, "")
        set(value) {
            mPreferences.edit().putString(PREF_LANGUAGE_CODE, value).apply()
        }

    /* -----------------------------------------------------end----------------------------------------------------- */
    init {
        // stored data older than version 3 is wiped
        if (version < 3) {
            onUpgrade()
            // clear() also removed PREF_VERSION, so the version is written again afterwards; both
            // edits are applied in call order, so the new value survives the clear.
            version = 3
        }
    }

    private fun onUpgrade() {
        clear()
    }

    /**
     * Removes every key, PREF_VERSION included; because a missing version reads as 3, the next
     * construction does not wipe again.
     */
    fun clear() {
        mPreferences.edit().clear().apply()
    }

    private fun clearWithoutThemeAndLanguage() {
        // These defaults differ from the getters' defaults ("" and 0). If language was never set,
        // this method writes "English" and "en" after the clear.
        val lan = mPreferences.getString(PREF_LANGUAGE, "English")
        val lanCode = mPreferences.getString(PREF_LANGUAGE_CODE, "en")
        // When no theme was stored, R.style.ModuleTheme is kept instead of the getter's default of
        // 0.
        val theme = mPreferences.getInt(PREF_THEME_SELECTED, R.style.ModuleTheme)
        // The key "pref_style_res_id" is a literal with no property in this class, but it is kept
        // across the clear along with the language and theme keys.
        val style = mPreferences.getInt("pref_style_res_id", R.style.ModuleTheme)

        // The clear and the following puts are separate apply() calls; they reach the in-memory
        // preferences in that order, so the saved values are rewritten after the wipe.
        mPreferences.edit().clear().apply()
        mPreferences.edit().putString(PREF_LANGUAGE, lan)
                .putString(PREF_LANGUAGE_CODE, lanCode).putInt(PREF_THEME_SELECTED, theme)
                .putInt("pref_style_res_id", style).apply()
    }

    fun setBonusCount(bonusCount: Int) {
        mPreferences.edit().putInt(PREF_BONUS_COUNT, bonusCount).apply()
    }

    /**
     * When this returns, the bonus count reads 0, the last booking phone reads "", and every key
     * except the four kept by clearWithoutThemeAndLanguage is gone.
     */
    fun logoutUser() {
        setBonusCount(0)
        lastPhoneForBooking = ""
        clearWithoutThemeAndLanguage()

    }

    /* -----------------------------------------------------FOR-MODULE----------------------------------------------------- */
    fun <T> putEntityToSHP(key: String, entity: T) {
        // Any value, including a plain String, is stored as Gson JSON; for example, the text abc
        // is stored with its quotes as "abc".
        mPreferences.edit().putString(key, mGson.toJson(entity)).apply()
    }

    fun getStringEntity(key: String): String {
        // putEntityToSHP keeps the text as JSON, so it is read back through the same Gson; "" when
        // the key is absent.
        return mGson.fromJson(mPreferences.getString(key, ""), String::class.java) ?: ""

    }

    /**
     * These keys are public, so other classes can use the same names when reading this file.
     */
    companion object {
        const val PREF_CONTACTS = "PREF_CONTACTS"
        const val PREF_BONUS_COUNT = "PREF_BONUS_COUNT"
        const val PREF_USER_PHONE = "PREF_USER_PHONE"
        const val PREF_LAST_PHONE_FOR_BOOKING = "PREF_LAST_PHONE_FOR_BOOKING"
        const val PREF_USER_NAME = "PREF_USER_NAME"
        const val PREF_NOTE = "PREF_NOTE"
        const val PREF_ADDRESS = "PREF_ADDRESS"
        const val PREF_DELIVERY_TYPE = "PREF_DELIVERY_TYPE"
        /**
         * This is the name of the preferences file; changing it would make the class read a
         * different, empty file and leave the stored data behind.
         */
        const val PREF_FILE_NAME = "com.plafonds.Salon"
        const val PREF_NOTIF_NIGHT_MODE = "PREF_NOTIF_NIGHT_MODE"
        const val PREF_NOTIF_HOURS_NIGHT_START = "PREF_NOTIF_HOURS_NIGHT_START"
        const val PREF_NOTIF_HOURS_NIGHT_END = "PREF_NOTIF_HOURS_NIGHT_END"
        const val PREF_NOTIF_HOURS = "PREF_NOTIF_HOURS"
        const val PREF_NOTIF_DAYS = "PREF_NOTIF_DAYS"
        const val PREF_NOTIF_HOURLY_ENABLED = "PREF_NOTIF_HOURLY_ENABLED"
        const val PREF_NOTIF_DAILY_ENABLED = "PREF_NOTIF_DAILY_ENABLED"
        const val PREF_PHONE = "PREF_PHONE"
        const val PREF_BOOKING = "PREF_BOOKING"
        const val PREF_REMOTE_CONFIG = "PREF_REMOTE_CONFIG"
        /* migrations */
        const val PREF_VERSION = "PREF_VERSION"
        const val PREF_THEME_SELECTED = "PREF_THEME_SELECTED"

        const val PREF_LANGUAGE = "PREF_LANGUAGE"
        const val PREF_LANGUAGE_CODE = "PREF_LANGUAGE_CODE"
    }
}
