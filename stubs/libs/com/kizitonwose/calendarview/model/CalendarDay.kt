/*
 * Stand-in for CalendarView 1.x (com.kizitonwose.calendarview.model.CalendarDay), which no registry
 * serves: one day of a month, handed to the DayBinder.
 */
package com.kizitonwose.calendarview.model

import org.threeten.bp.LocalDate

data class CalendarDay(val date: LocalDate)
