/*
 * Stand-in for CalendarView 1.x (com.kizitonwose.calendarview.CalendarView), which no registry
 * serves. Written from the app's callers: a horizontal list of months, one page each, from the
 * start month of setup to its end month. Each month is laid out in weeks that start on the given
 * day; each day of the month gets a view inflated from the layout that the attribute
 * cv_dayViewResource names, and the DayBinder binds the day to it. The scroll listener hears of
 * the month shown once a scroll settles.
 */
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

class CalendarView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    var monthScrollListener: ((CalendarMonth) -> Unit)? = null

    private val dayViewResource: Int =
        attrs?.let { set ->
            (0 until set.attributeCount).firstOrNull { set.getAttributeName(it) == "cv_dayViewResource" }
                ?.let { set.getAttributeResourceValue(it, 0) }
        } ?: 0
    private var months: List<YearMonth> = emptyList()
    private var firstDayOfWeek = DayOfWeek.SUNDAY
    private var reportedMonth: YearMonth? = null

    init {
        // Always a horizontal list that snaps one month per page; the library's view instead takes
        // its orientation and scroll mode from the cv_orientation and cv_scrollMode attributes,
        // which this stub ignores, as it ignores month header and footer resources.
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(this)
        adapter = MonthAdapter()
        addOnScrollListener(
            object : OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState != SCROLL_STATE_IDLE) return
                    val position = (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    months.getOrNull(position)?.let { report(it) }
                }
            },
        )
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        months = generateSequence(startMonth) { it.plusMonths(1) }.takeWhile { it <= endMonth }.toList()
        this.firstDayOfWeek = firstDayOfWeek
        adapter?.notifyDataSetChanged()
    }

    fun scrollToMonth(month: YearMonth) {
        val position = months.indexOf(month)
        if (position < 0) return
        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        post { report(month) }
    }

    fun scrollToDate(date: LocalDate) {
        scrollToMonth(YearMonth.from(date))
    }

    /** Binds every shown day again, so the day cells show the current selection. */
    fun notifyCalendarChanged() {
        adapter?.notifyDataSetChanged()
    }

    fun smoothScrollToMonth(month: YearMonth) {
        val position = months.indexOf(month)
        if (position >= 0) smoothScrollToPosition(position)
    }

    private fun report(month: YearMonth) {
        if (month == reportedMonth) return
        reportedMonth = month
        monthScrollListener?.invoke(CalendarMonth(month))
    }

    private class MonthHolder(val weeks: LinearLayout) : ViewHolder(weeks)

    private inner class MonthAdapter : Adapter<MonthHolder>() {
        override fun getItemCount() = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val weeks = LinearLayout(parent.context)
            weeks.orientation = LinearLayout.VERTICAL
            weeks.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val inflater = LayoutInflater.from(parent.context)
            repeat(WEEKS) {
                val week = LinearLayout(parent.context)
                repeat(7) {
                    val dayView = inflater.inflate(dayViewResource, week, false)
                    dayView.layoutParams = LinearLayout.LayoutParams(0, dayView.layoutParams.height, 1f)
                    week.addView(dayView)
                }
                weeks.addView(week, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            return MonthHolder(weeks)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val month = months[position]
            val binder = dayBinder as DayBinder<ViewContainer>?
            // days of the week before the first of the month stay empty
            val leading = (month.atDay(1).dayOfWeek.value - firstDayOfWeek.value + 7) % 7
            for (cell in 0 until WEEKS * 7) {
                val week = holder.weeks.getChildAt(cell / 7) as LinearLayout
                week.visibility = if (cell / 7 * 7 < leading + month.lengthOfMonth()) View.VISIBLE else View.GONE
                val dayView = week.getChildAt(cell % 7)
                val dayOfMonth = cell - leading + 1
                // Cells before the 1st and after the last day stay invisible and are never bound,
                // and CalendarDay carries no owner; the library instead also binds such in- and
                // out-dates, with an owner marking the previous or next month, and leaves hiding
                // them to the binder.
                if (dayOfMonth < 1 || dayOfMonth > month.lengthOfMonth() || binder == null) {
                    dayView.visibility = View.INVISIBLE
                    continue
                }
                dayView.visibility = View.VISIBLE
                val container = dayView.tag as ViewContainer? ?: binder.create(dayView).also { dayView.tag = it }
                binder.bind(container, CalendarDay(month.atDay(dayOfMonth)))
            }
        }
    }

    private companion object {
        const val WEEKS = 6
    }
}
