/*
 * Names the theme attributes that ThemeHelper.getColorFromTheme resolves against the current
 * theme, so each entry's color holds an attribute ID, not a color value.
 */
package com.apps.twelve.floor.plafonds.utils.theme

import android.support.annotation.AttrRes

import com.apps.twelve.floor.plafonds.R

enum class ThemeColor(@AttrRes val color: Int) {
    COLOR_ACCENT(R.attr.colorAccent),
    COLOR_PRIMARY(R.attr.colorPrimary),
    COLOR_PRIMARY_DARK(R.attr.colorPrimaryDark),
    COLOR_TEXT(R.attr.colorAppText),
    COLOR_TEXT_SECOND(R.attr.colorAppTextSecond),
    COLOR_BACKGROUND(R.attr.colorAppBackground),
    COLOR_BACKGROUND_SECOND(R.attr.colorAppBackgroundSecond),
    COLOR_BACKGROUND_ITEM(R.attr.colorAppBackgroundItem)
}
