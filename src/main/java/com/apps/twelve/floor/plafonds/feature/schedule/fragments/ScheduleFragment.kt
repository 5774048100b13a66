/*
 * Draws one week of events as a grid: a header row of seven day columns starting on Monday, a left
 * column of start times, and a table whose rows are those times and whose cells list the events
 * starting then on that day. onViewCreated reads the date argument, builds the day headers and
 * asks the presenter for the week's events. The presenter answers through addContent, which groups
 * the events by HH:mm start, adds one time row per distinct start, places the events, then matches
 * row heights and links the scroll positions. datesMap and arrTimes are shared by these steps, and
 * todayIndex carries the highlighted column from the header build to every grid row.
 */
package com.apps.twelve.floor.plafonds.feature.schedule.fragments

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView

import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.base.BaseFragment
import com.apps.twelve.floor.plafonds.data.model.EventEntity
import com.apps.twelve.floor.plafonds.feature.schedule.activities.EventActivity
import com.apps.twelve.floor.plafonds.feature.schedule.presenters.ScheduleFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.schedule.views.ScheduleFragmentView
import com.apps.twelve.floor.plafonds.utils.Converters
import com.apps.twelve.floor.plafonds.utils.theme.ThemeColor
import com.apps.twelve.floor.plafonds.utils.theme.ThemeHelper
import com.arellomobile.mvp.presenter.InjectPresenter

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import kotlinx.android.synthetic.main.fragment_schedule.view.*

import java.util.Calendar

