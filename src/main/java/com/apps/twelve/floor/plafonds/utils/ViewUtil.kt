/*
 * Screen helpers: dp to pixels, phone number checking and the product grid column count.
 */
package com.apps.twelve.floor.plafonds.utils

import android.content.Context
import android.content.res.Configuration
import android.util.Patterns
import com.apps.twelve.floor.plafonds.utils.constants.Constants

object ViewUtil {

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Float = dpToPx(context, dp.toFloat())

    /**
     * With density 2.0, 16 dp gives 32.0 pixels; the result is not rounded.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density

    /**
     * matches() requires the whole string to fit Android's PHONE pattern, not just a part of it.
     */
    @JvmStatic
    fun checkPhone(phone: String): Boolean = Patterns.PHONE.matcher(phone).matches()

    /**
     * The column count of product grids: two in portrait, three in landscape.
     */
    @JvmStatic
    fun getRotation(context: Context): Int =
            if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                Constants.Rotation.LANDSCAPE else Constants.Rotation.PORTRAIT
}
