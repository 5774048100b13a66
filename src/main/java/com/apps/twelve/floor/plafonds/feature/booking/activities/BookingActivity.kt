/*
 * Collects a booking: the user picks a service, an optional worker and a time, each in a chooser
 * fragment shown in flContainer, then fills in name, phone and note, and submits through
 * BookingActivityPresenter. Each open method builds a chooser from the current selections and
 * gives it a callback. The matching set method removes the chooser and updates both the stored
 * selection and its selected or unselected views. Selections depend on each other: a date needs a
 * service, and changing or clearing the service clears the date. Back goes first to a visible
 * chooser, then closes the activity; a finished booking closes it once the confirmation alert
 * hides.
 */
package com.apps.twelve.floor.plafonds.feature.booking.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.base.BaseActivity
import com.apps.twelve.floor.plafonds.data.model.ScheduleEntity
import com.apps.twelve.floor.plafonds.data.model.ServiceEntity
import com.apps.twelve.floor.plafonds.data.model.WorkerEntity
import com.apps.twelve.floor.plafonds.feature.booking.IFragmentWithBackPressed
import com.apps.twelve.floor.plafonds.feature.booking.fragments.ChooseDateFragment
import com.apps.twelve.floor.plafonds.feature.booking.fragments.ChooseServiceFragment
import com.apps.twelve.floor.plafonds.feature.booking.fragments.ChooseWorkerFragment
import com.apps.twelve.floor.plafonds.feature.booking.presenters.BookingActivityPresenter
import com.apps.twelve.floor.plafonds.feature.booking.views.BookingActivityView
import com.apps.twelve.floor.plafonds.utils.Converters
import com.apps.twelve.floor.plafonds.utils.theme.ThemeHelper
import com.arellomobile.mvp.presenter.InjectPresenter
import com.bumptech.glide.Glide
import com.tapadoo.alerter.OnHideAlertListener
import dmax.dialog.SpotsDialog
import kotlinx.android.synthetic.main.activity_booking.*

private const val FRAGMENT_CONTAINER_ID = R.id.flContainer
private const val EXTRA_WORKER_ID = "EXTRA_WORKER_ID"
internal const val EXTRA_SERVICE_ID = "EXTRA_SERVICE_ID"

class BookingActivity : BaseActivity(), BookingActivityView {

    @InjectPresenter
    lateinit var presenter: BookingActivityPresenter

    /**
     * Current selections, where null means nothing is chosen. selectedDate holds the raw
     * ScheduleEntity.time string that is sent, not the formatted text on screen.
     */
    private var selectedServiceEntity: ServiceEntity? = null
    private var selectedWorkerEntity: WorkerEntity? = null
    private var selectedDate: String? = null

    /**
     * The dialog is only built the first time progress is shown.
     */
    private val sdProgress: SpotsDialog by lazy { SpotsDialog(this, R.style.ProgressDialog) }

    //
    // BaseActivity overrides
    //

    override fun onCreate(savedInstanceState: Bundle?) {

        // The theme must be set before the layout is inflated for its styles to reach the views.
        setTheme(ThemeHelper.getThemeActionBar(baseContext))

        setContentView(R.layout.activity_booking)

        super.onCreate(savedInstanceState)

        setTitleAppBar(R.string.menu_booking)

        // The calls from here on use the synthetic views, so they must follow setContentView.
        setListeners()
        presenter.setAboutUserBlock()
        checkIntent()
        presenter.checkConfig()
    }

    private fun checkIntent() {
        // getIntExtra returns 0 when the extra is missing, so 0 means no preselection and an id of
        // 0 can never be preselected. For example, getIntent(ctx, workerId = 7) gives idWorker 7
        // and idService 0, so only fetchWorker runs.
        val idWorker = intent.getIntExtra(EXTRA_WORKER_ID, 0)
        val idService = intent.getIntExtra(EXTRA_SERVICE_ID, 0)

        if (idWorker != 0) {
            presenter.fetchWorker(idWorker)
        }
        if (idService != 0) {
            presenter.fetchService(idService)
        }
    }

    //
    // BookingActivityView OVERRIDES
    //

    override fun setAboutUserBlock(userName: String, userPhone: String) {
        etName.setText(userName)
        etPhone.setText(userPhone)
    }

