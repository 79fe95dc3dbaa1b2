package unnamed

import android.view.View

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
