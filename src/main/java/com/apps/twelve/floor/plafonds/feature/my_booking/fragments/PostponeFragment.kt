/*
 * Lets the user move an existing booking to another day and time slot. newInstance stores a
 * LastBookingEntity in the fragment arguments. That entity is read back to build the presenter, to
 * fill in the service and master names, and to pass the current booking time to the schedule grid.
 * Once setUpUi receives the work days, a ViewPager of dates, a horizontal day list and a
 * six-column schedule grid are kept in step, and each change of day asks the presenter for that
 * day's schedule. Confirming sends the selected slot index to the presenter, and the animation
 * methods then show the result on the button.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.fragments

import android.graphics.BitmapFactory
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import butterknife.OnClick

import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.adapters.DatesInMonthViewPagerAdapter
import com.apps.twelve.floor.plafonds.adapters.ScheduleAdapter
import com.apps.twelve.floor.plafonds.adapters.WorkDaysAdapter
import com.apps.twelve.floor.plafonds.base.BaseFragment
import com.apps.twelve.floor.plafonds.data.model.ScheduleEntity
import com.apps.twelve.floor.plafonds.data.model.WorkDayEntity
import com.apps.twelve.floor.plafonds.data.model.booking.LastBookingEntity
import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.PostponeFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.my_booking.views.IPostponeFragmentView
import com.apps.twelve.floor.plafonds.utils.Converters
import com.apps.twelve.floor.plafonds.utils.theme.ThemeColor
import com.apps.twelve.floor.plafonds.utils.theme.ThemeHelper
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import kotlinx.android.synthetic.main.fragment_postpone.*

private const val SCHEDULE_SPAN_COUNT = 6
/**
 * Sentinel index meaning no time slot is chosen; the confirm button ignores clicks while the
 * schedule adapter holds this value.
 */
private const val SELECTED_ITEM_DEFAULT = -1
private const val BOOKING_ENTITY_PARAMETER_KEY = "BookingEntity"
/**
 * Pattern for the date string passed to fetchSchedule, converted from each WorkDayEntity's ISO
 * start value.
 */
private const val DATE_FORMAT = "yyyy-MM-dd"

class PostponeFragment : BaseFragment(), IPostponeFragmentView {
    override val layoutId: Int
        get() = R.layout.fragment_postpone
    /**
     * Holds the same days as the ViewPager pages, so a page position indexes straight into it, and
     * its size bounds the arrow navigation.
     */
    private var mDays: MutableList<WorkDayEntity> = mutableListOf()
    private lateinit var mDatesInMonthViewPagerAdapter: DatesInMonthViewPagerAdapter
    private lateinit var workDaysAdapter: WorkDaysAdapter
    private lateinit var scheduleAdapter: ScheduleAdapter

    @InjectPresenter
    lateinit var presenter: PostponeFragmentPresenter

    @ProvidePresenter
    internal fun providePostponeFragmentPresenter(): PostponeFragmentPresenter {
        // The !! throws if the fragment was created without newInstance, because arguments would
        // then be null.
        val bookingEntity =
            arguments!!.getParcelable<LastBookingEntity>(BOOKING_ENTITY_PARAMETER_KEY)
        return PostponeFragmentPresenter(bookingEntity)
    }

