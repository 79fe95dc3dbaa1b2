/*
 * Carries a location-sharing status for a load with its start and stop timestamps as strings, and
 * turns either timestamp into a relative-age label. Both computed properties call one private
 * helper, which parses the string, measures the time from it until now and prints that span as
 * days, hours and minutes. The label is recomputed on every read, so it grows as the clock
 * advances.
 */
package com.zaltatia.epod.module_data.model

import android.os.Parcelable
import java.io.Serializable
import java.util.Date
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.Period
import org.joda.time.PeriodType
import org.joda.time.chrono.ISOChronology
import org.joda.time.format.PeriodFormatterBuilder
import unnamed.AppUtils2

@Parcelize
data class LocationSharingState(
    val status: LocationSharingStateStatus?,
    val load_id: String?,
    val start_time: String?,
    val stop_time: String?
): Serializable, Parcelable {
    val timePassedFromStart get() = timePassedFromDate(start_time)
    val timePassedFromStop get() = timePassedFromDate(stop_time)

    private fun timePassedFromDate(inputDate: String?): String {
        // Null or unparseable input yields an empty string rather than a label.
        val date = AppUtils2.parseFlexibleDate(inputDate) ?: return ""
        // Formatter for the elapsed period with "d ", "h " and "min" suffixes
        val builder = PeriodFormatterBuilder()
        // Zero fields are left out, so 0 days, 3 hours and 5 minutes prints as "3h 5min".
        builder.printZeroNever()
        builder.appendDays()
        builder.appendSuffix("d ")
        builder.appendHours()
        builder.appendSuffix("h ")
        builder.appendMinutes()
        builder.appendSuffix("min")
        val daysHoursMinutes = builder.toFormatter()

        val duration = Duration(date.time, Date().time)
        val time = DateTime(date.time, ISOChronology.getInstance())
        val period = Period(time, duration, PeriodType.dayTime())
        val dhmString = daysHoursMinutes.print(period)

        // Under one minute every printed field is zero, so the formatter returns an empty string.
        return if (dhmString.isEmpty()) {
            "just now"
        } else {
            "$dhmString ago"
        }
    }
}
