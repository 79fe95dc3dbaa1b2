/*
 * Holds an offer's start and end dates as "yyyy-MM-dd" strings, parcels them and formats them for
 * display. The companion's lazily built formatters are shared by every instance, and
 * combineAsString parses both strings through them before formatting one date or a range.
 */
package com.zaltatia.epod.module_data.model

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.toLocalDate

data class OfferDate(
        val start: String?,
        var end: String?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferDate> = object : Parcelable.Creator<OfferDate> {
            override fun createFromParcel(source: Parcel): OfferDate = OfferDate(
                    source.readString(),
                    source.readString()
            )

            override fun newArray(size: Int): Array<OfferDate?> = arrayOfNulls(size)
        }

        val parseDateFormatter: SimpleDateFormat by lazy {
            SimpleDateFormat("yyyy-MM-dd")
        }

        val visibleDateFormatter: SimpleDateFormat by lazy {
            SimpleDateFormat("MMM d, yyyy")
        }
    }

    /**
     * Null gives null, while text not matching the pattern makes parse throw ParseException.
     */
    fun getStartDate(): Date? = start?.let { parseDateFormatter.parse(it) }

    fun getEndDate(): Date? = end?.let { parseDateFormatter.parse(it) }

    fun combineAsString(separator: String = " - "): String {
        val firstDate = getStartDate()
        val secondDate = getEndDate()

        // Two dates on different days give both joined by separator; a single present date, or
        // equal days, gives one date; neither gives an empty string. The result is uppercased, so
        // month abbreviations appear in capitals.
        return (when {
            firstDate != null && secondDate != null && !firstDate.toLocalDate().isEqual(secondDate.toLocalDate()) ->
                "${visibleDateFormatter.format(firstDate)}${separator}${visibleDateFormatter.format(secondDate)}"
            firstDate != null -> visibleDateFormatter.format(firstDate)
            secondDate != null -> visibleDateFormatter.format(secondDate)
            else -> ""
        }).uppercase()
    }

    override fun describeContents(): Int = 0

    /**
     * Start then end, matching the read order in CREATOR.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(start)
        writeString(end)
    }
}
