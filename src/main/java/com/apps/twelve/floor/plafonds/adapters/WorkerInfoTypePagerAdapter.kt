/*
 * Builds the worker screen's tab pages. Page count and titles come from tabs, while getItem picks
 * a fragment by position. FragmentStatePagerAdapter calls getItem again to recreate pages it
 * destroyed while they were off screen.
 */
package com.apps.twelve.floor.plafonds.adapters

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import com.apps.twelve.floor.plafonds.data.model.WorkerEntity
import com.apps.twelve.floor.plafonds.feature.wokers.fragments.WorkerInfoFragment
import com.apps.twelve.floor.plafonds.feature.wokers.fragments.WorkerReviewsFragment
import com.apps.twelve.floor.plafonds.feature.wokers.fragments.WorkerServicesFragment

/**
 * The worker's pages in tab order: info, services and, when a third tab is given, reviews.
 */
class WorkerInfoTypePagerAdapter(fm: FragmentManager,
                                 private val tabs: ArrayList<String>,
                                 private val worker: WorkerEntity) : FragmentStatePagerAdapter(fm) {

    /**
     * Every position from 2 up gets a reviews page, so with four tabs, positions 2 and 3 both show
     * reviews. The services page receives only the worker's id, not the whole worker.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> WorkerInfoFragment.newInstance(worker)
        1 -> WorkerServicesFragment.newInstance(worker.id)
        else -> WorkerReviewsFragment.newInstance(worker)
    }

    override fun getCount() = tabs.size

    override fun getPageTitle(position: Int): CharSequence = tabs[position]
}
