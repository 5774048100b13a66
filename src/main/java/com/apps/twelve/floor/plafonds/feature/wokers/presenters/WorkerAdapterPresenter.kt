/*
 * Starts booking from the worker list once the user is authorized. startBooking parses the worker
 * id to Int, which throws on a non-numeric id, and opens BookingActivity with it. Without
 * authorization it only shows the dialog it was given.
 */
package com.apps.twelve.floor.plafonds.feature.wokers.presenters

import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity

import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.feature.booking.activities.BookingActivity
import com.apps.twelve.floor.plafonds.feature.wokers.views.IWorkerAdapterView

class WorkerAdapterPresenter : BasePresenter<IWorkerAdapterView>() {

    override fun inject() {
        App.appComponent.inject(this)
    }

    fun startBooking(activity: AppCompatActivity, id: String, authorizationDialog: AlertDialog) {
        if (mAuthorizationManager.isAuthorized()) {
            activity.startActivity(BookingActivity.getIntent(activity, id.toInt()))
        } else {
            authorizationDialog.show()
        }
    }
}
