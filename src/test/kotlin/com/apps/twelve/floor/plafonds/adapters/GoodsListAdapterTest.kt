/*
 * Checks that GoodsListAdapter puts a favourites tile at position 0 ahead of the products, so
 * product i is at adapter position i + 1, and getEntity takes those shifted positions. Holders are
 * created and bound directly, without a RecyclerView. The tile's icon is a LayerDrawable whose
 * second layer is the count badge built from the factory. A product on sale shows its new price in
 * the cost field.
 */
package com.apps.twelve.floor.plafonds.adapters

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import berlin.volders.badger.BadgeShape
import berlin.volders.badger.CountBadge
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.data.model.ProductEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GoodsListAdapterTest {

    @Test
    fun favouritesTileComesFirstAndEachProductSitsOnePositionLater() {
        val badge = CountBadge.Factory(BadgeShape.circle(0.6f, Gravity.END or Gravity.TOP), Color.RED, Color.WHITE)
        // The 2 passed here is the count the favourites badge shows below.
        val adapter = GoodsListAdapter(badge, 2, false)
        val lamp = ProductEntity(id = 1, title = "Lamp", price = "100")
        val shade = ProductEntity(id = 2, title = "Shade", price = "200", newPrice = "150", isForSale = true)
        adapter.list = listOf(lamp, shade)

        // Two products plus the tile make 3 items.
        assertEquals(3, adapter.itemCount)
        assertSame(lamp, adapter.getEntity(1))
        assertSame(shade, adapter.getEntity(2))

        val context = RuntimeEnvironment.getApplication()
        // Item views are inflated from this context, so an AppCompat theme is set on it before any
        // holder is created.
        context.setTheme(R.style.Theme_AppCompat_Light)
        val parent = FrameLayout(context)
        val tile = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))
        adapter.onBindViewHolder(tile, 0)
        val icon = (tile as GoodsListAdapter.FavoriteHolder).ivFavorite.drawable as LayerDrawable
        // Layer 1 of the icon is the CountBadge, and it carries the 2 given to the constructor.
        assertEquals(2, (icon.getDrawable(1) as CountBadge).count)
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(2))
        adapter.onBindViewHolder(holder, 2)
        assertEquals("Shade", holder.itemView.findViewById<TextView>(R.id.tvGoodsName).text)
        // Shade has price 200, newPrice 150 and isForSale set, and the cost field shows 150 rather
        // than 200.
        assertEquals("150", holder.itemView.findViewById<TextView>(R.id.tvGoodsCost).text)
    }
}
