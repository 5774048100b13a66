/*
 * Declares the worker-picking screen's updates: show or hide progress and display a list of
 * workers.
 */
package com.apps.twelve.floor.plafonds.feature.booking.views

import com.apps.twelve.floor.plafonds.data.model.WorkerEntity
import com.arellomobile.mvp.MvpView

interface ChooseWorkerFragmentView: MvpView{
    fun showProgress()

    fun hideProgress()

    fun setWorkersToList(list: List<WorkerEntity>)
}
