/*
 * Collects the app's screen changes in one app-scoped object: activity starts, with an optional
 * slide-up, and fragment transactions on an activity's or a parent fragment's manager. Each
 * fragment method commits a transaction that runs later rather than at once, and committing after
 * the state is saved throws IllegalStateException.
 */
package com.apps.twelve.floor.plafonds.base

import android.app.Activity
import android.content.Intent
import android.support.annotation.AnimRes
import android.support.annotation.IdRes
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.view.ViewCompat
import android.support.v7.app.AppCompatActivity
import android.view.View

import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.di.scopes.AppScope

import javax.inject.Inject

/**
 * Starts activities and places fragments; back-stack entries are named by the tag they were
 * added with (or null).
 */
@AppScope
class Navigator @Inject constructor() {

    fun startActivity(activity: Activity, intent: Intent) {
        activity.startActivity(intent)
    }

    /**
     * The new screen slides up over the current one, which holds still.
     */
    fun startActivityDownUp(activity: Activity, intent: Intent) {
        activity.startActivity(intent)
        // overridePendingTransition only takes effect when called right after startActivity.
        activity.overridePendingTransition(R.anim.act_up, R.anim.act_hold)
    }

    fun addFragment(activity: AppCompatActivity, @IdRes containerId: Int, fragment: Fragment) {
        // No back-stack entry is made, and add keeps any fragment already in the container, so
        // both views stay stacked.
        activity.supportFragmentManager.beginTransaction()
                .add(containerId, fragment)
                .commit()
    }

    fun addFragmentBackStack(activity: AppCompatActivity, @IdRes containerId: Int, fragment: Fragment) {
        activity.supportFragmentManager.beginTransaction()
                .add(containerId, fragment)
                .addToBackStack(null)
                .commit()
    }

    /**
     * Replaces the container's fragment so that its exit and the shared view's move play together.
     */
    fun addFragmentBackStackWithSharedElement(activity: AppCompatActivity, @IdRes containerId: Int,
                                              fragment: Fragment, sharedView: View) {
        val transaction = activity.supportFragmentManager.beginTransaction()
        // Without a transition name, no shared element is added and this is a plain replace. With
        // a name, the new fragment's view must carry the same name to be matched.
        ViewCompat.getTransitionName(sharedView)?.let { transaction.addSharedElement(sharedView, it) }
        transaction.replace(containerId, fragment)
                .addToBackStack(null)
                .commit()
    }

    /**
     * Clears the back stack and adds the fragment under the tag, unless the container already
     * shows a fragment with that tag: then nothing changes, so a screen is never stacked on a copy
     * of itself.
     */
    fun addFragmentTagClearBackStackNotCopy(activity: AppCompatActivity, @IdRes containerId: Int,
                                            fragment: Fragment, tag: String) {
        val fragmentManager = activity.supportFragmentManager
        val count = fragmentManager.backStackEntryCount
        // Example: one entry on the stack and the container's top fragment tagged "catalog"; a
        // second request for "catalog" returns here. With an empty stack this check is skipped.
        if (count > 0 && fragmentManager.findFragmentById(containerId)?.tag == tag) return
        // The pop is queued, not done at once, but it still runs before the add below because the
        // same manager executes both in order.
        clearBackStack(activity)
        fragmentManager.beginTransaction()
                .add(containerId, fragment, tag)
                .addToBackStack(tag)
                .commit()
    }

    fun addFragmentWithAnimations(activity: AppCompatActivity, @IdRes containerId: Int, fragment: Fragment,
                                  @AnimRes enter: Int, @AnimRes exit: Int,
                                  @AnimRes popEnter: Int, @AnimRes popExit: Int) {
        activity.supportFragmentManager.beginTransaction()
                .setCustomAnimations(enter, exit, popEnter, popExit)
                .add(containerId, fragment)
                .addToBackStack(null)
                .commit()
    }

    fun addChildFragmentBackStack(parent: Fragment, @IdRes containerId: Int, fragment: Fragment) {
        // The entry goes on the parent's child manager, so clearBackStack on the activity does not
        // pop it.
        parent.childFragmentManager.beginTransaction()
                .add(containerId, fragment)
                .addToBackStack(null)
                .commit()
    }

    fun replaceFragment(activity: AppCompatActivity, @IdRes containerId: Int, fragment: Fragment) {
        activity.supportFragmentManager.beginTransaction()
                .replace(containerId, fragment)
                .commit()
    }

    fun removeFragment(fragmentManager: FragmentManager, @IdRes containerId: Int) {
        // Only the container's topmost fragment is removed; when there is none, nothing is
        // committed.
        val fragment = fragmentManager.findFragmentById(containerId) ?: return
        fragmentManager.beginTransaction()
                .remove(fragment)
                .commit()
    }

    fun clearBackStack(activity: AppCompatActivity) {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. The pop is asynchronous, so
        // isEmptyBackStack read right afterwards may still see the old count.
        activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun isEmptyBackStack(activity: AppCompatActivity): Boolean =
            activity.supportFragmentManager.backStackEntryCount == 0

    fun isOneFragmentBackStack(activity: AppCompatActivity): Boolean =
            activity.supportFragmentManager.backStackEntryCount == 1
}
