/*
 * Each method opens its own Realm through the realm getter and wraps it in use, so the instance is
 * closed before the method returns. Reads detach their results with copyFromRealm first, because
 * objects tied to that closed instance could not be used afterwards.
 */
package com.apps.twelve.floor.plafonds.data.local

import com.apps.twelve.floor.plafonds.data.model.BasketEntity

import io.realm.Realm
import io.realm.RealmObject

/**
 * The Realm database: every read returns unmanaged copies, every write runs in a transaction.
 */
class DbHelper {

    /**
     * This is a getter, not a stored field: every access calls Realm.getDefaultInstance(), so each
     * method reads it once and closes what it got.
     */
    private val realm: Realm
        get() = Realm.getDefaultInstance()

    /**
     * Inserts the object, or replaces the stored one with the same primary key.
     */
    fun <T : RealmObject> save(obj: T) {
        realm.use { r -> r.executeTransaction { it.copyToRealmOrUpdate(obj) } }
    }

    /**
     * Deletes every BasketEntity with this id; id is the primary key, so that is at most one row,
     * and an unknown id deletes nothing.
     */
    fun deleteProduct(id: Int) {
        realm.use { r -> r.executeTransaction {
            it.where(BasketEntity::class.java).equalTo("id", id).findAll().deleteAllFromRealm()
        } }
    }

    /**
     * Sets the quantity of the basket entry with this id; an id not in the basket changes nothing.
     */
    fun updateProductCount(id: Int, count: Int) {
        realm.use { r -> r.executeTransaction {
            it.where(BasketEntity::class.java).equalTo("id", id).findFirst()?.quantity = count
        } }
    }

    fun <T : RealmObject> getAll(clazz: Class<T>): List<T> =
            realm.use { it.copyFromRealm(it.where(clazz).findAll()) }

    fun <T : RealmObject> getElementsFromDBByQuery(clazz: Class<T>, field: String, value: String): List<T> =
            realm.use { it.copyFromRealm(it.where(clazz).equalTo(field, value).findAll()) }

    /**
     * findFirst gives null when no row has this id, and the !! then throws instead of returning.
     */
    fun <T : RealmObject> getElementById(clazz: Class<T>, id: Int): T =
            realm.use { it.copyFromRealm(it.where(clazz).equalTo("id", id).findFirst()!!) }

    fun <T : RealmObject> dropRealmTable(clazz: Class<T>) {
        realm.use { r -> r.executeTransaction { it.delete(clazz) } }
    }
}
