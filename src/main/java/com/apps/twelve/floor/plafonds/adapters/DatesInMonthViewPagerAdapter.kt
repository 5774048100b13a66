/*
 * Gives a ViewPager one page per work day. Each page is an inflated text view whose label comes
 * from getEntity, which formats the day's start through Converters with DAY_LABEL_FORMAT.
 */
package com.apps.twelve.floor.plafonds.adapters

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.data.model.WorkDayEntity
import com.apps.twelve.floor.plafonds.utils.Converters

private const val DAY_LABEL_FORMAT = "EEEE, dd MMMM"

/**
 * One page per work day, showing the day's label.
 */
class DatesInMonthViewPagerAdapter(private val context: Context,
                                   private val days: List<WorkDayEntity>) : PagerAdapter() {

    /**
     * Returns the same label the page shows, and can also be called from outside the adapter. A
     * position outside 0 until days.size throws.
     */
    fun getEntity(position: Int): String =
            Converters.toFormatedDateFromIso(days[position].start, DAY_LABEL_FORMAT)

    override fun getCount(): Int = days.size

    /**
     * instantiateItem returns the page view itself as the page's key, so an identity comparison is
     * enough to match them.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean = view === any

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.item_date_in_month, container, false)
        view.findViewById<TextView>(R.id.tvDayOfMonth).text = getEntity(position)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }
}
