/*
 * Stand-in for CalendarView 1.x (com.kizitonwose.calendarview.ui.DayBinder), which no registry
 * serves: creates a container for each day view once, then binds a day to it.
 */
package com.kizitonwose.calendarview.ui

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay

interface DayBinder<T : ViewContainer> {
    fun create(view: View): T

    fun bind(container: T, day: CalendarDay)
}

open class ViewContainer(val view: View)
