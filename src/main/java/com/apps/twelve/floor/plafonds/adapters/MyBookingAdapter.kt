/*
 * Shows a list of bookings in a RecyclerView, one card per LastBookingEntity, with a live
 * countdown to the booking time, a status colour, the master's photo and a rating. The adapter is
 * also the Moxy view for MyBookingAdapterPresenter. Postpone and cancel taps hand the row position
 * to that presenter, and the IMyBookingAdapterView overrides open the postpone screen, show the
 * cancel dialog and toggle a progress dialog. Data comes in through addListBookingEntity or
 * setList, which replace the list, or through addAll, which appends a page and arms a one-time
 * next-page request sent over RxBus. Each holder owns one CountDownTimer, which every bind cancels
 * and replaces.
 */
package com.apps.twelve.floor.plafonds.adapters

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.support.constraint.ConstraintLayout
import android.support.v7.app.AlertDialog
import android.support.v7.content.res.AppCompatResources
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.base.MvpBaseRecyclerAdapter
import com.apps.twelve.floor.plafonds.base.Navigator
import com.apps.twelve.floor.plafonds.data.model.booking.LastBookingEntity
import com.apps.twelve.floor.plafonds.feature.main.activities.MainActivity
import com.apps.twelve.floor.plafonds.feature.my_booking.activities.EntryActivity
import com.apps.twelve.floor.plafonds.feature.my_booking.fragments.PostponeFragment
import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.MyBookingAdapterPresenter
import com.apps.twelve.floor.plafonds.feature.my_booking.views.IMyBookingAdapterView
import com.apps.twelve.floor.plafonds.utils.AnimationListener
import com.apps.twelve.floor.plafonds.utils.Converters
import com.apps.twelve.floor.plafonds.utils.DialogFactory
import com.apps.twelve.floor.plafonds.utils.RxBus
import com.apps.twelve.floor.plafonds.utils.RxBusHelper
import com.arellomobile.mvp.MvpDelegate
import com.arellomobile.mvp.presenter.InjectPresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import de.hdodenhof.circleimageview.CircleImageView

import dmax.dialog.SpotsDialog

import java.util.Locale
import java.util.concurrent.TimeUnit

import me.zhanghai.android.materialratingbar.MaterialRatingBar

/**
 * The class passes the tag "MyBookingAdapterPresenter" to the base adapter for its presenter.
 * fromStartActivity decides which activity hosts the postpone screen. isPaging can be changed from
 * outside to switch next-page requests on or off. itemClickEvent receives the bound position once
 * the press animation ends.
 */
