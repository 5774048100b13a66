/*
 * Shows one bookable event passed in the intent under "EVENT" and lets the user book it or share
 * it. The presenter is built from the same parcelable event. Service, worker, time and personal
 * data come in through the view callbacks, and the service and worker ids they store are what the
 * booking click sends. The booking button starts disabled until setBookingEnable turns it on.
 * completeAnimation ends the button's loading state, and completeBooking closes the screen once
 * its alert hides.
 */
package com.apps.twelve.floor.plafonds.feature.schedule.activities

import android.graphics.BitmapFactory
import android.os.Bundle

import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.base.BaseActivity
import com.apps.twelve.floor.plafonds.data.model.EventEntity
import com.apps.twelve.floor.plafonds.data.model.ServiceEntity
import com.apps.twelve.floor.plafonds.data.model.WorkerEntity
import com.apps.twelve.floor.plafonds.feature.schedule.presenters.EventActivityPresenter
import com.apps.twelve.floor.plafonds.feature.schedule.views.EventActivityView
import com.apps.twelve.floor.plafonds.utils.Converters
import com.apps.twelve.floor.plafonds.utils.theme.ThemeColor
import com.apps.twelve.floor.plafonds.utils.theme.ThemeHelper
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.tapadoo.alerter.OnHideAlertListener

import dmax.dialog.SpotsDialog

import kotlinx.android.synthetic.main.activity_event.*

class EventActivity : BaseActivity(), EventActivityView {

    // Set only in setWorkerContent and read by the booking click, so that callback must run before
    // the button is pressed, or lateinit access throws.
    private lateinit var workerId: String
    // Set only in setServiceContent, from the service's numeric id turned into text, and read by
    // the booking click under the same ordering rule as workerId.
    private lateinit var serviceId: String
    // Kept for its dateStart, which is both shown in tvTime and sent with the booking.
    private lateinit var event: EventEntity
    // Created in init, so dimissProgress and showProgress must not run before onCreate.
    private lateinit var progress: SpotsDialog

    @InjectPresenter
    lateinit var presenter: EventActivityPresenter

    @ProvidePresenter
    fun providePresenter(): EventActivityPresenter {
        // Reads the same "EVENT" extra that onCreate stores; if the extra is missing, the cast to
        // a non-null EventEntity throws.
        val event = intent.getParcelableExtra<EventEntity>("EVENT") as EventEntity
        return EventActivityPresenter(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event)
        this.event = intent.getParcelableExtra("EVENT") as EventEntity

        init()
        setListeners()
    }

    private fun setListeners() {
        btBooking.setOnClickListener {
            btBooking.startAnimation()
            // Arguments go in this order: service id, worker id, event start, then the
            // trimmed-free text of the name, phone and note fields exactly as typed.
            presenter.booking(serviceId, workerId, event.dateStart, etName.text.toString(), etPhone.text.toString(), etNote.text.toString())
        }
        btShare.setOnClickListener {
            presenter.share(this)
        }
    }

    private fun init() {
        // Keeps booking off until setBookingEnable(true) is called, so the ids above are not read
        // too early.
        btBooking.setEnabled(false)
        progress = SpotsDialog(this, R.style.ProgressDialog)
    }

    // The isShowing guard makes repeated calls harmless.
    override fun dimissProgress() {
        if (progress.isShowing) progress.dismiss()
    }

    override fun showProgress() {
        if (!progress.isShowing) progress.show()
    }

    override fun setEventContent() {
        // Turns the ISO start time into day-month-year with the hour and minute in parentheses.
        tvTime.text = Converters.toFormatedDateFromIso(event.dateStart, "dd-MM-yyyy (HH:mm)")
    }

    override fun setServiceContent(serviceEntity: ServiceEntity) {
        serviceId = serviceEntity.serviceId.toString()
        tvTitle.text = serviceEntity.title
        tvTimeDuration.text = serviceEntity.time
    }

    override fun setWorkerContent(workerEntity: WorkerEntity) {
        workerId = workerEntity.id
        tvWorker.text = workerEntity.name
    }

    override fun setPersonalInfo(name: String, phone: String){
        etName.setText(name)
        etPhone.setText(phone)
    }



    override fun completeAnimation(isSuccessful: Boolean) {
        // Does nothing unless the button is activated, so a result that arrives when the button is
        // not activated leaves it unchanged.
        if (btBooking.isActivated) {
            if (isSuccessful) {
                btBooking.doneLoadingAnimation(
                    ThemeHelper.getColorFromTheme(this,ThemeColor.COLOR_ACCENT), BitmapFactory.decodeResource(
                        resources,
                        R.drawable.ic_done_white_48dp
                    )
                )
            } else {
                // On failure the button goes back to its normal state, so the user can press it
                // again.
                btBooking.revertAnimation()
            }
        }
    }

    override fun completeBooking() {
        val text = getString(R.string.admin_call_you)
        // The alert has an empty title, and the activity finishes only when the alert is hidden,
        // not when it is shown.
        showAlertMessageWithHideListener("",text, OnHideAlertListener {
            finish()
        })
    }

    override fun setBookingEnable(value: Boolean) {
        btBooking.setEnabled(value)
    }
}
