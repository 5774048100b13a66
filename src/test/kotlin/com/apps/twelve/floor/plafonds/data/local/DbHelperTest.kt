/*
 * Checks DbHelper's Realm-backed basket. Saving an entity whose product id already exists replaces
 * that row instead of adding another. Counts change in place, and rows are deleted by id. Realm is
 * initialised and the basket table dropped before each test, so every run starts empty.
 */
package com.apps.twelve.floor.plafonds.data.local

import android.content.Context
import com.apps.twelve.floor.plafonds.data.model.BasketEntity
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class DbHelperTest {
    private val db = DbHelper()

    @Before
    fun setUp() {
        Realm.init(null as Context?)
        db.dropRealmTable(BasketEntity::class.java)
    }

    private fun basket() = db.getAll(BasketEntity::class.java).map { it.id to it.quantity }

    @Test
    fun basketKeepsOneEntryPerProductWithItsCount() {
        db.save(BasketEntity(1, 1))
        db.save(BasketEntity(2, 3))
        db.save(BasketEntity(1, 5))
        // Product 1 saved twice keeps one row with the later quantity 5.
        assertEquals(listOf(1 to 5, 2 to 3), basket())

        db.updateProductCount(2, 7)
        // No row has id 9, so this update adds nothing to the basket.
        db.updateProductCount(9, 4)
        db.deleteProduct(1)
        assertEquals(listOf(2 to 7), basket())
        assertEquals(7, db.getElementById(BasketEntity::class.java, 2).quantity)
    }
}
