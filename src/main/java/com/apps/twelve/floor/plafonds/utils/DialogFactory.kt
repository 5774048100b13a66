/*
 * Returns AlertDialog builders preset with a title and, for some, a message and an icon, taken
 * from strings or resource ids, so each caller finishes the dialog before showing it.
 */
package com.apps.twelve.floor.plafonds.utils

import android.content.Context
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.support.v7.app.AlertDialog
import com.apps.twelve.floor.plafonds.R

/**
 * Builders of the app's dialogs; callers add the buttons.
 */
object DialogFactory {

    /**
     * context must not be null: the !! throws NullPointerException before any builder is made.
     */
    @JvmStatic
    fun createAlertDialogBuilder(context: Context?, title: String): AlertDialog.Builder =
            AlertDialog.Builder(context!!).setTitle(title)

    @JvmStatic
    fun createAlertDialogBuilder(context: Context?, @StringRes title: Int, @StringRes message: Int,
                                 @DrawableRes icon: Int): AlertDialog.Builder =
            AlertDialog.Builder(context!!).setTitle(title).setMessage(message).setIcon(icon)

    /**
     * Title and message come from fixed string resources; the caller supplies only the buttons.
     */
    @JvmStatic
    fun createAuthorizationDialogBuilder(context: Context?): AlertDialog.Builder =
            AlertDialog.Builder(context!!)
                    .setTitle(R.string.dialog_auth_title)
                    .setMessage(R.string.dialog_auth_message)

    @JvmStatic
    fun createNoInternetDialogBuilder(context: Context?): AlertDialog.Builder =
            AlertDialog.Builder(context!!)
                    .setTitle(R.string.dialog_no_internet_title)
                    .setMessage(R.string.dialog_no_internet_message)
}
