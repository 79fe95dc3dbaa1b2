/*
 * Shows a PopupWindow bubble that wraps the builder's view and points an arrow at a chosen spot
 * along an anchor view. The constructor inflates and measures the bubble once, which records
 * contentWidth and arrowWidth. show() records the visible display frame, then runs
 * computeAnchorRect, computePopupPosition and updateArrowPosition in that order and places the
 * popup. show() must run before anything else, because computePopupPosition reads visibleFrame and
 * only show() sets it. After that, a pre-draw listener repeats the same three steps before every
 * frame, and both it and an attach-state listener tear the popup down once the anchor is hidden or
 * detached.
 */
package unnamed

import android.annotation.TargetApi
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import cars.ship.epod.mobile.R

/**
 * Coach mark to pop up a tutorial view on Android
 */
class BubbleCoachMark(builder: CoachMarkView) {

    /**
     * Also stored as parentView. show() returns without effect when it is null or not shown, but
     * every other method dereferences it with !!, so they all need it non-null.
     */
    val anchorView: View?
    val context: Context
    /**
     * Receives builder.markView in init, and its background drawable is recoloured with the
     * builder's default color at the end of init.
     */
    var contentContainer: ViewGroup?
    var contentWidth: Int = 0
    /**
     * Created in init at WRAP_CONTENT size; its width is overwritten with the computed bubble
     * width before every show and update.
     */
    val popup: PopupWindow
    /**
     * Fractions of the anchor's measured size: b and c offset the left and top edges, and d and e
     * scale the width and height (see computeAnchorRect).
     */
    val anchorSpec: Bounds4<Float, Float, Float, Float>
    val parentView: View?

    var visibleFrame: Rect? = null

    /**
     * builder.margin converted from dp to pixels. It is the minimum gap kept between the bubble
     * and both frame edges, and twice this value is subtracted from the measuring width.
     */
    val pointerPadding: Int
    /**
     * Pixel shift added to the anchor's screen x before the anchorSpec offset is applied.
     */
    val anchorOffsetX: Int
    /**
     * When true, the bubble goes below the anchor whenever it fits inside the visible frame, and
     * above otherwise. When false, it stays above unless that would put its top above 0.
     */
    val showAbove: Boolean
    val allowFlip: Boolean
    /**
     * Where the arrow points along the anchor's width, with 0.5 as the centre; it feeds
     * updateArrowPosition and the requiredWidth in computePopupPosition.
     */
    val arrowFraction: Float
    val showListener: ShowListener?
    val dismissListener: DismissListener?
    val callbacks: CoachMarkCallbacks?

    var topArrow: ImageView?
    var bottomArrow: ImageView?
    var arrowWidth: Int = 0
    /**
     * Smallest left margin the arrow gets inside the bubble, and also the gap kept at the bubble's
     * right end; it is the border-radius dimension in pixels plus 10.
     */
    val horizontalMargin: Int

    /**
     * Registered by show(). It keeps the popup aligned with the anchor on every frame and
     * dismisses it once the anchor is no longer shown.
     */
    val preDrawListener: ViewTreeObserver.OnPreDrawListener

    /**
     * Registered by show(); dismisses the popup when the anchor leaves its window.
     */
    val attachListener: View.OnAttachStateChangeListener

    init {
        // Applied at the end of init to both arrows and to the content background.
        val assignColor = builder.defaultColor
        anchorView = builder.anchor
        context = builder.context
        dismissListener = builder.listener
        showListener = builder.callback
        // Only called from attachListener, and only when dismissListener is null.
        callbacks = builder.dismissListener
        parentView = anchorView
        pointerPadding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            builder.margin.toFloat(),
            context.resources.displayMetrics
        ).toInt()
        anchorOffsetX = builder.gravity
        allowFlip = builder.cancelable
        val inflater = LayoutInflater.from(context)
        val container = inflater.inflate(R.layout.bubble_coach_mark, null)
        contentContainer = container.findViewById(R.id.coach_mark_content)
        contentContainer?.let {
            it.addView(builder.markView)
        }
        val exitButton: ImageView? = container.findViewById(R.id.tv_action_x)
        val gotItButton: TextView? = container.findViewById(R.id.tv_action_got_it)
        // Width is capped AT_MOST at the screen width less padding on both sides; e.g. 1080 px
        // with 48 px padding allows at most 984 px.
        val width = View.MeasureSpec.makeMeasureSpec(
            context.resources.displayMetrics.widthPixels - pointerPadding * 2,
            View.MeasureSpec.AT_MOST
        )
        // A height spec of 0 is UNSPECIFIED, so the bubble measures to its full height.
        // contentWidth and the arrows' measured widths both come from this pass.
        container.measure(width, 0)
        contentWidth = container.measuredWidth

