/*
 * Gives a RecyclerView adapter its own Moxy delegate, created lazily on first read and started in
 * the constructor.
 */
package com.apps.twelve.floor.plafonds.base

import android.support.v7.widget.RecyclerView

import com.arellomobile.mvp.MvpDelegate

/**
 * A RecyclerView adapter that is itself a Moxy view: its presenters live in a child delegate of
 * the screen's delegate, under childId.
 */
abstract class MvpBaseRecyclerAdapter<VH : RecyclerView.ViewHolder>(
        private val parentDelegate: MvpDelegate<*>,
        private val childId: String) : RecyclerView.Adapter<VH>() {

    private var mMvpDelegate: MvpDelegate<out MvpBaseRecyclerAdapter<VH>>? = null

    val mvpDelegate: MvpDelegate<*>
        get() {
            if (mMvpDelegate == null) {
                mMvpDelegate = MvpDelegate(this).apply { setParentDelegate(parentDelegate, childId) }
            }
            return mMvpDelegate!!
        }

    /**
     * This block must stay below mMvpDelegate's declaration: initialisers run in order, so a later
     * `= null` would wipe out the delegate created here.
     */
    init {
        mvpDelegate.onCreate()
    }
}
