/*
 * Contract for a booking screen. It shows and dismisses progress, fills in event, service, worker
 * and personal details, toggles booking, then reports completion and its animation.
 */
package com.apps.twelve.floor.plafonds.feature.schedule.views

import com.apps.twelve.floor.plafonds.data.model.ServiceEntity
import com.apps.twelve.floor.plafonds.data.model.WorkerEntity
import com.arellomobile.mvp.MvpView

interface EventActivityView : MvpView {
    fun showProgress()

    fun dimissProgress()

    fun setEventContent()

    fun setServiceContent(serviceEntity: ServiceEntity)

    fun setWorkerContent(workerEntity: WorkerEntity)

    fun setPersonalInfo(name: String, phone: String)

    fun setBookingEnable(value: Boolean)

    fun completeBooking()

    fun completeAnimation(isSuccessful: Boolean)
}
