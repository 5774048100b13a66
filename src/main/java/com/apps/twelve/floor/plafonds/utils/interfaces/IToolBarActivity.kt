/*
 * Default methods that set the action bar title of the implementing activity.
 */
package com.apps.twelve.floor.plafonds.utils.interfaces

import android.support.annotation.StringRes
import android.support.v7.app.AppCompatActivity

/**
 * An activity with a support action bar whose title its fragments set.
 */
interface IToolBarActivity {
    /**
     * Does nothing when the implementer is not an AppCompatActivity or has no support action bar.
     */
    fun setTitleToolBar(@StringRes titleRes: Int) {
        (this as? AppCompatActivity)?.supportActionBar?.setTitle(titleRes)
    }

    fun setTitleToolBar(title: String) {
        (this as? AppCompatActivity)?.supportActionBar?.title = title
    }
}
