/*
 * Checks how CategoryAdapter turns flat list positions into clicks. A category with no
 * subcategories reports its own index through one callback, and a subcategory row reports its
 * entity through the other. Clicking a category that has subcategories expands it, which inserts
 * them into the flat list and shifts the positions after it.
 */
package com.apps.twelve.floor.plafonds.adapters

import android.app.Application
import android.widget.FrameLayout
import com.apps.twelve.floor.plafonds.data.model.category.Genre
import com.apps.twelve.floor.plafonds.data.model.category.GoodsSubCategoryEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CategoryAdapterTest {

    @Test
    fun aSubCategoryIsPickedItselfAndACategoryWithoutAnyByItsIndex() {
        val masks = GoodsSubCategoryEntity(12, "Masks", "")
        val groups = listOf(
                Genre("Hair care", listOf(GoodsSubCategoryEntity(11, "Shampoos", ""), masks)),
                Genre("Nail care", emptyList()))
        val picked = ArrayList<Any>()
        val adapter = CategoryAdapter(groups, { picked.add(it) }, { picked.add(it) })
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // Creates a holder for the position's view type, binds it and clicks it, the way a
        // RecyclerView would, without any layout.
        fun clickAt(flatPosition: Int) {
            val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(flatPosition))
            adapter.onBindViewHolder(holder, flatPosition)
            holder.itemView.performClick()
        }

        // While collapsed the list is [Hair care, Nail care], so position 1 is Nail care, which
        // has no subcategories and reports index 1.
        clickAt(1)
        assertEquals(listOf<Any>(1), picked)

        clickAt(0)
        assertEquals(4, adapter.itemCount)
        // Expanded, the list is [Hair care, Shampoos, Masks, Nail care], so position 2 is Masks
        // and its entity is reported.
        clickAt(2)
        assertEquals(listOf<Any>(1, masks), picked)
    }
}