class ScheduleFragment: BaseFragment(), ScheduleFragmentView{
    @InjectPresenter
    lateinit var presenter: ScheduleFragmentPresenter
    /**
     * Column of today in the week, set by createHeaderColumns; stays 0 when no header column
     * matched today.
     */
    private var todayIndex = 0
    override val layoutId = R.layout.fragment_schedule
    /**
     * Monday of the argument's week in epoch millis, set by init; the header dates are stepped
     * from it.
     */
    private var firstDayOfWeek: Long = 0
    private lateinit var inflater: LayoutInflater
    /**
     * Events keyed by their HH:mm start time; rebuilt by each setEventsMap.
     */
    private lateinit var datesMap: MutableMap<String, ArrayList<EventEntity>>
    /**
     * One event per distinct HH:mm start, sorted; its order is the row order in both tlHeaderRow
     * and tlSchedule.
     */
    private var arrTimes = arrayListOf<EventEntity>()
    private lateinit var date: String


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // newInstance stores this ISO date; the !! throws if the fragment is created without it.
        date = arguments!!.getString("DATE")!!
        // init must run first: it sets firstDayOfWeek and the inflater, which the header build and
        // row creation use.
        init()
        createHeaderColumns()
        // The week starts on Monday, as the columns do, whatever the locale's first weekday. The
        // end bound is seven days later, so the fetched range runs from one week start to the next.
        val firstDayOfWeek = Converters.toCalendarFromIso(date).apply { this.firstDayOfWeek = Calendar.MONDAY; set(Calendar.DAY_OF_WEEK, Calendar.MONDAY) }
        val lastDayOfWeek = (firstDayOfWeek.clone() as Calendar).apply { add(Calendar.DATE, 7) }
        presenter.fetchEvents(Converters.toIsoFromCalendar(firstDayOfWeek),Converters.toIsoFromCalendar(lastDayOfWeek))
    }


    private fun init(){
        // Used to inflate the row templates; without init these lateinit accesses throw.
        inflater = activity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val calendar = Converters.toCalendarFromIso(date).apply { this.firstDayOfWeek = Calendar.MONDAY; set(Calendar.DAY_OF_WEEK, Calendar.MONDAY) }
        firstDayOfWeek = calendar.timeInMillis
    }

    override fun addContent(eventEntities: ArrayList<EventEntity>) {
        // A replayed or second load draws the week afresh rather than adding rows to the old ones.
        requireView().tlHeaderRow.removeAllViews()
        requireView().tlSchedule.removeAllViews()
        setEventsMap(eventEntities)
        addHeaderRows()
        setEvents()
        // setSize and connectScrollViews work on the rows just added, so they run after the rows
        // exist.
        setSize()
        connectScrollViews()
    }

    private fun createHeaderColumns(){
        val scheduleDate = Converters.toCalendarFromIso(date)
        requireView().trHeader.getChildAt(0).setBackgroundColor(ThemeHelper.getColorFromTheme(context!!, ThemeColor.COLOR_BACKGROUND))
        // The presenter's column index for the argument date; it is compared with each header
        // column below.
        val today = presenter.getIndexColumByDay(scheduleDate)
        // The same Calendar is moved to Monday and advanced one day per column, so column i shows
        // Monday plus i days.
        scheduleDate.setTimeInMillis(firstDayOfWeek)
        for (i in 0..6){
            requireView().trHeader.getChildAt(i).setBackgroundColor(ThemeHelper.getColorFromTheme(context!!, ThemeColor.COLOR_BACKGROUND))
            val llParent = getLlParent(i, requireView().trHeader)
            val dayText = newTextView().apply {
                text = Converters.dayFromMillisecondsForTableSchedule(context, scheduleDate.timeInMillis.toString())
                setTextColor(ThemeHelper.getColorFromTheme(context!!, ThemeColor.COLOR_TEXT))
                llParent.addView(this)
            }
            // Both conditions must hold before a column is marked: its index equals the
            // presenter's column for the argument date, and its day of year equals the current
            // one.
            if (today == i && scheduleDate.get(Calendar.DAY_OF_YEAR) == Calendar.getInstance().get(Calendar.DAY_OF_YEAR)){
                todayIndex = i
                requireView().trHeader.getChildAt(i).setBackgroundColor(ThemeHelper.getColorFromTheme(context!!, ThemeColor.COLOR_ACCENT))
                dayText.setTextColor(ThemeHelper.getColorFromTheme(context!!, ThemeColor.COLOR_TEXT))
            }
            scheduleDate.add(Calendar.DATE, 1)
        }
    }

    /**
     * Each cell is a ConstraintLayout whose first child is the LinearLayout that receives the text
     * views.
     */
    private fun getLlParent(i: Int, trHeader: TableRow) =
        ((trHeader.getChildAt(i) as ConstraintLayout).getChildAt(0) as LinearLayout)

    private fun addHeaderRows(){
        // Each distinct start time adds a time label row to tlHeaderRow and an empty grid row to
        // tlSchedule. Both rows get the same index, which setSize and getRowIndex rely on.
        arrTimes.forEach {
            val llTableRowParent = getEmptyTableRowHeader()
            requireView().tlHeaderRow.addView(llTableRowParent)
            val textTime = newTextView()
            val cl = (llTableRowParent.getChildAt(0) as ConstraintLayout)
            val llParent: LinearLayout = getLlParent(0, llTableRowParent)
            textTime.apply {
                text = Converters.toFormatedDateFromIso(it.dateStart, "HH:mm")
                setTextColor(ThemeHelper.getColorFromTheme(context!!, ThemeColor.COLOR_TEXT_SECOND))
                llParent.addView(this)
            }
            cl.setBackgroundColor(ThemeHelper.getColorFromTheme(context!!, ThemeColor.COLOR_BACKGROUND))

            val rowForSchedule = getEmptyTableRow()
            // Today's column is tinted in every grid row only when the argument date is in the
            // current week of the year.
            if (Converters.toCalendarFromIso(date).get(Calendar.WEEK_OF_YEAR) == Calendar.getInstance().get(Calendar.WEEK_OF_YEAR)){
                rowForSchedule.getChildAt(todayIndex).setBackgroundColor(ThemeHelper.getColorFromTheme(context!!, ThemeColor.COLOR_ACCENT))
            }
            requireView().tlSchedule.addView(rowForSchedule)
        }
    }

    private fun setEventsMap(eventEntities: ArrayList<EventEntity>) {
        // Example: starts at Mon 09:00, Wed 09:00 and Tue 08:30 give key "09:00" with two events
        // and key "08:30" with one. arrTimes then holds the first 09:00 event and the 08:30 event,
        // and after sorting it reads 08:30, 09:00.
        datesMap = hashMapOf()
        arrTimes.clear()
        eventEntities.forEach {
            if (datesMap.containsKey(Converters.toFormatedDateFromIso(it.dateStart, "HH:mm"))) datesMap[Converters.toFormatedDateFromIso(it.dateStart, "HH:mm")]!!.add(it)
            else{
                val arr = arrayListOf(it)
                datesMap[Converters.toFormatedDateFromIso(it.dateStart, "HH:mm")] = arr
                arrTimes.add(it)
            }
        }
        // Zero-padded HH:mm strings compare in the same order as the times, so a string comparison
        // sorts by time of day.
        arrTimes.sortWith(Comparator { o1, o2 ->
            Converters.toFormatedDateFromIso(o1.dateStart, "HH:mm").compareTo(Converters.toFormatedDateFromIso(o2.dateStart, "HH:mm"))
        })
    }

    private fun getEmptyTableRow(): TableRow {
        return inflater.inflate(R.layout.rows_schedule, null) as TableRow
    }

    private fun getEmptyTableRowHeader(): TableRow {
        return inflater.inflate(R.layout.row_header_schedule, null) as TableRow
    }


    private fun newTextView(): TextView {
        return TextView(context).apply {
            setTextColor(ThemeHelper.getColorFromTheme(context!!, ThemeColor.COLOR_TEXT))
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = Converters.convertDpToPixels(8f, context!!)
                bottomMargin = Converters.convertDpToPixels(8f, context!!)
            }
            gravity = Gravity.CENTER
        }
    }

    private fun setEvents() {
        datesMap.forEach {map ->
            map.value.forEach {
                // The row comes from the event's HH:mm start and the column from the presenter's
                // day index, so an event lands where its time row and weekday meet.
                val row = (requireView().tlSchedule.getChildAt(getRowIndex(it.dateStart)) as TableRow)
                val column = Converters.toCalendarFromIso(it.dateStart)
                val cl = row.getChildAt(presenter.getIndexColumByDay(column)) as ConstraintLayout

                val llParent = (cl.getChildAt(0) as LinearLayout)
                val text = newTextView()
                text.apply {
                    this.text = it.title
                    setTextColor(ThemeHelper.getColorFromTheme(context!!, ThemeColor.COLOR_TEXT))
                }
                // Adds a 2-pixel gray divider before the second and each later event that share a
                // cell.
                if (llParent.childCount > 0) llParent.addView(getBorder())
                llParent.addView(text)
                // Inside the listener lambdas below, it would refer to the View, so the event is
                // held here.
                val event = it
                // A tap opens the event; a long press shows its whole title in the tooltip.
                text.setOnClickListener {
                    mNavigator.startActivity(activity!!, Intent(activity, EventActivity::class.java).putExtra("EVENT", event))
                }
                text.setOnLongClickListener { view ->
                    displayPopupWindow(view, event.title)
                    true
                }
            }
        }
    }

    private fun getBorder(): View{
        return View(context!!).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                2
            )
            setBackgroundColor(ContextCompat.getColor(context, android.R.color.darker_gray))
        }
    }

    /**
     * Compares the time of day (HH:mm), as the rows are made. The last match wins, and 0 is
     * returned when nothing matches.
     */
    private fun getRowIndex(time: String): Int{
        var i = 0
        val hours = Converters.toFormatedDateFromIso(time, "HH:mm")
        for (el in 0 until arrTimes.size){
            if (hours == Converters.toFormatedDateFromIso(arrTimes[el].dateStart, "HH:mm")) i = el
        }
        return i
    }

    // Stretches each time header cell to the height of its schedule row
    private fun setSize(){
        // post delays the measuring until after layout, so the heights read are real ones. A
        // header cell is only made taller, never shorter.
        requireView().tlHeaderRow.post(object : Runnable {
            override fun run() {
                for (el in 0 until requireView().tlHeaderRow.childCount) {
                    val clHeader: ConstraintLayout = (requireView().tlHeaderRow.getChildAt(el) as TableRow).getChildAt(0) as ConstraintLayout
                    val cl: ConstraintLayout = (requireView().tlSchedule.getChildAt(el) as TableRow).getChildAt(0) as ConstraintLayout
                    val hH = clHeader.height
                    val h = cl.height
                    if (hH < h){
                        // The new params keep the cell's current width and take the grid row's
                        // height.
                        clHeader.layoutParams = TableRow.LayoutParams(clHeader.width, h)
                    }
                }
            }
        })
    }

    private fun connectScrollViews(){
        val hsvHeader = requireView().hsvHeader
        val hsvSchedule = requireView().hsvSchedule
        // The links run one way: scrolling the grid moves the header horizontally and the time
        // column vertically, but scrolling those does not move the grid.
        hsvSchedule.viewTreeObserver
            ?.addOnScrollChangedListener(object : ViewTreeObserver.OnScrollChangedListener {
                override fun onScrollChanged() {
                    hsvHeader.scrollTo(hsvSchedule.scrollX, 0)
                }
            })
        val svHeaderRow = requireView().svHeaderRow
        val svShedule = requireView().svShedule
        svShedule.viewTreeObserver
            ?.addOnScrollChangedListener(object : ViewTreeObserver.OnScrollChangedListener {
                override fun onScrollChanged() {
                    svHeaderRow.scrollY = svShedule.scrollY
                }
            })
    }

    private fun displayPopupWindow(anchorView: View, _message: String) {
        var message = _message
        // Example: a title of 100 characters is shown as its first 70 followed by "...".
        if (message.length > 70)
            message = "${message.substring(0, 70)}..."
        val simpleTooltip = SimpleTooltip.Builder(activity!!)
            .anchorView(anchorView)
            .text(message)
            .animated(true)
            .arrowColor(ThemeHelper.getColorFromTheme(context!!, ThemeColor.COLOR_ACCENT))
            .transparentOverlay(false).backgroundColor(
                ThemeHelper.getColorFromTheme(
                    context!!,
                    ThemeColor.COLOR_ACCENT
                )
            )
            .textColor(Color.WHITE)
            .maxWidth(450f)
            .build()
        simpleTooltip.show()
    }

    companion object{
        /**
         * The date is stored under "DATE", the key onViewCreated reads.
         */
        fun newInstance(date: String): ScheduleFragment{
            val f = ScheduleFragment()
            val args = Bundle()
            args.putString("DATE", date)
            f.arguments = args
            return f
        }
    }
}
