/*
 * Stand-in for CalendarView 1.x (com.kizitonwose.calendarview.model.CalendarMonth), which no
 * registry serves: the month that CalendarView reports to its scroll listener.
 */
package com.kizitonwose.calendarview.model

import org.threeten.bp.YearMonth

data class CalendarMonth(val yearMonth: YearMonth) {
    val year: Int get() = yearMonth.year
}
