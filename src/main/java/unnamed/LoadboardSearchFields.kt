package unnamed

import android.location.Location

/*
 * Fields of the load board search: the origin, the destination and the waypoints between them.
 */

/** A field with no place chosen yet: empty, or holding the text typed so far. */
class CurrentLocationField(id: Int, locationName: String = "") : LoadboardSearchContract {
    private val fieldId = id
    private val text = locationName

    override fun getId(): Int = fieldId

    override fun getSearchText(): String = text

    override fun equals(other: Any?): Boolean = other is CurrentLocationField && other.fieldId == fieldId && other.text == text

    override fun hashCode(): Int = fieldId * 31 + text.hashCode()

    override fun toString(): String = "CurrentLocationField(id=$fieldId, locationName=$text)"
}

/** A field naming a city: its name, its location when known and its place id. */
class LocationDestination(id: Int, val name: String, val location: Location?, val placeId: String?) : LoadboardSearchContract {
    private val fieldId = id

    override fun getId(): Int = fieldId

    override fun getSearchText(): String = name

    override fun equals(other: Any?): Boolean =
        other is LocationDestination && other.fieldId == fieldId && other.name == name && other.placeId == placeId &&
            other.location?.latitude == location?.latitude && other.location?.longitude == location?.longitude

    override fun hashCode(): Int = (fieldId * 31 + name.hashCode()) * 31 + placeId.hashCode()

    override fun toString(): String = "LocationDestination(id=$fieldId, name=$name, location=$location, placeId=$placeId)"
}

/** The miles of a place range as the postings request writes it, "place_id:<id>|<miles>"; 0 without a number. */
fun String.getMilesFromString(): Int = substringAfterLast('|').filter { it.isDigit() }.toIntOrNull() ?: 0