    override fun showMessage(message: Int) {
        val string = resources.getString(message)
        // The alert has an empty title and shows only the resolved string.
        showAlertMessage("", string)
    }

    override fun showProgress() {
        sdProgress.show()
    }

    override fun hideProgress() {
        sdProgress.hide()
    }

    override fun bookingComplete() {
        val string = getString(R.string.admin_call_you)
        showAlertMessageWithHideListener(
                "",
                string,
                OnHideAlertListener {
                    // The activity closes only once the confirmation alert is hidden.
                    finish()
                })
    }

    override fun setSelectWorkerEnable(visibility: Int) {
        // Takes a View visibility constant; View.GONE hides the whole worker row, so no worker can
        // be picked.
        clWorker.visibility = visibility
    }

    //
    // PRIVATE methods
    //

    private fun setListeners() {

        // Each row opens its chooser, and each reset button passes null to the matching setter,
        // which restores the unselected view.
        clWorker.setOnClickListener { view -> openChooseWorkerFragment() }

        ibResetWorker.setOnClickListener { view -> setWorker(null) }

        clService.setOnClickListener { view -> openChooseServiceFragment() }

        ibResetService.setOnClickListener { view -> setService(null) }

        clDate.setOnClickListener { view -> openChooseDateFragment() }

        ibResetDate.setOnClickListener { view -> setDate(null) }

        btBooking.setOnClickListener(View.OnClickListener { view -> sendEntry() })
    }

    private fun sendEntry() {
        val userName = etName.text.toString()
        val userPhone = etPhone.text.toString()
        val userNote = etNote.text.toString()

        // The !! assertions below hold only if checkValidate returns false whenever the service or
        // the date is null; the worker may stay null and the note empty.
        if (presenter.checkValidate(userName, userPhone, selectedServiceEntity, selectedDate)) {
            presenter.sendBooking(userName, userPhone, selectedServiceEntity!!, selectedWorkerEntity, selectedDate!!, userNote)
        }
    }

    private fun openChooseServiceFragment() {
        // A chosen worker's id is narrowed to Int, otherwise null is passed. The chooser's pick
        // comes back through setService.
        val idWorker: Int? = if (selectedWorkerEntity == null) null else selectedWorkerEntity!!.id.toInt()
        val chooseServiceFragment = ChooseServiceFragment.newInstance(idWorker)
        chooseServiceFragment.onServiceClickEvent = { entity -> setService(entity) }
        mNavigator.replaceFragment(this, FRAGMENT_CONTAINER_ID, chooseServiceFragment)
    }

    private fun openChooseWorkerFragment() {
        // Both current selections, each possibly null, go to the worker chooser; its pick comes
        // back through setWorker.
        val serviceID: Int? = selectedServiceEntity?.serviceId
        val chooseWorkerFragment = ChooseWorkerFragment.newInstance(serviceID, selectedDate)
        chooseWorkerFragment.onWorkerClickListener = { entity -> setWorker(entity) }
        mNavigator.replaceFragment(this, FRAGMENT_CONTAINER_ID, chooseWorkerFragment)
    }

    private fun openChooseDateFragment() {
        // With no service chosen the click does nothing, because the date chooser needs a service
        // id.
        if (selectedServiceEntity != null) {
            val idWorker: Int? = if (selectedWorkerEntity == null) null else selectedWorkerEntity!!.id.toInt()
            val serviceId = selectedServiceEntity!!.serviceId
            val chooseDateFragment = ChooseDateFragment.newInstance(serviceId, idWorker)
            chooseDateFragment.onDateSelectEvent = { entity -> setDate(entity) }
            mNavigator.replaceFragment(this, FRAGMENT_CONTAINER_ID, chooseDateFragment)
        }
    }

