/*
 * Acts as one adapter that implements many callback interfaces, holding a fixed int type and an
 * untyped target that most methods cast to the object they work on. Layout helpers read a
 * RecyclerView.LayoutManager, putValue, removeValue and removeFromAll keep each key of a
 * ScopeTable mapped to one value or a ScopeSet, and createLayoutSnapshot turns pointer samples
 * into PointerChange objects using the previous state it keeps in a PointerIdMap target.
 * handleEvent chooses its branch by type, and onComplete passes a finished task to a coroutine
 * continuation. The companion's parsePathData turns path-data text into Compose PathNode objects,
 * using an instance's target as a growable FloatArray for numbers. Before any call, target must
 * hold the class that the method casts to, or the cast throws ClassCastException.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation as TaskContinuation
import androidx.appcompat.view.menu.MenuBuilder as MenuModel
import android.util.Log
import androidx.recyclerview.widget.RecyclerView.LayoutParams as RecyclerItemLayoutParams
import androidx.compose.ui.graphics.vector.PathNode.ArcTo as ArcNode
import androidx.compose.ui.graphics.vector.PathNode.Close as ClosePathNode
import androidx.compose.ui.graphics.vector.PathNode.CurveTo as CurveNode
import androidx.compose.ui.graphics.vector.PathNode.HorizontalTo as HorizontalNode
import androidx.compose.ui.graphics.vector.PathNode.LineTo as LineNode
import androidx.compose.ui.graphics.vector.PathNode.MoveTo as MoveNode
import androidx.compose.ui.graphics.vector.PathNode.QuadTo as QuadNode
import androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo as RelativeArcNode
import androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo as RelativeCurveNode
import androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo as RelativeHorizontalNode
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo as RelativeLineNode
import androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo as RelativeMoveNode
import androidx.compose.ui.graphics.vector.PathNode.RelativeQuadTo as RelativeQuadNode
import androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo as RelativeSmoothCurveNode
import androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveQuadTo as RelativeSmoothQuadNode
import androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo as RelativeVerticalNode
import androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo as SmoothCurveNode
import androidx.compose.ui.graphics.vector.PathNode.ReflectiveQuadTo as SmoothQuadNode
import androidx.compose.ui.graphics.vector.PathNode.VerticalTo as VerticalNode
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zaltatia.epod.module_data.model.Attachment
import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_data.model.rxevents.NeedToReloadSingleOrderEvent
import com.zaltatia.epod.module_data.model.rxevents.ProfileSyncStartedEvent
import com.zaltatia.epod.module_data.model.rxevents.VehicleCustomerReviewedEvent
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_inspection.review_vehicles_inspection.ReviewVehiclesInspectionActivity
import com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview.PhotoPreviewActivity
import com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview.photo_preview_item.PhotoPreviewItemFragment
import com.zaltatia.epod.module_presentation.feature.users.users_list.UsersListPresenter
import com.zaltatia.epod.module_presentation.feature.welcome_setup.driver_photo.WelcomeSetupDriverPhotoActivity
import com.zaltatia.epod.module_presentation.feature.welcome_setup.driver_photo.WelcomeSetupDriverPhotoPresenter
import java.io.Serializable
import java.util.ArrayList

/**
 * One instance serves only the methods whose casts match what target holds at run time; calling
 * any other method on it throws at the cast.
 */
class DispatchAdapter2 : ResultCallback, MapFunction, OnTransformChangeListener, AttachmentActionListener, PageCommand, InstallDiagnostics, AuthCallback, MenuCallback, CompleteListener, SuccessListener, ErrorHandler, EventConsumer, CancelListener, ChildBoundsCallback {
    /**
     * Chosen at construction and never changed; it picks the initial target in the single-argument
     * constructor and the branch in handleEvent.
     */
    @JvmField
    val type: Int

    /**
     * Mutable so that parsePathData can swap in a larger FloatArray, and so that callers of the
     * null-target constructor can assign it later.
     */
    @JvmField
    var target: Any?

    constructor(type: Int, flag: Boolean) {
        // The target starts as null, so it must be assigned before any method that casts it to a
        // non-null type; only hideKeyboard and requestFocusIfPossible accept a null target.
        this.type = type
        this.target = null
    }

    /**
     * Wraps an existing object; in this form type matters only to handleEvent.
     */
    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Creates its own backing state: type 11 gets a new ScopeTable for the putValue family, and
     * any other type gets a PointerIdMap built from null, which createLayoutSnapshot expects.
     */
    constructor(type: Int) {
        this.type = type
        this.target = when (type) {
            11 -> ScopeTable()
            else -> PointerIdMap(null)
        }
    }

