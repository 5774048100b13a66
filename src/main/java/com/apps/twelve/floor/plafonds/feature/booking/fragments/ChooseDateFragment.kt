/*
 * Lets the user pick a time slot for the chosen service. Work days are shown twice, as a
 * horizontal list and as a ViewPager kept on the same index. The slots for the selected day fill a
 * six-column grid. onViewCreated asks the presenter for work days, and setWorkDaysToList fills
 * both views. After that, a list tap (onWorkDaySelectEvent) or a swipe (onPageSelected) makes the
 * presenter fetch that day's schedule, which arrives in setScheduleToList. A tapped slot goes to
 * the host through onDateSelectEvent. The presenter is built from the service and worker ids in
 * the fragment arguments.
 */
package com.apps.twelve.floor.plafonds.feature.booking.fragments

import android.os.Bundle
import android.support.v4.view.ViewPager
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.adapters.DatesInMonthViewPagerAdapter
import com.apps.twelve.floor.plafonds.adapters.NewScheduleAdapter
import com.apps.twelve.floor.plafonds.adapters.WorkDaysAdapter
import com.apps.twelve.floor.plafonds.base.BaseFragment
import com.apps.twelve.floor.plafonds.data.model.ScheduleEntity
import com.apps.twelve.floor.plafonds.data.model.WorkDayEntity
import com.apps.twelve.floor.plafonds.feature.booking.IFragmentWithBackPressed
import com.apps.twelve.floor.plafonds.feature.booking.presenters.ChooseDateFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.booking.views.ChooseDateFragmentView
import com.apps.twelve.floor.plafonds.utils.Converters
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import kotlinx.android.synthetic.main.fragment_choose_date.*

private const val ARG_WORKER_ID: String = "ARG_WORKER_ID "
private const val ARG_SERVICE_ID = "ARG_SERVICE_ID"
/**
 * Six time slots per row in the schedule grid.
 */
private const val SCHEDULE_SPAN_COUNT = 6
/**
 * Value of the schedule adapter's selectedItem meaning no slot is chosen.
 */
private const val SELECTED_ITEM_DEFAULT = -1

class ChooseDateFragment : BaseFragment(), ChooseDateFragmentView, IFragmentWithBackPressed {
    override val layoutId: Int = R.layout.fragment_choose_date

    /**
     * Both ids are read lazily from the arguments set in newInstance, so those arguments must
     * exist before first access, including in providePresenter.
     */
    private val selectedServiceId: Int by lazy { arguments!!.getInt(ARG_SERVICE_ID) }
    private val selectedWorkerId: Int? by lazy {
        // The worker id travels as a string so that an empty string can stand for none.
        // newInstance(4, 7) stores "7" and yields 7, while newInstance(4, null) yields null.
        val workerId = arguments!!.getString(ARG_WORKER_ID)
        if (workerId.isEmpty()) null else workerId.toInt()
    }

    @InjectPresenter
    lateinit var presenter: ChooseDateFragmentPresenter

    private val workDaysAdapter: WorkDaysAdapter by lazy {
        // Taps on a day in the horizontal list go to onWorkDaySelectEvent with the tapped
        // position.
        WorkDaysAdapter { position: Int, entity: WorkDayEntity -> onWorkDaySelectEvent(position, entity) }
    }

    private lateinit var datesInMonthViewPagerAdapter: DatesInMonthViewPagerAdapter