    companion object {
        /**
         * Both the presenter factory and the UI read the booking back from these arguments under
         * the same key.
         */
        fun newInstance(bookingEntity: LastBookingEntity): PostponeFragment {
            val args = Bundle()
            args.putParcelable(BOOKING_ENTITY_PARAMETER_KEY, bookingEntity)
            val fragment = PostponeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun closeTheFragment(){
        activity?.onBackPressed()
    }

    override fun startAnimation() {
        btnConfirmPostpone.startAnimation()
    }

    override fun errorAnimation() {
        // Ends the button's loading animation in an error state, showing a cross icon tinted with
        // the theme accent color.
        btnConfirmPostpone.doneLoadingAnimation(
            ThemeHelper.getColorFromTheme(
                context!!,
                ThemeColor.COLOR_ACCENT
            ), BitmapFactory.decodeResource(resources, R.drawable.ic_cross)
        )
    }

    override fun revertAnimation() {
        btnConfirmPostpone.revertAnimation()
    }

    /**
     * Expects a non-empty list, because days[0] below throws on an empty one.
     */
    override fun setUpUi(days: MutableList<WorkDayEntity>) {
        mDays = days
        mDatesInMonthViewPagerAdapter = DatesInMonthViewPagerAdapter(context!!, days)
        vpDatesOfMonth.adapter = mDatesInMonthViewPagerAdapter
        vpDatesOfMonth.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Swiping to a page highlights that day in rvDates and scrolls to it, loads its
            // schedule and clears the time selection, since a slot index belongs to the previous
            // day's list.
            override fun onPageSelected(position: Int) {
                chainViewPagerRecyclerView(position)
                presenter.fetchSchedule(
                    Converters.toFormatedDateFromIso(mDays[position].start, DATE_FORMAT))
                presenter.clearSelectedTime()
            }
        })

        rvDates.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Tapping a day empties the grid before the new schedule arrives; scheduleAdapter is only
        // read when the tap happens, after setUpUi has assigned it.
        workDaysAdapter = WorkDaysAdapter { position, day ->
            scheduleAdapter.clear()
            presenter.setSelectedDay(position)
            presenter.fetchSchedule(Converters.toFormatedDateFromIso(day.start, DATE_FORMAT))
        }
        rvDates.adapter = workDaysAdapter
        chainViewPagerRecyclerView(vpDatesOfMonth.currentItem)

        // Initial load for the first day, matching page 0 of the ViewPager that was just set up.
        presenter.fetchSchedule(Converters.toFormatedDateFromIso(days[0].start, DATE_FORMAT))
        rvScheduleInDay.layoutManager = GridLayoutManager(context, SCHEDULE_SPAN_COUNT)
        // The adapter gets a callback that reports a tapped slot position to the presenter, plus
        // the booking's current time.
        scheduleAdapter = ScheduleAdapter(
            { position -> presenter.setSelectedTime(position) },
            arguments?.getParcelable<LastBookingEntity>("BookingEntity")!!.time
        )
        rvScheduleInDay.adapter = scheduleAdapter
        workDaysAdapter.addAll(ArrayList(mDays))

        // Confirming does nothing until a slot is chosen; otherwise the loading animation starts
        // before the presenter receives the slot index.
        btnConfirmPostpone.setOnClickListener {
            // Default selected item -1
            if (scheduleAdapter.selectedItem != SELECTED_ITEM_DEFAULT) {
                startAnimation()
                presenter.confirmTime(
                    scheduleAdapter.selectedItem
                )
            }
        }
        setBookingInformation()
    }

    /**
     * Keeps the day list aligned with a ViewPager position by marking the same index selected and
     * scrolling it into view.
     */
    private fun chainViewPagerRecyclerView(currentPosition: Int) {
        workDaysAdapter.setSelectedItem(currentPosition)
        rvDates.smoothScrollToPosition(currentPosition)
    }

    override fun setSelectedTime(position: Int) {
        scheduleAdapter.selectedItem = position
    }

    override fun setSelectedDay(position: Int) {
        workDaysAdapter.setSelectedItem(position)
    }

    private fun setBookingInformation() {
        val bookingEntity = arguments?.getParcelable<LastBookingEntity>(
            BOOKING_ENTITY_PARAMETER_KEY
        )
        tvServiceDescription.text = bookingEntity?.serviceName
        tvMasterDescription.text = bookingEntity?.masterName
    }

    override fun showTimeBooking() {
        llTime.visibility = View.VISIBLE
    }

    override fun showNotTime() {
        rlNotTime.visibility = View.VISIBLE
        rlDay.visibility = View.GONE
    }

    override fun hideProgressBarBookingTime() {
        pbBookingTime.visibility = View.GONE
        nsvBookingTime.visibility = View.VISIBLE
    }

    override fun setUpRedSquare(serviceName: String, masterName: String) {
        tvMasterDescription.text = masterName
        tvServiceDescription.text = serviceName
    }

    override fun timeIsNotAvailable() {
        showToastMessage(R.string.error_time_not_available)
    }

    override fun clearSelectedTime() {
        scheduleAdapter.selectedItem = SELECTED_ITEM_DEFAULT
    }

    /**
     * Appends to the grid without clearing it first; the day-list tap clears it with
     * scheduleAdapter.clear() before fetching.
     */
    override fun setTime(scheduleEntities: ArrayList<ScheduleEntity>) {
        scheduleAdapter.addAll(scheduleEntities)
    }

    @OnClick(R.id.ivPrevDay)
    fun bPrevDayClicked() {
        // Steps back one page only when not already on the first; the page change listener then
        // reloads the schedule.
        if (vpDatesOfMonth.currentItem > 0)
            vpDatesOfMonth.currentItem = vpDatesOfMonth.currentItem - 1
        checkArrows()
    }

    @OnClick(R.id.ivNextDay)
    fun bNextDayClicked() {
        if (vpDatesOfMonth.currentItem < mDays.size)
            vpDatesOfMonth.currentItem = vpDatesOfMonth.currentItem + 1
        checkArrows()
    }

    /**
     * Hides any arrow that would leave the range: with 5 days, item 4 hides next, item 0 hides
     * prev, and any other item shows both.
     */
    private fun checkArrows()
    {
        if(vpDatesOfMonth.currentItem == mDays.size - 1)
        ivNextDay.visibility = View.GONE else ivNextDay.visibility = View.VISIBLE
        if(vpDatesOfMonth.currentItem == 0)
        ivPrevDay.visibility = View.GONE else ivPrevDay.visibility = View.VISIBLE
    }
}