    /**
     * Start edge of a child, including its item decorations and its left margin: a decorated left
     * of 40 with a leftMargin of 8 gives 32.
     */
    override fun getViewStart(view: View): Int {
        val layoutParams = view.layoutParams as RecyclerItemLayoutParams
        val layoutManager = target as RecyclerView.LayoutManager
        val childLeft = layoutManager.getDecoratedLeft(view) - layoutParams.leftMargin
        return childLeft
    }

    /**
     * Matches when the event's orderUrl is a substring of the held order's url, or when the
     * event's vehicleId equals the id of any of the order's vehicles; the Boolean comes back boxed
     * as Any.
     */
    override fun matchesReloadEvent(original: Any?): Any {
        val event = original as NeedToReloadSingleOrderEvent
        val orderUrl = event.orderUrl
        val holder = target as OrderHolder
        // A null orderUrl skips the url test and goes straight to the vehicle scan.
        if (orderUrl != null && (holder.order as Order).url.contains(event.orderUrl)) {
            return true
        }
        // This also runs when orderUrl was set but did not match, so either test alone is enough;
        // an order with no vehicles ends in false.
        for (vehicle in (holder.order as Order).vehicles) {
            if (vehicle.id.equals(event.vehicleId)) {
                return true
            }
        }
        return false
    }

    /**
     * Left padding serves as the start padding: with width 1080, paddingLeft 16 and paddingRight
     * 24, this returns 16 and getContentEnd returns 1056.
     */
    override fun getPaddingStart(): Int {
        return (target as RecyclerView.LayoutManager).paddingLeft
    }

    /**
     * Stores value under key and turns a second distinct value into a ScopeSet: put(k, a) stores
     * a, a repeated put(k, a) keeps a, put(k, b) then stores {a, b}, and later puts add to that
     * set.
     */
    fun putValue(key: Any?, value: Any?) {
        var hashObject = target as ScopeTable
        // A negative result means the key is absent and encodes the free slot as its bitwise
        // complement, which is why the insert branch below applies inv().
        val index = hashObject.findInsertIndex(key)
        val isNotFound = index < 0
        // A missing key and a key mapped to null both leave newValue equal to the incoming value.
        var origValue = if (isNotFound) null else hashObject.values[index]
        var newValue = value
        if (origValue != null) {
            // The set is changed in place, so writing it back below only stores the same object
            // again.
            if (origValue is ScopeSet) {
                origValue.add(value)
                newValue = origValue
            } else if (origValue != value) {
                val set = ScopeSet()
                set.add(origValue)
                set.add(value)
                newValue = set
            } else {
                newValue = origValue
            }
        }
        if (isNotFound) {
            // The complement gives back the free slot: an index of -6 means slot 5.
            val at = index.inv()
            hashObject.keys[at] = key
            hashObject.values[at] = newValue
        } else {
            hashObject.values[index] = newValue
        }
        return
    }

    /**
     * Passes the attachment to the held AttachmentListController; removeAttachment does the same
     * for removal.
     */
    override fun addAttachment(attachment: Attachment) {
        (target as AttachmentListController).addAttachment(attachment)
    }

    override fun removeAttachment(attachment: Attachment) {
        (target as AttachmentListController).removeAttachment(attachment)
    }

    /**
     * The next index is taken from cardView rather than from the held pager: cardView on page 2
     * gives 3. That index goes to the held pager's b only when its s0 is set, and true is returned
     * in both cases.
     */
    override fun advanceToNextPage(cardView: View): Boolean {
        val bool = cardView as ViewPager2
        val currentItem = bool.currentItem + 1
        val bool2 = (target as PagerHolder).pager as ViewPager2
        if (bool2.s0) {
            bool2.b(currentItem)
            return true
        }
        return true
    }

