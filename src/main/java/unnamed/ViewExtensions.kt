@file:JvmName("ViewExtensions")

package unnamed

import android.app.Activity
import android.content.res.Resources
import android.text.Html
import android.text.Spanned
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/*
 * The view helpers that Kotlin screens import from this package, as extensions; the Java screens
 * reach the same through CommonExtensionsKt or, under this file's name, ViewExtensions.
 */

/** Lazily finds a view of this screen by id, on first access. */
fun <T : View> Activity.lazyActivityView(id: Int): Lazy<T> =
    @Suppress("UNCHECKED_CAST") (CommonExtensionsKt.lazyActivityView(this, id) as Lazy<T>)

/** The same, with the screen passed in (Java reaches the extension above under this name). */
@JvmName("lazyActivityViewOf")
fun <T : View> lazyActivityView(activity: Activity, id: Int): Lazy<T> = activity.lazyActivityView(id)

/** Lazily finds a child view by id, on first access. */
fun <T : View> View.lazyViewById(id: Int): Lazy<T> =
    @Suppress("UNCHECKED_CAST") (CommonExtensionsKt.lazyViewById(this, id) as Lazy<T>)

fun View.setClickListener(action: (View) -> Unit) = CommonExtensionsKt.setClickListener(this, action)

fun View.setOnClick(action: (View) -> Unit) = CommonExtensionsKt.setClickListener(this, action)

fun View.hideView() = CommonExtensionsKt.hideView(this)

fun View.setViewVisible() = CommonExtensionsKt.setViewVisible(this)

fun View.showView() = CommonExtensionsKt.showView(this)

fun View.show() = CommonExtensionsKt.showView(this)

fun View.makeVisible() = CommonExtensionsKt.showView(this)

fun View.makeInvisible() = CommonExtensionsKt.makeInvisible(this)

/** Closes the soft keyboard that this view's window shows. */
fun View.hideKeyboard() {
    val manager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(windowToken, 0)
}

/** Closes the soft keyboard of this screen. */
fun Activity.hideSoftKeyboard() {
    (currentFocus ?: window.decorView).hideKeyboard()
}

fun htmlToSpanned(html: String, flags: Int): Spanned = Html.fromHtml(html, flags)

fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/** The digits of this text, in order, e.g. "(555) 123-4567" gives "5551234567". */
fun String.extractDigits(): String = filter { it.isDigit() }

/** A fragment's view, looked up on first use (after onCreateView). */
fun <T : View> Fragment.lazyFragmentView(id: Int): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<T>(id)!! }

/** This many density-independent pixels in pixels. */
fun Int.dpToPixelsInt(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
