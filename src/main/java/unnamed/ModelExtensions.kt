package unnamed

import com.zaltatia.epod.module_data.model.maps.AddressComponentDto
import java.util.Date
import org.threeten.bp.LocalDate

/*
 * The Kotlin forms, as the models call them, of helpers whose bodies stand in CommonExtensionsKt.
 */

/** The start of that day in the device's zone. */
fun LocalDate.toDate(): Date = CommonExtensionsKt.toDate(this)

/** The first component whose types contain type, ignoring case, or null. */
fun findAddressComponent(type: String, components: List<AddressComponentDto>): AddressComponentDto? =
    CommonExtensionsKt.findAddressComponent(type, components)

/** A date text in the backend's form (see AppUtils2.normalizeDate). */
fun String.normalizeDate(): String? = AppUtils2.normalizeDate(this)

@JvmName("normalizeDateOf")
fun normalizeDate(source: String): String? = AppUtils2.normalizeDate(source)