    override fun onInstallResult(resultCode: Int, data: Serializable?) {
        // Gives a name to each code from 1 to 11 except 9; any other code gets an empty name.
        val resultName = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only codes 6, 7 and 8 are logged, at error level with data as the throwable, so for
        // these codes data must be a Throwable or null or the cast throws; the result code is set
        // on the receiver in every case.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", resultName, data as Throwable?)
        }
        (target as ProfileInstallReceiver).setResultCode(resultCode)
    }

    /**
     * Never handles a selection; returning false leaves the item to the menu's other handling.
     */
    override fun onMenuItemSelected(menu: MenuModel, menuItem: MenuItem): Boolean {
        return false
    }

    /**
     * End of the content area: width minus right padding, so width 1080 with paddingRight 24 gives
     * 1056.
     */
    override fun getContentEnd(): Int {
        val layoutManager = target as RecyclerView.LayoutManager
        val contentEnd = layoutManager.width - layoutManager.paddingRight
        return contentEnd
    }

    /**
     * Does nothing for a null target; otherwise it uses the view's window token to tell the input
     * method service to hide the keyboard of that window, with flags 0.
     */
    fun hideKeyboard() {
        val view = target as View?
        if (view != null) {
            val imInputManager = view.context.getSystemService("input_method") as InputMethodManager
            imInputManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * The index counts the children currently attached to the layout manager, not adapter
     * positions.
     */
    override fun getChildAtIndex(index: Int): View? {
        return (target as RecyclerView.LayoutManager).getChildAt(index)
    }

    /**
     * Mirrors getViewStart on the right side: a decorated right of 200 plus a rightMargin of 8
     * gives 208.
     */
    override fun getViewEnd(view: View): Int {
        val layoutParams = view.layoutParams as RecyclerItemLayoutParams
        val layoutManager = target as RecyclerView.LayoutManager
        val childRight = layoutManager.getDecoratedRight(view) + layoutParams.rightMargin
        return childRight
    }

    /**
     * Builds one PointerChange per sample in the batch by pairing the sample's current values with
     * the state stored for its id in target, and returns those changes with the original batch.
     */
    fun createLayoutSnapshot(oi: PointerEventBatch, densityPixelProvider: androidx.compose.ui.platform.c): DispatchResult {
        val background = oi.pointers as ArrayList<*>
        val size = background.size
        // The output map is sized to the number of samples.
        val elements = PointerIdMap(size)
        val count = background.size
        for (position in 0 until count) {
            val layoutInfo = background[position] as PointerSample
            val spannableId = layoutInfo.id
            // This map carries pointer state from one call to the next, so one instance must see
            // every batch of a gesture in order.
            val states = target as PointerIdMap
            val border = states.get(spannableId) as PreviousPointerState?
            val previousUptime: Long
            val previousDown: Boolean
            val previousPosition: Long
            // A pointer with no stored state reports its current uptime and position as the
            // previous ones, with previousDown false, so its first sample looks like a new press.
            if (border == null) {
                previousUptime = layoutInfo.uptime
                previousPosition = layoutInfo.position
                previousDown = false
            } else {
                previousPosition = densityPixelProvider.G(border.screenPosition)
                // The previous uptime and down flag are taken from the stored state unchanged.
                previousUptime = border.uptime
                previousDown = border.down
            }
            elements.put(
                PointerChange(
                    layoutInfo.id, layoutInfo.uptime, layoutInfo.position, layoutInfo.down, layoutInfo.pressure,
                    previousUptime, previousPosition, previousDown, layoutInfo.type, layoutInfo.history,
                    layoutInfo.scrollDelta, layoutInfo.originalPosition
                ),
                layoutInfo.id
            )
            // only pointers that are still down keep their state for the next event
            if (layoutInfo.down) {
                // The stored entry keeps screenPosition rather than position, and the lookup
                // branch above reads it back through densityPixelProvider.
                states.put(PreviousPointerState(layoutInfo.uptime, layoutInfo.screenPosition, layoutInfo.down), layoutInfo.id)
            } else {
                // A lifted pointer loses its state here, so a later press that reuses the id
                // starts with no previous state.
                states.remove(layoutInfo.id)
            }
        }
        return DispatchResult(7, elements, oi)
    }

    /**
     * Any pan or zoom hides the preview activity's overlay, whatever the scale or offsets; a null
     * previewListener makes this a no-op.
     */
    override fun onTransformChanged(scale: Float, translateX: Float, translateY: Float) {
        val bringIntoViewRequesterProperties = (target as PhotoPreviewItemFragment).previewListener
        if (bringIntoViewRequesterProperties != null) (bringIntoViewRequesterProperties as PhotoPreviewActivity).showOverlay(false)
    }

    /**
     * Works as a toggle: if the toolbar's overflow menu is showing, the window callback is told
     * the panel closed; if not, the panel opens only when onPreparePanel accepts it.
     */
    override fun openOverflowMenu(panel: MenuModel) {
        val host = target as ToolbarMenuHost
        val edgeFeedback = host.toolbarWrapper
        val overflowShowing = edgeFeedback.toolbar.isOverflowMenuShowing()
        val window = host.windowCallback
        if (overflowShowing) {
            window.onPanelClosed(108, panel)
        } else if (window.onPreparePanel(0, null, panel)) {
            window.onMenuOpened(108, panel)
        }
    }

    /**
     * Removes value from key's entry and returns whether it removed anything: from the ScopeSet if
     * the entry is one, dropping the key once the set is empty, or the whole key if its single
     * value equals value.
     */
    fun removeValue(key: Any?, value: Any?): Boolean {
        val builtInVectorInt = target as ScopeTable
        // A null lookup result, whether the key is missing or maps to null, returns false without
        // changes.
        val index = builtInVectorInt.get(key) ?: return false
        if (index is ScopeSet) {
            // The key is dropped only when this remove reports true and leaves the set empty, and
            // the same flag is returned.
            val notFound = index.remove(value)
            if (notFound && index.isEmpty()) {
                builtInVectorInt.remove(key)
            }
            return notFound
        }
        // A single value is compared with equals here, while removeFromAll compares by identity.
        if (index != value) return false
        builtInVectorInt.remove(key)
        return true
    }

    override fun onError(sgnINNovemberLoadState: Throwable) {
    }

    /**
     * Walks every occupied slot of the ScopeTable and takes value out of each entry: a ScopeSet
     * loses value and its slot is cleared once the set is empty, and a single value clears its
     * slot only if it is the same instance.
     */
    fun removeFromAll(value: Any?) {
        val vector = target as ScopeTable
        // Each Long holds eight one-byte slot controls with the lowest byte first, as the shift by
        // 8 per slot below shows.
        val groups = vector.metadata
        // The walk stops at index groups.size - 2, so an array with fewer than two words is not
        // scanned at all.
        val size = groups.size - 2
        if (size >= 0) {
            var index = 0
            while (true) {
                var group = groups[index]
                // a group whose slots are all empty or deleted is skipped
                if ((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    // Gives 8 slots for every group before the last: index - size is negative and
                    // its complement has a clear sign bit. For index == size the complement is -1,
                    // ushr 31 gives 1, and only 7 slots are scanned.
                    val slotCount = 8 - ((index - size).inv() ushr 31)
                    for (counter in 0 until slotCount) {
                        // A control byte below 128 marks a slot in use; the scan skips bytes with
                        // the high bit set.
                        if ((group and 0xffL) < 128L) {
                            // The slot number is the group index times eight plus the byte
                            // position: group 2, byte 3 is slot 19.
                            val slot = (index shl 3) + counter
                            val scopes = vector.values[slot]
                            val remove = if (scopes is ScopeSet) {
                                scopes.remove(value)
                                scopes.isEmpty()
                            } else {
                                // Identity comparison, so an equal but different object stays.
                                scopes === value
                            }
                            // The scan goes on from the local copy of the group, so clearing this
                            // slot does not change which of the group's later bytes are read.
                            if (remove) vector.removeValueAt(slot)
                        }
                        group = group shr 8
                    }
                    // A 7-slot pass only happens on the last group, so the walk ends there.
                    if (slotCount != 8) return
                }
                if (index == size) return
                index++
            }
        }
    }

    /**
     * Picks a view and posts ViewActionRunnable with code 2 to it. For an ordinary view that is
     * the focused view under its root; in edit mode or for a text editor it is the view itself
     * after it requests focus. Falls back to the root's content view, and posts only if that view
     * has window focus.
     */
    fun requestFocusIfPossible() {
        val view = target as View? ?: return
        var gView: View? = if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
            view.rootView.findFocus()
        } else {
            view.requestFocus()
            view
        }
        if (gView == null) {
            gView = view.rootView.findViewById(android.R.id.content)
        }
        if (gView != null && gView.hasWindowFocus()) {
            gView.post(ViewActionRunnable(gView, 2))
        }
    }

    /**
     * Branches on type, not on the event's class, so the event and the target must be of the
     * classes the branch casts to: 1 reloads an order, 10 follows a vehicle review, 20 the users
     * list, and any other type a profile sync.
     */
    override fun handleEvent(rxEVent: Any?) {
        when (type) {
            1 -> {
                val rxEvent = rxEVent as NeedToReloadSingleOrderEvent
                val presenter = target as OrderDetailsPresenter
                // Sets isAssignedDriver from the loaded order's driver_id before
                // confirmOrderUpdate is called with the same order.
                presenter.reloadHandler.isAssignedDriver = presenter.currentUser.id.equals((presenter.orderLoader.data as Order).driver_id)
                presenter.confirmOrderUpdate((presenter.orderLoader.data as Order))
            }

            10 -> {
                // The event's contents are not read; any review reloads the whole inspection.
                val rxEvent = rxEVent as VehicleCustomerReviewedEvent
                (target as ReviewVehiclesInspectionActivity).reloadInspection(null)
            }

            20 -> {
                val driverSessionFactory = target as UsersListPresenter
                if (driverSessionFactory.isViewAttached()) {
                    (driverSessionFactory.view as UsersListView).javaClass
                }
            }

            else -> {
                val rxEvent = rxEVent as ProfileSyncStartedEvent
                val eIntent = target as WelcomeSetupDriverPhotoPresenter
                // The loading message is shown only while a view is attached, so events that
                // arrive after detach change nothing.
                if (eIntent.isViewAttached()) {
                    (eIntent.view as WelcomeSetupDriverPhotoActivity).showLoadingMessage("Uploading photo")
                }
            }
        }
    }

    /**
     * Marks the held task as canceled.
     */
    override fun onCanceled() {
        (target as TaskCompletionHolder).task.markCanceled()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onComplete(transition: PendingTask) {
        // Failure is checked first, so a task that has a cause is reported as a failure even if
        // its canceled flag is set.
        val exceptionVideoBitrateResult = transition.failureCause()
        if (exceptionVideoBitrateResult == null) {
            // The cast requires PendingTaskImpl, so any other PendingTask class throws here.
            if ((transition as PendingTaskImpl).canceled) {
                (target as TaskContinuation<Any?>).cancel(null)
            } else {
                (target as TaskContinuation<Any?>).resumeWith(Result.success(transition.resultValue()))
            }
        } else {
            (target as TaskContinuation<Any?>).resumeWith(Result.failure(exceptionVideoBitrateResult))
        }
    }

    /**
     * Runs the held SuccessAction whatever the result is.
     */
    override fun onSuccess(result: Any?) {
        (target as SuccessAction).run()
    }

    companion object {

        /**
         * Parses path-data text into PathNode objects. For each command letter, it reads the
         * numbers that follow into buffer.target, which must already be a FloatArray and is
         * replaced by a larger one as it fills, and then emits nodes. Example: "M10,20L30,40z"
         * gives MoveTo(10,20), LineTo(30,40) and Close.
         */
        @JvmStatic
        fun parsePathData(buffer: DispatchAdapter2, path: String): ArrayList<Any> {
            val result = ArrayList<Any>()
            var length = path.length
            var i = 0
            // Leading and trailing characters at or below space are trimmed by moving i and
            // length, without copying the string.
            while (i < length && path[i] <= ' ') i++
            while (length > i && path[length - 1] <= ' ') length--
            var count = 0
            while (i < length) {
                var command = '\u0000'
                var next = i
                // skip to the next command letter; 'e' belongs to exponents
                while (true) {
                    next = i + 1
                    command = path[i]
                    // OR with 0x20 lowercases an ASCII letter, and the product of its distances to
                    // 'a' and 'z' is zero or less only inside a..z.
                    val lower = command.code or 0x20
                    if ((lower - 'z'.code) * (lower - 'a'.code) <= 0 && lower != 'e'.code) {
                        break
                    }
                    // If no letter comes before the end, command becomes zero and the remaining
                    // text is dropped.
                    if (next >= length) {
                        command = '\u0000'
                        break
                    }
                    i = next
                }
                if (command != '\u0000') {
                    // Close takes no numbers, so number parsing is skipped and count is not reset.
                    if ((command.code or 0x20) != 'z'.code) {
                        count = 0
                        while (true) {
                            // Whitespace before each number is skipped here; commas after each
                            // number are skipped after it is stored.
                            if (next < length && path[next] <= ' ') {
                                next++
                                continue
                            }
                            // end index in the high 32 bits, float bits (NaN if none) in the low 32 bits
                            val packed: Long = run parse@{
                                // Reaching the end before a number gives NaN, which ends this
                                // command's number loop.
                                if (next == length) {
                                    return@parse (next.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                }
                                var ch = path[next]
                                // A lone '-', or a '-' followed by anything but a digit or '.',
                                // gives NaN at the position after the sign.
                                val negative = ch == '-'
                                var start: Int
                                if (negative) {
                                    start = next + 1
                                    if (start == length) {
                                        return@parse (start.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                    }
                                    ch = path[start]
                                    if ((ch - '0') !in 0..9 && ch != '.') {
                                        return@parse (start.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                    }
                                } else {
                                    start = next
                                }
                                // end is the untrimmed length and only guards reads past length,
                                // which give a zero char.
                                val end = path.length
                                var signBit = 0L
                                var intEnd = start
                                var significand = 0L
                                // Integer digits build up in significand: for "12.5" this loop
                                // leaves 12.
                                while (intEnd != length) {
                                    val digit = ch - '0'
                                    if (digit !in 0..9) {
                                        break
                                    }
                                    significand = significand * 10L + digit
                                    ch = if (++intEnd < end) path[intEnd] else '\u0000'
                                }
                                var digitCount = intEnd - start
                                var index: Int
                                val fractionStart: Int
                                var exponent: Int
                                // Fraction digits keep building the same significand and exponent
                                // becomes minus their count, so "12.5" ends with significand 125,
                                // exponent -1 and digitCount 3.
                                if (intEnd != length && ch == '.') {
                                    fractionStart = intEnd + 1
                                    index = fractionStart
                                    // reads four fraction digits at once while all of them are digits
                                    while (length - index >= 4) {
                                        // Packs four UTF-16 chars into one Long, 16 bits each, so
                                        // a single test checks all four.
                                        val chunk = path[index].code.toLong() or
                                            (path[index + 1].code.toLong() shl 16) or
                                            (path[index + 2].code.toLong() shl 32) or
                                            (path[index + 3].code.toLong() shl 48)
                                        val shifted = chunk - 13511005043687472L
                                        val fourDigits = if ((((chunk + 19703549022044230L) or shifted) and 0x7f007f007f007fL.inv()) != 0L) {
                                            -1
                                        } else {
                                            ((shifted * 281475406208040961L) ushr 48).toInt()
                                        }
                                        if (fourDigits < 0) {
                                            break
                                        }
                                        // Four digits at once shift significand by 10000 instead
                                        // of by 10 four times.
                                        significand = significand * 10000L + fourDigits
                                        index += 4
                                    }
                                    // Any fraction digits left after the four-at-a-time loop are
                                    // read one by one.
                                    var fractionChar = if (index < end) path[index] else '\u0000'
                                    while (index != length) {
                                        val digit = fractionChar - '0'
                                        if (digit !in 0..9) {
                                            break
                                        }
                                        significand = significand * 10L + digit
                                        fractionChar = if (++index < end) path[index] else '\u0000'
                                    }
                                    exponent = fractionStart - index
                                    digitCount -= exponent
                                    ch = fractionChar
                                } else {
                                    fractionStart = intEnd
                                    index = fractionStart
                                    exponent = 0
                                }
                                // No digits at all, as in "." or before a letter, gives NaN at
                                // that position.
                                if (digitCount == 0) {
                                    return@parse (index.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                }
                                var numberEnd: Int
                                var explicitExponent: Int
                                // Handles an exponent with an optional sign. Once the value
                                // reaches 1024 further digits no longer grow it, so long exponents
                                // cannot overflow Int. "1.5e3" ends with significand 15 and
                                // exponent -1 + 3 = 2.
                                if ((ch.code or 0x20) == 'e'.code) {
                                    numberEnd = index + 1
                                    val expSign = if (numberEnd < end) path[numberEnd] else '\u0000'
                                    val negativeExponent = expSign == '-'
                                    if (negativeExponent || expSign == '+') {
                                        numberEnd = index + 2
                                    }
                                    var expChar = path[numberEnd].code
                                    explicitExponent = 0
                                    while (numberEnd != length) {
                                        expChar -= 48
                                        if (expChar !in 0..9) {
                                            break
                                        }
                                        if (explicitExponent < 1024) {
                                            explicitExponent = explicitExponent * 10 + expChar
                                        }
                                        expChar = if (++numberEnd < end) path[numberEnd].code else 0
                                    }
                                    if (negativeExponent) {
                                        explicitExponent = -explicitExponent
                                    }
                                    exponent += explicitExponent
                                } else {
                                    numberEnd = index
                                    explicitExponent = 0
                                }
                                // Past 19 digits the Long significand may have wrapped. Leading
                                // zeros are discounted first; if the digits still exceed 19,
                                // significand is rebuilt from the leading digits only.
                                var truncated = false
                                if (digitCount > 19) {
                                    var leading = path[start]
                                    var leadingIndex = start
                                    while (numberEnd != length && (leading == '0' || leading == '.')) {
                                        if (leading == '0') {
                                            digitCount--
                                        }
                                        leading = if (++leadingIndex < end) path[leadingIndex] else '\u0000'
                                    }
                                    if (digitCount > 19) {
                                        // keeps only as many leading digits as fit below 10^18
                                        var digitChar = path[start].code
                                        significand = 0L
                                        while (start != intEnd && java.lang.Long.compareUnsigned(significand, 1000000000000000000L) < 0) {
                                            digitChar -= 48
                                            significand = significand * 10L + digitChar
                                            start++
                                            digitChar = if (start < end) path[start].code else 0
                                        }
                                        if (java.lang.Long.compareUnsigned(significand, 1000000000000000000L) >= 0) {
                                            // The integer digits alone reached the limit, so the
                                            // exponent counts the integer digits left unread plus
                                            // the explicit exponent.
                                            exponent = intEnd - start + explicitExponent
                                        } else {
                                            var fractionDigit = path[fractionStart].code
                                            var fractionIndex = fractionStart
                                            while (fractionIndex != index && java.lang.Long.compareUnsigned(significand, 1000000000000000000L) < 0) {
                                                fractionDigit -= 48
                                                significand = significand * 10L + fractionDigit
                                                fractionIndex++
                                                fractionDigit = if (fractionIndex < end) path[fractionIndex].code else 0
                                            }
                                            // Otherwise the exponent is minus the number of
                                            // fraction digits taken, plus the explicit exponent.
                                            exponent = fractionStart - fractionIndex + explicitExponent
                                        }
                                        // A truncated significand skips the exact fast path below.
                                        truncated = true
                                    }
                                }
                                // Fast path for exponents from -10 to 10 with a significand of at
                                // most 2^24. "12.5" arrives as 125 with exponent -1, so 125 is
                                // divided by the powersOfTen entry at index 1.
                                if (-10 <= exponent && exponent < 11 && !truncated &&
                                    java.lang.Long.compareUnsigned(significand, 16777216L) <= 0
                                ) {
                                    // exact when the significand fits in a float's mantissa
                                    val asFloat = significand.toFloat()
                                    val powers = FloatParsingTables.powersOfTen
                                    var value = if (exponent < 0) asFloat / powers[-exponent] else asFloat * powers[exponent]
                                    if (negative) {
                                        value = -value
                                    }
                                    return@parse (numberEnd.toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL)
                                }
                                // A zero significand that missed the fast path, as in "0e20",
                                // returns a zero with the parsed sign.
                                if (significand == 0L) {
                                    val zero = if (negative) -0.0f else 0.0f
                                    return@parse (numberEnd.toLong() shl 32) or (zero.toRawBits().toLong() and 0xffffffffL)
                                }
                                // For exponents from -126 to 127, multiplies the normalized
                                // significand by a table mantissa and keeps the high 64 bits of
                                // the 128-bit product.
                                if (-126 <= exponent && exponent < 128) {
                                    // multiplies by a 64-bit power-of-ten mantissa and builds the double bits directly
                                    val factor = FloatParsingTables.pow10Mantissas[exponent + 325]
                                    val leadingZeros = java.lang.Long.numberOfLeadingZeros(significand)
                                    val normalized = significand shl leadingZeros
                                    val lowA = normalized and 0xffffffffL
                                    val highA = normalized ushr 32
                                    val lowB = factor and 0xffffffffL
                                    val highB = factor ushr 32
                                    // The high half of the 128-bit product is built from 32-bit
                                    // halves, because Long multiplication keeps only the low 64
                                    // bits.
                                    val cross = highB * lowA
                                    val product = highA * highB +
                                        ((highA * lowB + ((lowA * lowB) ushr 32) + (cross and 0xffffffffL)) ushr 32) +
                                        (cross ushr 32)
                                    // The top bit of the product decides whether one more shift is
                                    // needed to normalize it.
                                    val upperBit = (product ushr 63).toInt()
                                    val mantissa = product ushr (upperBit + 9)
                                    var shift = leadingZeros + (upperBit xor 1)
                                    val lowBits = product and 0x1ffL
                                    // Products whose low bits leave rounding unclear fall through
                                    // to String.toFloat.
                                    if (lowBits != 511L && (lowBits != 0L || (mantissa and 3L) != 1L)) {
                                        var rounded = (mantissa + 1L) ushr 1
                                        // Rounding up to 2^53 carries into the next power of two,
                                        // so the exponent grows by one and the mantissa resets to
                                        // 2^52.
                                        if (rounded >= 9007199254740992L) {
                                            shift--
                                            rounded = 4503599627370496L
                                        }
                                        val fraction = rounded and 0x10000000000000L.inv()
                                        val biasedExponent = ((exponent * 217706L) shr 16) + 1024 + 63 - shift
                                        // Biased exponents outside the normal double range fall
                                        // through to the string parser.
                                        if (biasedExponent >= 1L && biasedExponent <= 2046L) {
                                            val bits = fraction or (biasedExponent shl 52)
                                            if (negative) {
                                                signBit = Long.MIN_VALUE
                                            }
                                            // Builds the double from its bits and then narrows it
                                            // to float.
                                            val value = Double.fromBits(bits or signBit).toFloat()
                                            return@parse (numberEnd.toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL)
                                        }
                                    }
                                }
                                // Fallback: the platform parser reads the exact text from next,
                                // sign included.
                                val value = path.substring(next, numberEnd).toFloat()
                                (numberEnd.toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL)
                            }
                            // Unpacks the end index from the high 32 bits and the float bits from
                            // the low 32.
                            next = (packed ushr 32).toInt()
                            val value = Float.fromBits((packed and 0xffffffffL).toInt())
                            // NaN means no number was read; it is not stored, and the loop ends
                            // below.
                            if (!value.isNaN()) {
                                val args = buffer.target as FloatArray
                                val newCount = count + 1
                                args[count] = value
                                // The array grows to twice the new count as soon as a write fills
                                // it, so the next write always fits: at size 8, the 8th value
                                // makes count 8 and a 16-slot array takes its place.
                                if (newCount >= args.size) {
                                    val grown = FloatArray(newCount * 2)
                                    // Replacing target makes the local args stale, which is why it
                                    // is read again after the loop.
                                    buffer.target = grown
                                    System.arraycopy(args, 0, grown, 0, args.size)
                                }
                                count = newCount
                            }
                            // Any run of commas is skipped, so "1,,2" reads as 1 and then 2.
                            while (next < length && path[next] == ',') next++
                            if (next >= length || value.isNaN()) {
                                break
                            }
                        }
                    }
                    // Read again because growth may have replaced the array during parsing.
                    val args = buffer.target as FloatArray
                    // Each command takes count numbers in groups of its arity and drops a trailing
                    // partial group, so "L1 2 3" yields one LineTo. A letter with no case, such as
                    // 'b', throws and ends the whole parse.
                    when (command) {
                        'z', 'Z' -> result.add(ClosePathNode)
                        'm' -> {
                            // The first pair is the move and any later pairs become implicit
                            // lines; fewer than two numbers emit nothing.
                            val last = count - 2
                            if (last >= 0) {
                                result.add(RelativeMoveNode(args[0], args[1]))
                                for (k in 2..last step 2) {
                                    result.add(RelativeLineNode(args[k], args[k + 1]))
                                }
                            }
                        }
                        'M' -> {
                            val last = count - 2
                            if (last >= 0) {
                                result.add(MoveNode(args[0], args[1]))
                                for (k in 2..last step 2) {
                                    result.add(LineNode(args[k], args[k + 1]))
                                }
                            }
                        }
                        'l' -> {
                            val last = count - 2
                            for (k in 0..last step 2) {
                                result.add(RelativeLineNode(args[k], args[k + 1]))
                            }
                        }
                        'L' -> {
                            val last = count - 2
                            for (k in 0..last step 2) {
                                result.add(LineNode(args[k], args[k + 1]))
                            }
                        }
                        'h' -> {
                            // Horizontal and vertical commands take one number per node.
                            val last = count - 1
                            for (k in 0..last) {
                                result.add(RelativeHorizontalNode(args[k]))
                            }
                        }
                        'H' -> {
                            val last = count - 1
                            for (k in 0..last) {
                                result.add(HorizontalNode(args[k]))
                            }
                        }
                        'v' -> {
                            val last = count - 1
                            for (k in 0..last) {
                                result.add(RelativeVerticalNode(args[k]))
                            }
                        }
                        'V' -> {
                            val last = count - 1
                            for (k in 0..last) {
                                result.add(VerticalNode(args[k]))
                            }
                        }
                        'c' -> {
                            // Cubic curves take six numbers per node; smooth curves and quadratics
                            // below take four, smooth quadratics two.
                            val last = count - 6
                            for (k in 0..last step 6) {
                                result.add(RelativeCurveNode(args[k], args[k + 1], args[k + 2], args[k + 3], args[k + 4], args[k + 5]))
                            }
                        }
                        'C' -> {
                            val last = count - 6
                            for (k in 0..last step 6) {
                                result.add(CurveNode(args[k], args[k + 1], args[k + 2], args[k + 3], args[k + 4], args[k + 5]))
                            }
                        }
                        's' -> {
                            val last = count - 4
                            for (k in 0..last step 4) {
                                result.add(RelativeSmoothCurveNode(args[k], args[k + 1], args[k + 2], args[k + 3]))
                            }
                        }
                        'S' -> {
                            val last = count - 4
                            for (k in 0..last step 4) {
                                result.add(SmoothCurveNode(args[k], args[k + 1], args[k + 2], args[k + 3]))
                            }
                        }
                        'q' -> {
                            val last = count - 4
                            for (k in 0..last step 4) {
                                result.add(RelativeQuadNode(args[k], args[k + 1], args[k + 2], args[k + 3]))
                            }
                        }
                        'Q' -> {
                            val last = count - 4
                            for (k in 0..last step 4) {
                                result.add(QuadNode(args[k], args[k + 1], args[k + 2], args[k + 3]))
                            }
                        }
                        't' -> {
                            val last = count - 2
                            for (k in 0..last step 2) {
                                result.add(RelativeSmoothQuadNode(args[k], args[k + 1]))
                            }
                        }
                        'T' -> {
                            val last = count - 2
                            for (k in 0..last step 2) {
                                result.add(SmoothQuadNode(args[k], args[k + 1]))
                            }
                        }
                        'a' -> {
                            // Arcs take seven numbers per node, and the two flags become true for
                            // any nonzero number, such as 1 or -1.
                            val last = count - 7
                            for (k in 0..last step 7) {
                                result.add(
                                    RelativeArcNode(
                                        args[k], args[k + 1], args[k + 2],
                                        java.lang.Float.compare(args[k + 3], 0.0f) != 0,
                                        java.lang.Float.compare(args[k + 4], 0.0f) != 0,
                                        args[k + 5], args[k + 6]
                                    )
                                )
                            }
                        }
                        'A' -> {
                            val last = count - 7
                            for (k in 0..last step 7) {
                                result.add(
                                    ArcNode(
                                        args[k], args[k + 1], args[k + 2],
                                        java.lang.Float.compare(args[k + 3], 0.0f) != 0,
                                        java.lang.Float.compare(args[k + 4], 0.0f) != 0,
                                        args[k + 5], args[k + 6]
                                    )
                                )
                            }
                        }
                        else -> throw IllegalArgumentException("Unknown command for: $command")
                    }
                }
                // Resumes where number parsing stopped, which is the next command letter or the
                // end.
                i = next
            }
            // Blank input gives an empty list.
            return result
        }
    }
}