    private val scheduleAdapter: NewScheduleAdapter by lazy {
        // The callback is captured when the adapter is first created; initRecyclerView then
        // assigns onItemClickEvent again from the current onDateSelectEvent.
        NewScheduleAdapter(onDateSelectEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        setListeners()
        // Work days are requested only after the views and listeners are ready; the result arrives
        // in setWorkDaysToList.
        presenter.fetchWorksDays()
    }

    private fun setListeners() {
        ivPrevDay.setOnClickListener {
            bPrevDayClicked()
        }
        ivNextDay.setOnClickListener {
            bNextDayClicked()
        }
    }

    private fun bPrevDayClicked() {
        // Stepping back stops at page 0.
        if (vpDatesOfMonth.currentItem > 0) vpDatesOfMonth.currentItem = vpDatesOfMonth.currentItem - 1
        checkArrows()
    }

    private fun bNextDayClicked() {
        if (vpDatesOfMonth.currentItem < workDaysAdapter.list.size) vpDatesOfMonth.currentItem = vpDatesOfMonth.currentItem + 1
        checkArrows()
    }

    /**
     * Shows each arrow only when there is a page in its direction. With 5 days, page 0 hides the
     * previous arrow and page 4 hides the next arrow.
     */
    private fun checkArrows() {
        if (vpDatesOfMonth.currentItem == workDaysAdapter.list.size - 1) ivNextDay.visibility = View.GONE
        else ivNextDay.visibility = View.VISIBLE
        if (vpDatesOfMonth.currentItem == 0) ivPrevDay.visibility = View.GONE
        else ivPrevDay.visibility = View.VISIBLE
    }


    private fun initRecyclerView() {
        rvDates.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvDates.adapter = workDaysAdapter
        rvScheduleInDay.layoutManager = GridLayoutManager(context, SCHEDULE_SPAN_COUNT)
        scheduleAdapter.onItemClickEvent = onDateSelectEvent
        rvScheduleInDay.adapter = scheduleAdapter
    }

    override fun setWorkDaysToList(list: List<WorkDayEntity>) {
        // The list and the pager get the same days, so a list position and a page index refer to
        // the same day.
        workDaysAdapter.addAll(ArrayList(list))
        datesInMonthViewPagerAdapter = DatesInMonthViewPagerAdapter(context!!, list)
        vpDatesOfMonth.adapter = datesInMonthViewPagerAdapter
        vpDatesOfMonth.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(position: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // A swipe keeps the day list in step, loads that day's slots using its start reduced
            // to yyyy-MM-dd, drops the chosen time and updates the day label.
            override fun onPageSelected(position: Int) {
                chainViewPagerRecyclerView(position)
                presenter.fetchSchedule(Converters.toFormatedDateFromIso(list[position].start, "yyyy-MM-dd"))
                clearSelectedTime()
                setTextToDayTv()
            }
        })
    }

    /*
        Прокручивает recyclerView к выбранному элементу и устанавливает ему
         фон как выбранному
    */
    private fun chainViewPagerRecyclerView(currentItem: Int) {
        workDaysAdapter.setSelectedItem(currentItem)
        rvDates.smoothScrollToPosition(currentItem)
    }

    private fun setTextToDayTv() {
        // The label text comes from the pager adapter for the current page.
        tvDateInText.text = datesInMonthViewPagerAdapter.getEntity(vpDatesOfMonth.currentItem)
    }

    override fun setScheduleToList(list: List<ScheduleEntity>) {
       scheduleAdapter.addAll(ArrayList(list))
    }

    private fun setSelectedDay(position: Int) {
        workDaysAdapter.setSelectedItem(position)
    }

    /**
     * Host callback for a tapped time slot; the default does nothing.
     */
    var onDateSelectEvent: (scheduleEntity: ScheduleEntity) -> Unit = {  }

    @ProvidePresenter
    fun providePresenter(): ChooseDateFragmentPresenter {
        // Moxy asks for the presenter through this method, which reads both ids from the
        // arguments.
        return ChooseDateFragmentPresenter(selectedWorkerId, selectedServiceId)
    }


    //Слушатель при выборе дня в недели
    private fun onWorkDaySelectEvent(position: Int, workDayEntity: WorkDayEntity) {
        // Old slots are cleared first, so the previous day's times are not shown while the new
        // ones load.
        scheduleAdapter.clear()
        setSelectedDay(position)
        presenter.fetchSchedule(Converters.toFormatedDateFromIso(workDayEntity.start, "yyyy-MM-dd"))
        // Moving the pager to a different page also fires onPageSelected, which resets the chosen
        // time and updates the day label.
        vpDatesOfMonth.currentItem = position
        checkArrows()
    }

    private fun clearSelectedTime() {
        scheduleAdapter.selectedItem = SELECTED_ITEM_DEFAULT
    }


    override fun onBackPressed(): Boolean {
        // There is nothing to step back through here, so the host removes this chooser.
        return false
    }

    companion object {
        const val TAG = "ChooseDateFragment"
        fun newInstance(serviceId: Int, workerId: Int?): ChooseDateFragment {
            val fragment = ChooseDateFragment()
            val args = Bundle()
            if (workerId != null)
                args.putString(ARG_WORKER_ID, workerId.toString())
            else args.putString(ARG_WORKER_ID, "")
            args.putInt(ARG_SERVICE_ID, serviceId)
            fragment.arguments = args
            return fragment
        }

    }

}
