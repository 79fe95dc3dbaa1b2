/*
 * Stand-in for CalendarView 1.x (com.kizitonwose.calendarview.utils.ExtensionsKt), which no
 * registry serves.
 */
package com.kizitonwose.calendarview.utils

import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

val LocalDate.yearMonth: YearMonth
    get() = YearMonth.of(year, month)
