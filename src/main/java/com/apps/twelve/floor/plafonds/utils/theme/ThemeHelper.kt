/*
 * Applies the user's saved theme and styles shared views to match it. The two theme getters turn
 * the stored theme choice into a style resource, and getColorFromTheme reads colors from whichever
 * theme the given context carries. The remaining helpers add list decorations, refresh-spinner
 * colors and image loading options.
 */
package com.apps.twelve.floor.plafonds.utils.theme

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.annotation.ColorRes
import android.support.annotation.DimenRes
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.TypedValue

import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.utils.DividerItemDecoration
import com.apps.twelve.floor.plafonds.utils.ItemDecorationGrid
import com.apps.twelve.floor.plafonds.utils.constants.Constants
import com.bumptech.glide.request.RequestOptions

import jp.wasabeef.recyclerview.animators.LandingAnimator

object ThemeHelper {

    /**
     * A new animator on each read, since an item animator serves one list at a time.
     */
    val RECYCLER_VIEW_ITEM_ANIMATOR get() = LandingAnimator()

    /**
     * Reads the saved choice and falls back to Constants.Theme.themeMain when nothing is stored; a
     * value that matches none of the six constants gets the plain AppTheme_NoActionBar style.
     * getThemeActionBar uses the same mapping, so a new theme has to be added to both.
     */
    fun getThemeNoActionBar(context: Context): Int {
        val sp = context.getSharedPreferences("com.plafonds.Salon",
                Context.MODE_PRIVATE)
        return when (sp.getInt("PREF_THEME_SELECTED", Constants.Theme.themeMain)) {
            Constants.Theme.BLUE -> R.style.AppThemeBlue_NoActionBar
            Constants.Theme.GREEN -> R.style.AppThemeGreen_NoActionBar
            Constants.Theme.YELLOW -> R.style.AppThemeYellow_NoActionBar
            Constants.Theme.GRAY -> R.style.AppThemeGray_NoActionBar
            Constants.Theme.PURPLE -> R.style.AppThemePurple_NoActionBar
            Constants.Theme.RED -> R.style.AppThemeRed_NoActionBar
            else -> R.style.AppTheme_NoActionBar
        }
    }

    fun getThemeActionBar(context: Context): Int {
        val sp = context.getSharedPreferences("com.plafonds.Salon",
                Context.MODE_PRIVATE)
        return when (sp.getInt("PREF_THEME_SELECTED", Constants.Theme.themeMain)) {
            Constants.Theme.BLUE -> R.style.AppThemeBlue
            Constants.Theme.GREEN -> R.style.AppThemeGreen
            Constants.Theme.YELLOW -> R.style.AppThemeYellow
            Constants.Theme.GRAY -> R.style.AppThemeGray
            Constants.Theme.PURPLE -> R.style.AppThemePurple
            Constants.Theme.RED -> R.style.AppThemeRed
            else -> R.style.AppTheme
        }
    }

    fun getColor(context: Context, @ColorRes colorRes: Int): Int {
        return ContextCompat.getColor(context, colorRes)
    }

    fun getColorFromTheme(context: Context, themeColor: ThemeColor): Int {
        val typedValue = TypedValue()
        // resolveRefs is true, so a reference is followed and resourceId names the color resource;
        // the attribute must point to a color resource for the lookup below to find one.
        context.theme.resolveAttribute(themeColor.color, typedValue, true)
        val colorId = typedValue.resourceId
        return getColor(context, colorId)
    }

    fun addDividerItemDecorationToRecyclerView(recyclerView: RecyclerView,
                                               showFirstDivider: Boolean = false, showLastDivider: Boolean = false) {
        val decoration = DividerItemDecoration(ContextCompat.getDrawable(recyclerView.context, R.drawable.divider),
                showFirstDivider,
                showLastDivider)
        recyclerView.addItemDecoration(decoration)
    }

    fun addItemDecorationToRecyclerView(recyclerView: RecyclerView, @DimenRes dimeRes: Int = R.dimen.item_decoration_8dp) {
        // Spacing follows the column count: a GridLayoutManager with 3 spans gives
        // ItemDecorationGrid(space, 3), while any other or missing layout manager counts as one
        // column, so the layout manager should be set before this call.
        val spanCount: Int = if (recyclerView.layoutManager is GridLayoutManager) {
            (recyclerView.layoutManager as GridLayoutManager).spanCount
        } else {
            1
        }
        // getDimensionPixelSize already converts the dimension to pixels.
        val space = recyclerView.context.resources.getDimensionPixelSize(dimeRes)
        recyclerView.addItemDecoration(ItemDecorationGrid(space, spanCount))
    }

    fun setSwipeRefreshLayoutStyle(context: Context, srl: SwipeRefreshLayout) {
        // The colors come from the given context's theme, in the order accent, primary, primary
        // dark, which is the order the spinner cycles through.
        srl.setColorSchemeColors(getColorFromTheme(context, ThemeColor.COLOR_ACCENT),
                getColorFromTheme(context, ThemeColor.COLOR_PRIMARY),
                getColorFromTheme(context, ThemeColor.COLOR_PRIMARY_DARK))
    }

    fun getGlideOptions(placeholder: Drawable? = null, error: Drawable? = null): RequestOptions {
        val options = RequestOptions()
                .dontAnimate()
        // A null placeholder or error drawable leaves that option unset; animations are always
        // turned off.
        if (placeholder != null) {
            options.placeholder(placeholder)
        }
        if (error != null) {
            options.error(error)
        }
        return options
    }

}
