/*
 * Shows one booking and lets the user postpone it, cancel it, review it or dial the administrator.
 * The fragment is built from either a parcelled booking entity or a booking id; onViewCreated
 * either hands the entity to the presenter or asks it to fetch the booking by that id. The
 * overridden view methods fill the service, time, worker, user and note blocks, and setEntry
 * assigns the entity before running them in order. Nearly every method reads lastBookingEntity
 * with !!, so it must be set before those methods run. The fragment owns a countdown timer, which
 * it cancels when the view is destroyed, and the cancel-confirmation dialog.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.support.v7.app.AppCompatActivity
import android.support.v7.content.res.AppCompatResources
import android.view.View
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.base.BaseFragment
import com.apps.twelve.floor.plafonds.data.model.booking.LastBookingEntity
import com.apps.twelve.floor.plafonds.feature.main.activities.MainActivity
import com.apps.twelve.floor.plafonds.feature.my_booking.activities.EntryActivity
import com.apps.twelve.floor.plafonds.feature.my_booking.activities.ReviewActivity
import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.EntryFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.my_booking.views.EntryFragmentView
import com.apps.twelve.floor.plafonds.utils.Converters
import com.apps.twelve.floor.plafonds.utils.DialogFactory
import com.arellomobile.mvp.presenter.InjectPresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.fragment_entry.*
import java.util.Locale
import java.util.concurrent.TimeUnit

class EntryFragment : BaseFragment(), EntryFragmentView {

    /**
     * Booking on display. It stays null until it is read from the arguments or assigned by
     * setEntry.
     */
    private var lastBookingEntity: LastBookingEntity? = null

    /**
     * Countdown to the booking time. setUpTimeBlock cancels the previous timer before starting a
     * new one, so only one timer writes to tvRemainTime.
     */
    private var mDownTimer: CountDownTimer? = null
    /**
     * Kept so that cancelAlertDialog can dismiss the confirmation dialog after it was shown.
     */
    private var mRemoveBookingDialog: android.support.v7.app.AlertDialog? = null

    @InjectPresenter
    lateinit var presenter: EntryFragmentPresenter

    override val layoutId = R.layout.fragment_entry

    /**
     * Set only by the id-based newInstance and null for the entity-based one. It is lazy, so the
     * arguments are read only when the id is first needed.
     */
    private val idEntry: Int? by lazy {
        when {
            arguments!!.containsKey("EXTRA_ENTRY_ID") -> arguments!!.getInt("EXTRA_ENTRY_ID")
            else -> null
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lastBookingEntity = when {
            arguments!!.containsKey("EXTRA_ENTRY_ENTITY") -> arguments!!.getParcelable("EXTRA_ENTRY_ENTITY")
            else -> null
        }
        // With an entity the presenter receives it directly. Otherwise the booking is fetched by
        // id, and idEntry!! throws if the arguments hold neither key.
        lastBookingEntity?.let {
            presenter.setEntryInfo(it)
        } ?: presenter.fetchEntry(idEntry!!)
        btReview.setOnClickListener { showReviewDialog() }
        btCall.setOnClickListener { callAdministrator() }
        // The label shows the same phone string that callAdministrator dials.
        btCall.text = getString(R.string.phone_admin)
    }

    @SuppressLint("SetTextI18n")
    override fun setUpNote() {
        // Appends a colon to the current label text, so every call adds one more colon.
        tvNoteText.text = "${tvNoteText.text}:"
        lastBookingEntity!!.apply {
            note.let {
                // An empty note hides the whole note section instead of showing a blank value.
                if(it == "") {
                    clNote.visibility = View.GONE
                } else{
                    tvNote.text = it
                }
            }
        }
    }

    override fun setUpUserData() {
        tvUserNameUserPhone.text = lastBookingEntity!!.run {
            getString(R.string.user_data, userName, userPhone)
        }
    }

    override fun setUpServiceBlock() {
        (activity!! as? MainActivity)?.apply {
            // Hides the booking button only when the host is MainActivity; with any other host,
            // as? makes this step a no-op.
            findViewById<View>(com.apps.twelve.floor.salondemo.R.id.fab_booking)?.visibility = View.GONE
        }

        lastBookingEntity?.let {
            tvServiceName.text = it.serviceName
            tvServiceDescription.text = it.serviceDescription
            setImageService(it.serviceImage!!)

            //check bonus price
            if (it.serviceBonusPrice != "0") {
                // Prices arrive as strings. A bonus price other than "0" is shown with its icon,
                // and "0" hides both.
                tvPriceBonus.apply {
                    text = it.serviceBonusPrice
                }
                ivBonusPrice.visibility = View.VISIBLE
            } else {
                tvPriceBonus.visibility = View.GONE
                ivBonusPrice.visibility = View.GONE
            }
            //check discount price
            if (it.serviceNewPrice != "0") {
                // Discount case: when servicePrice is "500" and serviceNewPrice is "400", 500 is
                // shown struck through beside 400 in bold italic.
                tvOldPrice.apply {
                    text = it.servicePrice
                    paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                    visibility = View.VISIBLE
                }
                tvServicePrice.apply {
                    text = it.serviceNewPrice
                    setTypeface(null, Typeface.BOLD_ITALIC)
                }
            } else { //standard price
                // The typeface is reset to normal so a bold italic left from an earlier discount
                // display does not persist.
                tvOldPrice.visibility = View.GONE
                tvServicePrice.apply {
                    text = it.servicePrice
                    setTypeface(null, Typeface.NORMAL)
                }
            }
        }
    }

    override fun setUpTimeBlock(time: String) {
        tvServiceTime.text = Converters.toFormatedDateFromIso(
            time,
            "dd-MM-yyyy (HH:mm)"
        )
        tvDuration.text = lastBookingEntity!!.serviceDuration

        mDownTimer?.cancel()

        // For a booking already in the past this is zero or negative, and CountDownTimer then goes
        // straight to onFinish, which shows time_is_up.
        val timeLeftInMillis = (Converters.toMillisecondsFromIso(time) - System.currentTimeMillis())

        mDownTimer = object : CountDownTimer(timeLeftInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Under a day the timer shows hours:minutes. For example, 5,400,000 ms gives
                // 5400000/3600000 = 1 and (5400000/60000)%60 = 30, so "01:30". A day or more shows
                // the whole day count through booking_days_left.
                if (TimeUnit.MILLISECONDS.toDays(millisUntilFinished) < 1) {
                    tvRemainTime.text = String.format(
                        Locale.getDefault(),
                        "%02d:%02d",
                        (millisUntilFinished / (1000 * 60 * 60)),
                        (millisUntilFinished / 60000) % 60
                    )
                } else {
                    tvRemainTime.text = this@EntryFragment.context!!.getString(
                        R.string.booking_days_left,
                        TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                    )
                }
            }

            override fun onFinish() {
                tvRemainTime.setText(R.string.time_is_up)
            }
        }.start()

        // These listeners are attached here, so postpone and cancel respond only after the booking
        // time has been set up.
        btPostpone.setOnClickListener { presenter.openPostponeFragment() }

        btCancel.setOnClickListener { presenter.showConfirmationDialog() }
    }

    /**
     * The same placeholder is shown while the image loads and when it fails, and dontAnimate skips
     * Glide's transition.
     */
    private fun setImageService(serviceImage: String) {
        Glide
            .with(context!!)
            .load(serviceImage)
            .apply(
                RequestOptions()
                    .placeholder(AppCompatResources.getDrawable(
                        context!!,
                        R.drawable.ic_service_placeholder
                    ))
                    .error(
                        AppCompatResources.getDrawable(
                            context!!,
                            R.drawable.ic_service_placeholder
                        )
                    )
                    .dontAnimate()
            )
            .into(ivServiceImg)
    }

    override fun setUpWorkerBlock() {
        tvMasterName.text = lastBookingEntity!!.masterName
        tvAboutMaster.text = lastBookingEntity!!.masterDescription

        // Only a placeholder is set here, so a failed load of the master photo falls back to
        // Glide's default error handling.
        Glide
            .with(context!!)
            .load(lastBookingEntity!!.masterPhoto)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.ic_master_male)
            )
            .into(ivMasterImg)
    }

    override fun openPostponeFragment() {
        when (activity) {
            is MainActivity -> {
                // PostponeFragment gets the current booking and is pushed into whichever container
                // the host activity uses. Hosts other than these two are ignored.
                mNavigator.addFragmentBackStack(activity as AppCompatActivity, R.id.container_main, PostponeFragment.newInstance(lastBookingEntity!!))
            }
            is EntryActivity -> {
                mNavigator.addFragmentBackStack(activity as AppCompatActivity, R.id.container, PostponeFragment.newInstance(lastBookingEntity!!))
            }
        }
    }

    override fun updateTimeInfo(time: String) {
        // Rebuilds the time block, which restarts the countdown from the new time.
        setUpTimeBlock(time)
    }

    /**
     * Review shows only for "done" with the review module enabled; the remaining time hides only
     * for "done"; postpone and cancel hide for "done" and "missed".
     */
    override fun checkStatus() {
        lastBookingEntity!!.apply {
            if (status == "done") {
                if (!presenter.remoteConfig.reviewModule.enable) {
                    btReview.visibility = View.GONE
                }
            } else {
                btReview.visibility = View.GONE
            }

            if (status == "done") {
                tvRemainTime.visibility = View.GONE
            }

            if (status == "done" || status == "missed") {
                llTimeButtons.visibility = View.GONE
            }
        }
    }

    override fun showConfirmationDialog() {
        // Both buttons and a cancel by back-press report to the presenter's cancelAlertDialog,
        // which routes the dismissal back to this view.
        mRemoveBookingDialog = DialogFactory
            .createAlertDialogBuilder(
                this.context!!,
                R.string.abort,
                R.string.confirm_cancel_booking,
                R.drawable.ic_report_problem
            )
            .setPositiveButton(R.string.yes) { _, _ ->
                presenter.cancelOrder(lastBookingEntity!!.id)
                presenter.cancelAlertDialog()
            }
            .setNegativeButton(R.string.no) { _, _ ->
                presenter.cancelAlertDialog()
            }
            .create()

        mRemoveBookingDialog!!.show()
        // Registered after show, so cancelling by back-press or outside tap also goes through the
        // presenter.
        mRemoveBookingDialog!!.setOnCancelListener {
            presenter.cancelAlertDialog()
        }
    }

    override fun cancelAlertDialog() {
        // Does nothing when no dialog has been created yet.
        if (mRemoveBookingDialog != null) {
            mRemoveBookingDialog!!.dismiss()
        }
    }

    override fun showProgressBar() {
        pbtCancelBooking.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        pbtCancelBooking.visibility = View.GONE
    }

    override fun closeFragment() {
        // Leaves the screen through the host activity's back handling.
        activity!!.onBackPressed()
    }

    override fun onDestroyView() {
        // Stops the countdown before the views it updates are destroyed.
        mDownTimer?.cancel()
        super.onDestroyView()
    }

    private fun callAdministrator() {
        val uri = Uri.parse(
            "tel:" +
                    getString(R.string.phone_admin)
        )
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        startActivity(Intent(Intent.ACTION_DIAL, uri))
    }

    private fun showReviewDialog() {
        val intent = Intent(activity, ReviewActivity::class.java)
        // ReviewActivity receives the booking id as a string under "ID".
        intent.putExtra("ID", lastBookingEntity!!.id.toString())
        mNavigator.startActivity(activity as AppCompatActivity, intent)
    }

    override fun setVisibilityBtPostpone(visibility: Int) {
        btPostpone.visibility = visibility
    }

    override fun hideProgressBarEntry() {
        clProgress.visibility = View.GONE
    }

    override fun setEntry(entryEntity: LastBookingEntity) {
        // Assigned first because every setUp method and checkStatus read lastBookingEntity.
        lastBookingEntity = entryEntity
        setUpServiceBlock()
        setUpTimeBlock(entryEntity.time)
        setUpWorkerBlock()
        setUpUserData()
        setUpNote()
        checkStatus()
    }

    companion object {
        /**
         * The value goes into the fragment arguments, which survive recreation by the system.
         * onViewCreated looks for the entity key before falling back to the id.
         */
        fun newInstance(entity: LastBookingEntity): EntryFragment {
            return EntryFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("EXTRA_ENTRY_ENTITY", entity)
                }
            }
        }

        /**
         * Carries only the id, so the presenter has to fetch the rest of the booking.
         */
        fun newInstance(idEntry: Int): EntryFragment {
            return EntryFragment().apply {
                arguments = Bundle().apply {
                    putInt("EXTRA_ENTRY_ID", idEntry)
                }
            }
        }
    }
}