        topArrow = container.findViewById(R.id.top_arrow)
        bottomArrow = container.findViewById(R.id.bottom_arrow)
        // Replaced after measuring, so contentWidth still reflects the inflated layout params.
        contentContainer?.run {
            layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
        }
        // Arrow width from the measure pass above, or 0 if the layout has no bottom arrow; this
        // one value is used for whichever arrow is shown.
        arrowWidth = bottomArrow?.run { measuredWidth } ?: kotlin.run { 0 }

        popup = PopupWindow(container, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT).apply {
            // Disabling clipping lets update and showAtLocation place the window partly outside
            // the screen.
            isClippingEnabled = false
            setTouchInterceptor(TouchHandler(this@BubbleCoachMark, 1))
            isTouchable = true
        }

        popup.animationStyle = builder.animationStyle

        popup.inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        popup.isOutsideTouchable = true
        preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
            @TargetApi(Build.VERSION_CODES.KITKAT)
            override fun onPreDraw(): Boolean {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    if (!anchorView!!.viewTreeObserver.isAlive) {
                        anchorView.viewTreeObserver.removeOnPreDrawListener(this)
                        return true
                    }
                }
                // Recomputes the same placement as show() on each frame, reusing the visibleFrame
                // captured there.
                if (anchorView!!.isShown) {
                    val bounds = computeAnchorRect()
                    val popupPosition = computePopupPosition(bounds)
                    updateArrowPosition(popupPosition, bounds)

                    // Set dims to anchored values
                    popup.width = popupPosition.d

                    // These coordinates and the width go to popup.update below, where a height of
                    // -1 leaves the current height unchanged.
                    val anchoredPositionX = popupPosition.b
                    val anchoredPositionY = popupPosition.c

                    // Setting the size with actual values
                    popup.update(anchoredPositionX, anchoredPositionY, popupPosition.d, -1)
                } else {
                    // avoid blocking preventing dismissal
                    anchorView.viewTreeObserver.removeOnPreDrawListener(this)
                    // Same teardown as dismiss(); only dismissListener is notified here, not
                    // callbacks.
                    anchorView.destroyDrawingCache()
                    anchorView.removeOnAttachStateChangeListener(attachListener)
                    anchorView.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
                    popup.contentView.removeCallbacks(null)
                    popup.dismiss()

                    dismissListener?.run {
                        onDismiss()
                    }
                    // Returning false cancels the current draw pass.
                    return false
                }
                return true
            }
        }
        attachListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(arg0: View) {}

            // Tears down the same way as dismiss(), then notifies dismissListener, or callbacks
            // when there is no dismissListener.
            override fun onViewDetachedFromWindow(anchorViewArg: View) {
                anchorViewArg.destroyDrawingCache()
                anchorView!!.removeOnAttachStateChangeListener(this)
                anchorView.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
                popup.contentView.removeCallbacks(null)
                popup.dismiss()
                if (dismissListener != null) {
                    dismissListener!!.onDismiss()
                } else if (callbacks != null) {
                    callbacks!!.onDismissed()
                }
            }
        }
        // Assigned after the listeners are built, which works because the listeners only read
        // these fields when invoked, after construction.
        anchorSpec = builder.bounds
        arrowFraction = builder.offset.toFloat()
        showAbove = builder.visible

        horizontalMargin =
            (context.resources.getDimension(R.dimen.coach_mark_border_radius).toInt() + 10)

        // A missing arrow or content view, or a background that is not a GradientDrawable, throws
        // here and is logged, leaving the layout's own colors.
        try {
            topArrow!!.imageTintList = ColorStateList.valueOf(assignColor)
            bottomArrow!!.imageTintList = ColorStateList.valueOf(assignColor)
            // mutate() keeps the recolour from reaching other drawables that share the same
            // constant state.
            val drawable = contentContainer!!.background.mutate()
            (drawable as GradientDrawable).setColor(assignColor)
        } catch (e : Exception){
            Log.e("BubbleCoachMark", "Could not change the coach mark color")
        }
    }

    /**
     * Removes both listeners before dismissing, so no pre-draw pass repositions a dismissed popup.
     * It notifies only dismissListener and needs a non-null anchor.
     */
    fun dismiss() {
        anchorView!!.destroyDrawingCache()
        anchorView.removeOnAttachStateChangeListener(attachListener)
        anchorView.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        popup.contentView.removeCallbacks(null)
        popup.dismiss()
        dismissListener?.let {
            it.onDismiss()
        }
    }

    /**
     * Returns Bounds4(left, top, width, height), with x in screen coordinates and y relative to
     * the root view when the anchor is not its own root. E.g. an anchor at x 40 with measured
     * width 200, anchorOffsetX 0, b 0.25 and d 0.5 gives left 90 and width 100.
     */
    fun computeAnchorRect(): Bounds4<Int, Int, Int, Int> {
        val anchorLocation = IntArray(2)
        val rootViewsLocation = IntArray(2)
        anchorView!!.getLocationOnScreen(anchorLocation)
        val rootView = parentView!!.rootView
        if (rootView !== parentView) {
            rootView.getLocationOnScreen(rootViewsLocation)
            anchorLocation[1] -= rootViewsLocation[1]
        }
        val left = (anchorSpec.b.toFloat() * anchorView.measuredWidth + (anchorLocation[0] + anchorOffsetX)).toInt()
        val width = (anchorSpec.d.toFloat() * anchorView.measuredWidth).toInt()
        val top = (anchorSpec.c.toFloat() * anchorView.measuredHeight + anchorLocation[1]).toInt()
        val height = (anchorSpec.e.toFloat() * anchorView.measuredHeight).toInt()
        return Bounds4(left, top, width, height)
    }

    /**
     * Needs visibleFrame from show(). The width is the larger of contentWidth and arrowWidth plus
     * twice the arrow's distance from centre times the anchor width, capped at the frame width;
     * e.g. fraction 0 with a 200 px anchor adds 200. Returns Bounds4(left, top, width, content
     * height).
     */
    fun computePopupPosition(anchoredBounds: Bounds4<Int, Int, Int, Int>): Bounds4<Int, Int, Int, Int> {
        val displayWidth = visibleFrame!!.width()
        val heightDefinition = visibleFrame!!.height()
        val arrowTipWidth = anchoredBounds.d

        val measuredArrowWidth = arrowWidth
        val measuredContentWidth = contentWidth
        val requiredWidth = measuredArrowWidth + (arrowTipWidth * (abs(ARROW_MIN_LENGTH - arrowFraction) * 2)).toInt()
        var actualContentWidth = max(measuredContentWidth, requiredWidth)
        actualContentWidth = min(actualContentWidth, displayWidth)

        val coachMarkContentHeight = popup.contentView.measuredHeight
        // Centres the bubble on the anchor: anchor left 100, width 200 and bubble 600 give left
        // -100, which the clamp below raises to pointerPadding.
        var left = anchoredBounds.b + (arrowTipWidth - actualContentWidth) / 2

        // Default placement is directly above the anchor; the branch below moves the top to the
        // anchor's bottom edge.
        var top = anchoredBounds.c - coachMarkContentHeight

        val heightWindowBounds = anchoredBounds.c + anchoredBounds.e
        val containerEndPoint = heightWindowBounds + coachMarkContentHeight
        val zeroHeightMeasurement = 0
        val vertical = if (showAbove) {
            (containerEndPoint <= heightDefinition)
        } else {
            top < zeroHeightMeasurement
        }
        if (vertical) {
            top = heightWindowBounds
        }
        // Keeps pointerPadding from the frame edges, checking the left edge first and the right
        // edge only when the left already fits.
        if (left < pointerPadding) {
            left = pointerPadding
        } else if (left + actualContentWidth > displayWidth - pointerPadding) {
            left = displayWidth - actualContentWidth - pointerPadding
        }
        val pos = Point(left, top)
        return Bounds4(pos.x, pos.y,  actualContentWidth,  coachMarkContentHeight)
    }

    /**
     * Does nothing unless the anchor exists and is shown. It captures the visible display frame
     * once, and later pre-draw updates reuse it.
     */
    fun show() {
        if (anchorView != null && anchorView.isShown) {
            val displayFrame = Rect()
            anchorView.getWindowVisibleDisplayFrame(displayFrame)
            visibleFrame = displayFrame
            val computedBounds = computeAnchorRect()
            val computePopupPosition = computePopupPosition(computedBounds)
            updateArrowPosition(computePopupPosition, computedBounds)

            // Set dims to anchored values
            popup.width = computePopupPosition.d

            val anchoredPositionX = computePopupPosition.b
            val anchoredPositionY = computePopupPosition.c

            // Setting the size with actual values
            popup.showAtLocation(parentView, Gravity.NO_GRAVITY, anchoredPositionX, anchoredPositionY)
            // Registered only after the popup is showing, so each later frame repositions it.
            anchorView.viewTreeObserver.addOnPreDrawListener(preDrawListener)

            showListener?.run {
                onShown()
            }
            anchorView.addOnAttachStateChangeListener(attachListener)

        }
    }


    /**
     * Shows the top arrow when the popup's top is below the anchor's top, and the bottom arrow
     * otherwise. It then sets the arrow's left margin inside the bubble to anchor left +
     * arrowFraction × anchor width − arrowWidth/2 − popup left. That margin is raised to
     * horizontalMargin when smaller, and otherwise capped at popup width − horizontalMargin −
     * arrowWidth.
     */
    fun updateArrowPosition(position: Bounds4<Int, Int, Int, Int>, anchor: Bounds4<Int, Int, Int, Int>) {
        val tipPropertyX = position.b
        val tipPropertyY = position.c

        val popupSize = Point(tipPropertyX, tipPropertyY)

        val arrow: ImageView
        if (popupSize.y > anchor.c) {
            arrow = topArrow!!
            arrow.visibility = View.VISIBLE
            bottomArrow!!.visibility = View.GONE
        } else {
            arrow = bottomArrow!!
            arrow.visibility = View.VISIBLE
            topArrow!!.visibility = View.GONE
        }
        val arrowTip = anchor.d
        val measuredArrowWidth = arrowWidth
        val arrowTipOrigin = anchor.b
        val arrowTipEnd = popupSize.x

        // Bubble's right bound
        val maxPositionX = position.d - horizontalMargin - arrowWidth
        // E.g. anchor left 300, width 200, fraction 0.5, arrowWidth 40 and popup left 48 give an
        // offset of 80 and a margin of 332.
        val offsetFromCenter = (arrowFraction * arrowTip).toInt() - measuredArrowWidth / 2
        val expectedLeftMargin = arrowTipOrigin + offsetFromCenter - arrowTipEnd
        val actualLeftMargin = if (expectedLeftMargin < horizontalMargin) {
            horizontalMargin
        } else {
            min(expectedLeftMargin, maxPositionX)
        }
        val arrowParams =
            arrow.layoutParams as ViewGroup.MarginLayoutParams
        // Layout params are reassigned only when the margin changes, since reassigning them
        // requests a new layout and this runs on every pre-draw.
        if (actualLeftMargin != arrowParams.leftMargin) {
            arrowParams.leftMargin = actualLeftMargin
            arrow.layoutParams = arrowParams
        }
    }

    companion object {
        /**
         * Centre reference for arrowFraction: the farther the fraction is from 0.5, the wider the
         * bubble must be.
         */
        private const val ARROW_MIN_LENGTH = 0.5
    }


}