class MyBookingAdapter(parentDelegate: MvpDelegate<*>,
                       private val mContext: Context,
                       private val mNavigator: Navigator,
                       private val fromStartActivity: Boolean,
                       var isPaging: Boolean,
                       private val itemClickEvent: ((Int) -> Unit)) :
        MvpBaseRecyclerAdapter<MyBookingAdapter.MyBookingViewHolder>(parentDelegate, "MyBookingAdapterPresenter"), IMyBookingAdapterView {

    /**
     * The generated binder assigns this field, so reading it before binding throws
     * UninitializedPropertyAccessException.
     */
    @InjectPresenter
    lateinit var mMyBookingAdapterPresenter: MyBookingAdapterPresenter

    /**
     * This is the single backing list, and every position-based lookup below indexes into it.
     */
    private val mBookingEntities = ArrayList<LastBookingEntity>()

    /**
     * The dialog is kept so that cancelAlertDialog can dismiss the one that is currently shown.
     */
    private var mRemoveBookingDialog: AlertDialog? = null

    /**
     * The progress dialog is built once, at construction, from mContext.
     */
    private val spotsDialog = SpotsDialog(mContext, R.style.ProgressDialog)

    /**
     * Only addAll sets this flag and only onBindViewHolder clears it, so a next page is requested
     * at most once per appended page.
     */
    private var sizeChanged = false

    /**
     * This replaces the whole list and leaves sizeChanged as it was, so a plain reload does not
     * arm a next-page request by itself.
     */
    fun addListBookingEntity(bookingEntities: List<LastBookingEntity>) {
        mBookingEntities.clear()
        mBookingEntities.addAll(bookingEntities)
        notifyDataSetChanged()
    }

    /**
     * This appends one page. For example, 10 rows plus 10 more gives 20, and binding position 19
     * then posts NextPageHistoryBooking if isPaging is true.
     */
    fun addAll(bookingEntities: List<LastBookingEntity>) {
        mBookingEntities.addAll(bookingEntities)
        sizeChanged = true
        notifyDataSetChanged()
    }

    /**
     * This does the same replacement as addListBookingEntity.
     */
    fun setList(list: List<LastBookingEntity>) {
        mBookingEntities.clear()
        mBookingEntities.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyBookingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_my_booking_1, parent, false)
        val holder = MyBookingViewHolder(view)
        // The call passes a way to read the holder's current timer and a callback that rebinds
        // this holder at a given position.
        stopCountdownOffWindow(holder, { holder.mDownTimer }) { onBindViewHolder(holder, it) }
        return holder
    }

    override fun onBindViewHolder(holder: MyBookingViewHolder, position: Int) {

        // Last item of a newly appended page is shown: ask for the next page once
        if (position == mBookingEntities.size - 1 && isPaging && sizeChanged) {
            RxBus.post(RxBusHelper.NextPageHistoryBooking())
            sizeChanged = false
        }

        holder.itemView.setOnClickListener {
            val animation = AnimationUtils.loadAnimation(mContext, R.anim.press)
            // The click is delayed until the press animation ends, then reports the position
            // captured at bind time.
            val pressAnimationListener = AnimationListener(onAnimationEnd = { itemClickEvent(position) })
            animation.setAnimationListener(pressAnimationListener)
            holder.itemView.startAnimation(animation)
        }

        val requestOptions = RequestOptions()
                .centerCrop()
                .placeholder(AppCompatResources.getDrawable(mContext, R.drawable.holder_user))
                .error(AppCompatResources.getDrawable(mContext, R.drawable.holder_user))
        // The master photo is loaded centre-cropped, and holder_user is shown while it loads or if
        // loading fails.
        Glide.with(holder.ivMaster.context).run { load(mBookingEntities[position].masterPhoto).apply(requestOptions).into(holder.ivMaster) }

        holder.tvSubCategory.text = mBookingEntities[position].serviceName
        holder.tvDate.text = Converters.toFormatedDateFromIso(mBookingEntities[position].time.toString(), "dd-MM-yyyy (HH:mm)")

        // Only these four status strings set a colour, and any other status sets no drawable here.
        if (mBookingEntities[position].status == "new") holder.ivStatus.setImageDrawable(ColorDrawable(mContext.resources.getColor(R.color.colorStatusCurrent)))
        if (mBookingEntities[position].status == "confirmed") holder.ivStatus.setImageDrawable(ColorDrawable(mContext.resources.getColor(R.color.colorStatusConfirmed)))
        if (mBookingEntities[position].status == "missed") holder.ivStatus.setImageDrawable(ColorDrawable(mContext.resources.getColor(R.color.colorStatusMissed)))
        if (mBookingEntities[position].status == "done") holder.ivStatus.setImageDrawable(ColorDrawable(mContext.resources.getColor(R.color.colorStatusVisited)))

        val text = mBookingEntities[position].serviceDescription
        // An empty description hides the view so that it takes up no space.
        if (text == "") {
            holder.tvDescription.visibility = View.GONE
        } else {
            holder.tvDescription.visibility = View.VISIBLE
            holder.tvDescription.text = text
        }

        holder.tvCategory.text = mBookingEntities[position].category
        holder.tvMasterName.text = mBookingEntities[position].masterName
        holder.tvMasterRank.text = mBookingEntities[position].masterRank
        // A rating of 0 hides the bar instead of showing empty stars.
        if (mBookingEntities[position].rating == 0){
            holder.rb.visibility = View.GONE
        }else {
            holder.rb.visibility = View.VISIBLE
            holder.rb.rating = mBookingEntities[position].rating.toFloat()
        }

        // Holders are recycled, so the previous row's timer must be stopped or it would keep
        // writing into this row's views.
        holder.mDownTimer?.cancel()
        // A finished timer hides these views, and a recycled holder must show them again before
        // the new countdown starts.
        listOf(holder.tvTimer, holder.tvTimerText, holder.tvPostpone, holder.border).forEach { it.visibility = View.VISIBLE }
        // If the booking time has already passed, this value is zero or negative, and the
        // CountDownTimer finishes at once without ticking.
        val remaindTime = Converters.toMillisecondsFromIso(mBookingEntities[holder.adapterPosition].time) - System.currentTimeMillis()
        holder.mDownTimer = object : CountDownTimer(remaindTime, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Under one day the text reads as hours and minutes. For example, 5,430,000 ms
                // gives 5,430,000 / 3,600,000 = 1 hour and (5,430,000 / 60,000) % 60 = 30 minutes,
                // shown as "01:30". From one day up it shows whole days, rounded down.
                if (TimeUnit.MILLISECONDS.toDays(millisUntilFinished) < 1) {
                    holder.tvTimer.text = String.format(
                            Locale.getDefault(), "%02d:%02d",
                            millisUntilFinished / (1000 * 60 * 60),
                            millisUntilFinished / (1000 * 60) % 60)
                } else {
                    holder.tvTimer.text = mContext.getString(R.string.booking_days_left, TimeUnit.MILLISECONDS.toDays(millisUntilFinished))
                }
            }

            override fun onFinish() {
                // A missed booking keeps the timer view visible with a time-is-up message, and
                // every other status hides both timer texts. Postpone and the border are hidden in
                // both cases.
                if (mBookingEntities[position].status == "missed") {
                    holder.tvTimer.visibility = View.VISIBLE
                    holder.tvTimer.setText(R.string.time_is_up)
                } else {
                    holder.tvTimer.visibility = View.GONE
                    holder.tvTimerText.visibility = View.GONE
                }

                holder.tvPostpone.visibility = View.GONE
                holder.border.visibility = View.GONE
            }
        }.start()

        // The tap hands the position to the presenter rather than opening the screen here.
        holder.tvPostpone.setOnClickListener { mMyBookingAdapterPresenter.openPostponeFragment(position) }

        holder.vCancel.setOnClickListener { mMyBookingAdapterPresenter.showConfirmationDialog(position) }
    }

    override fun getItemViewType(position: Int): Int {
        // Picks the row type from the time left: under 1000 ms it is gray, and under 14,400,000 ms
        // (four hours) it is red. For example, 7,200,000 ms left gives red, and 20,000,000 ms
        // gives not coloured.
        if (Converters.toMillisecondsFromIso(mBookingEntities[position].time) - System.currentTimeMillis() < 1000) return COLORED_LAYOUT_GRAY
        return if (Converters.toMillisecondsFromIso(mBookingEntities[position].time) - System.currentTimeMillis() < 14400000) COLORED_LAYOUT_RED else NOT_COLORED_LAYOUT
    }

    override fun getItemCount() = mBookingEntities.size

    companion object {
        val NOT_COLORED_LAYOUT = 0
        val COLORED_LAYOUT_RED = 1
        val COLORED_LAYOUT_GRAY = 2
    }

    fun getEntity(position: Int): LastBookingEntity = mBookingEntities[position]

    /**
     * The host activity and container id depend on fromStartActivity. mContext must really be that
     * activity type, or the cast throws ClassCastException.
     */
    override fun openPostponeFragment(position: Int) {
        if (fromStartActivity) {
            mNavigator.addFragmentBackStack(mContext as MainActivity,
                    R.id.container_main,
                    PostponeFragment.newInstance(mBookingEntities[position]))
        } else {
            mNavigator.addFragmentBackStack(mContext as EntryActivity,
                    R.id.container,
                    PostponeFragment.newInstance(mBookingEntities[position]))
        }
    }

    /**
     * Yes cancels the order by the booking id and then closes the dialog, while No or a back-press
     * cancel only closes it. Each path goes through the presenter.
     */
    override fun showConfirmationDialog(position: Int) {

        mRemoveBookingDialog = DialogFactory.createAlertDialogBuilder(mContext, R.string.abort, R.string.confirm_cancel_booking, R.drawable.ic_report_problem)
                .setPositiveButton(R.string.yes) { _, _ ->
                    mMyBookingAdapterPresenter.cancelOrder(mBookingEntities[position].id)
                    mMyBookingAdapterPresenter.cancelAlertDialog()
                }
                .setNegativeButton(R.string.no) { _, _ ->
                    mMyBookingAdapterPresenter.cancelAlertDialog()
                }
                .create()
        mRemoveBookingDialog?.show()
        // The cancel listener is attached after show, on the same dialog instance.
        mRemoveBookingDialog?.setOnCancelListener { mMyBookingAdapterPresenter.cancelAlertDialog() }

    }

    override fun cancelAlertDialog() {
        mRemoveBookingDialog?.dismiss()
    }

    override fun showProgressBarCancel() = spotsDialog.show()

    override fun hideProgressBarCancel() = spotsDialog.dismiss()

    /**
     * Looks up every child view once per holder, and mDownTimer holds the countdown that
     * onBindViewHolder cancels and replaces.
     */
    inner class MyBookingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val vCancel: View = view.findViewById(R.id.vCancel)
        val border: View = view.findViewById(R.id.border)
        val clParent: ConstraintLayout = view.findViewById(R.id.clParent)
        val ivStatus: CircleImageView = view.findViewById(R.id.ivStatus)
        val ivMaster: CircleImageView = view.findViewById(R.id.ivMaster)
        val tvMasterName: TextView = view.findViewById(R.id.tvMasterName)
        val tvCategory: TextView = view.findViewById(R.id.tvCategory)
        val tvSubCategory: TextView = view.findViewById(R.id.tvSubCategory)
        val tvDate: TextView = view.findViewById(R.id.tvDate)
        val tvTimer: TextView = view.findViewById(R.id.tvTimer)
        val tvPostpone: TextView = view.findViewById(R.id.tvPostpone)
        val tvDescription: TextView = view.findViewById(R.id.tvDescription)
        val tvMasterRank: TextView = view.findViewById(R.id.tvMasterRank)
        val tvTimerText: TextView = view.findViewById(R.id.tvTimerText)
        val ivCancel: ImageView = view.findViewById(R.id.ivCansel)
        val rb: MaterialRatingBar = view.findViewById(R.id.rb)

        var mDownTimer: CountDownTimer? = null
    }
}
