package unnamed

import android.view.View
import com.zaltatia.epod.module_data.model.AddressInfo
import com.zaltatia.epod.module_presentation.widgets.LocationInputField

/*
 * View helpers the order screens call as extensions (beside account's ViewExtensions.kt).
 */

fun View.hide() = CommonExtensionsKt.hideView(this)

/** A click listener that ignores taps within intervalMs of the last one. */
fun View.setDebouncedClickListener(intervalMs: Long, action: (View) -> Unit) =
    CommonExtensionsKt.setDebouncedClickListener(intervalMs.toInt(), action, this)

/** The screen stays in portrait (AppUtils2.lockPortraitOrientation). */
fun android.app.Activity.lockPortraitOrientation() = AppUtils2.lockPortraitOrientation(this)

/** This many dp in whole pixels. */
fun dpToPixelsInt(dp: Int): Int = AppUtils2.dpToPixelsInt(dp)

/** A toast from this screen (CommonExtensionsKt.showToastMessage). */
fun android.app.Activity.showToastMessage(message: String, duration: Int) =
    CommonExtensionsKt.showToastMessage(this, message, duration)

/** True while the device has no network connection. */
val isOffline: Boolean
    get() = !NetworkUtils.isNetworkAvailable()

/** The non-empty entries joined with ", ". */
fun Array<out String>.joinNonEmpty(): String = filter { it.isNotEmpty() }.joinToString(", ")

/* The location field's streams and value under the property names the Fill My Truck screen uses. */

val LocationInputField.addressChangedEvents
    get() = getAddressChangedEvents()

val LocationInputField.locationResultsVisibilityChanges
    get() = getLocationResultsVisibilityChanges()

var LocationInputField.value: Pair<AddressInfo?, String?>?
    get() = getValue()
    set(value) = setValue(value)

fun LocationInputField.isCurrentAddressSelected(): Boolean = isCurrentAddressSelected
