/*
 * Declares what a booking presenter can ask its screen to do: show the user's name and phone,
 * progress, string-resource messages, the chosen service and worker, completion, and the
 * select-worker setting.
 */
package com.apps.twelve.floor.plafonds.feature.booking.views

import android.support.annotation.StringRes
import com.apps.twelve.floor.plafonds.data.model.ServiceEntity
import com.apps.twelve.floor.plafonds.data.model.WorkerEntity
import com.arellomobile.mvp.MvpView

interface BookingActivityView: MvpView{
    fun setAboutUserBlock(userName: String, userPhone: String)

    fun showMessage(@StringRes message: Int)

    fun showProgress()

    fun hideProgress()

    fun bookingComplete()

    fun setService(serviceEntity: ServiceEntity?)

    fun setWorker(workerEntity: WorkerEntity?)

    fun setSelectWorkerEnable(visibility: Int)
}