    override fun setService(serviceEntity: ServiceEntity?) {
        // Removing the container's fragment first closes the chooser that called back.
        mNavigator.removeFragment(supportFragmentManager, FRAGMENT_CONTAINER_ID)

        if (serviceEntity != null) {
            presenter.showHideView(clServiceSelected, clServiceUnSelected)
            // The comparison runs before the new service is stored. Going from service 3 to 5
            // clears the date, picking 3 again keeps it, and a first pick (old value null) also
            // clears it.
            if (selectedServiceEntity?.serviceId != serviceEntity.serviceId) setDate(null)
            selectedServiceEntity = serviceEntity
            tvServiceName.text = serviceEntity.title
            tvServiceDescription.text = serviceEntity.description

            Glide
                    .with(this)
                    .applyDefaultRequestOptions(ThemeHelper.getGlideOptions(ContextCompat.getDrawable(this, R.drawable.ic_service_placeholder)))
                    .load(serviceEntity.image)
                    .into(ivServiceImage)

        } else {
            // Clearing the service always clears the date too, since a date is only chosen for a
            // service.
            presenter.showHideView(clServiceUnSelected, clServiceSelected)
            selectedServiceEntity = null
            setDate(null)

            Glide
                    .with(this)
                    .applyDefaultRequestOptions(ThemeHelper.getGlideOptions())
                    .load(ContextCompat.getDrawable(this, R.drawable.ic_service_placeholder))
                    .into(ivServiceImage)

            tvServiceDescription.text = ""
            tvServiceName.text = getString(R.string.choose_master)
        }

    }

    private fun setDate(scheduleEntity: ScheduleEntity?) {
        mNavigator.removeFragment(supportFragmentManager, FRAGMENT_CONTAINER_ID)

        if (scheduleEntity == null) {
            presenter.showHideView(clDateUnSelected, clDateSelected)
            selectedDate = null

        } else {
            presenter.showHideView(clDateSelected, clDateUnSelected)
            // The ISO time is shown as dd-MM-yyyy (HH:mm) but stored unformatted for the booking
            // request.
            val dateStamp = Converters.toFormatedDateFromIso(scheduleEntity.time, "dd-MM-yyyy (HH:mm)")

            tvServiceTime.text = dateStamp
            selectedDate = scheduleEntity.time
        }
    }

    override fun setWorker(workerEntity: WorkerEntity?) {
        mNavigator.removeFragment(supportFragmentManager, FRAGMENT_CONTAINER_ID)
        // Unlike setService, choosing or clearing a worker leaves the chosen date as it is.
        selectedWorkerEntity = workerEntity

        if (workerEntity != null) {
            presenter.showHideView(clWorkerSelected, clWorkerUnSelected)
            tvWorkerName.text = workerEntity.name
            tvWorkerAbout.text = workerEntity.description

            Glide.with(ivWorkerImage)
                    .applyDefaultRequestOptions(ThemeHelper.getGlideOptions(ContextCompat.getDrawable(this, R.drawable.ic_master_female)))
                    .load(workerEntity.image)
                    .into(ivWorkerImage)

        } else {
            presenter.showHideView(clWorkerUnSelected, clWorkerSelected)

            Glide.with(ivWorkerImage)
                    .applyDefaultRequestOptions(ThemeHelper.getGlideOptions())
                    .load(ContextCompat.getDrawable(this, R.drawable.ic_master_female))
                    .into(ivWorkerImage)
        }

    }

    //
    // OVERRIDES
    //

    override fun onBackPressed() {
        // Looks up whichever chooser currently sits in the container.
        val fragment = supportFragmentManager.findFragmentById(FRAGMENT_CONTAINER_ID)

        if (fragment != null && fragment.isVisible) {
            if (fragment is IFragmentWithBackPressed) {
                // A chooser returns true when it handled back itself, for example by stepping up a
                // category level; false means the chooser is removed from the container.
                val consumed = fragment.onBackPressed()
                if (!consumed) {
                    mNavigator.removeFragment(supportFragmentManager, FRAGMENT_CONTAINER_ID)
                }
            }
        } else {
            // With no visible chooser, back leaves the booking screen.
            finish()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar up arrow behaves like back; returning true reports the navigation as
        // handled.
        onBackPressed()
        return true
    }

    companion object {

        /**
         * Null ids are left out of the intent rather than stored, which checkIntent then skips.
         */
        fun getIntent(context: Context, workerId: Int? = null, serviceId: Int? = null): Intent {
            val intent = Intent(context, BookingActivity::class.java)

            if (workerId != null)
                intent.putExtra(EXTRA_WORKER_ID, workerId)

            if (serviceId != null)
                intent.putExtra(EXTRA_SERVICE_ID, serviceId)

            return intent
        }
    }

}
