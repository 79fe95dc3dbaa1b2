package com.zaltatia.epod.module_data.model

import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A trip plan: its loads, the stops that pick them up and deliver them in driving order, and the
 * route through the stops. status is the TripStatus name (ACTIVE, COMPLETED, ARCHIVED).
 */
@Parcelize
data class Trip(
    val id: String,
    val name: String,
    val status: String,
    val create_time: String?,
    val total_distance: Double,
    val route: Route,
    val loads: List<Load>,
    val stops: List<Stop>,
) : Parcelable {

    /**
     * The creation time; an unreadable or missing one reads as now.
     */
    fun getCreateTimeParsed(): Date {
        val text = create_time ?: return Date()
        for (pattern in listOf("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd")) {
            try {
                return SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(text)!!
            } catch (e: Exception) {
                // tried with the next pattern
            }
        }
        return Date()
    }

    val date: Date get() = getCreateTimeParsed()

    fun getLoadsByStatus(status: Load.Status): List<Load> = loads.filter { it.status == status }

    /**
     * Each stop with its load and the load's colour, in stop order; stops whose load is not in the
     * trip are left out. A load keeps one colour at both of its stops.
     */
    @IgnoredOnParcel
    val stopsWithLoads: List<Triple<Stop, Load, Color>>
        get() = stops.mapNotNull { stop ->
            val index = loads.indexOfFirst { it.load_id == stop.load_id }
            if (index < 0) null else Triple(stop, loads[index], stopColors[index % stopColors.size])
        }

    @Parcelize
    data class Route(
        val total_distance_miles: Double,
        val polyline: String?,
    ) : Parcelable

    @Parcelize
    data class Stop(
        val type: Type,
        val load_id: String,
    ) : Parcelable {
        enum class Type {
            PICK_UP,
            DELIVERY,
        }
    }

    @Parcelize
    data class City(
        val city: String?,
        val state: String?,
    ) : Parcelable

    /**
     * start and end are yyyy-MM-dd dates; either may be missing.
     */
    @Parcelize
    data class Dates(
        val start: String?,
        val end: String?,
    ) : Parcelable

    @Parcelize
    data class Load(
        @SerializedName("id")
        val load_id: String,
        val shipper_load_id: String,
        val status: Status,
        val pickup_city: City,
        val delivery_city: City,
        val pickup_dates: Dates?,
        val delivery_dates: Dates?,
        val vehicles_count: Int,
        val total_payment_to_carrier: Double,
        val driverOnlyCanSeeOrderDetailsForThisLoad: Boolean,
        val supervisorCanSeeOrderDetailsForThisLoad: Boolean,
    ) : Parcelable {

        fun getDatesByStopType(type: Stop.Type): Dates =
            (if (type == Stop.Type.PICK_UP) pickup_dates else delivery_dates) ?: Dates(null, null)

        enum class Status {
            POSTED,
            LOAD_CANDIDATE,
            ASSIGNED,
            PICKED_UP,
            DELIVERED,
            UNAVAILABLE,
        }
    }

    companion object {
        val loadCandidateColor = Color(0xFF9E9E9E)

        private val stopColors = listOf(
            Color(0xFF1E88E5), Color(0xFF43A047), Color(0xFFFB8C00), Color(0xFF8E24AA),
            Color(0xFFE53935), Color(0xFF00897B), Color(0xFF6D4C41), Color(0xFF3949AB),
        )
    }
}
