/*
 * Implements a graphics layer by hosting a child view inside parentView, so the view system
 * applies transforms, clipping, shadows and render effects. Setters keep their own copy and write
 * the matching view property. place lays the view out from a packed size. draw installs density,
 * layout direction, block and layer, then runs one draw into a discarding canvas; drawTo later
 * applies pending clip bounds and draws the child for real. Clipping uses the outline when one
 * exists, else bounds, tracked across setClip, setOutline and drawTo through clipEnabled,
 * hasOutline and clipDirty.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Rect
import android.os.Build
import android.view.View
import androidx.compose.ui.unit.LayoutDirection

class ViewGraphicsLayer(private val parentView: ParentLayout) : GraphicsLayerImpl {
    private val canvasHolder = CanvasHolder()
    private val hostView = GraphicsView(parentView, canvasHolder, CanvasHolderWrapper())
    override val hasDisplayList: Boolean = true
    /**
     * The view keeps camera distance in pixels, so the getter divides by densityDpi: at 320 dpi a
     * view distance of 3200 reads back as 10.
     */
    override var cameraDistanceDp: Float
        get() = hostView.cameraDistance / resources.displayMetrics.densityDpi
        set(value) {
            hostView.cameraDistance = value * resources.displayMetrics.densityDpi
        }

    private val resources = parentView.resources
    private val clipRect = Rect()

    init {
        parentView.addView(hostView)
        hostView.clipBounds = null
        View.generateViewId()
    }

    override var alpha: Float = 1f
        set(value) {
            field = value
            hostView.alpha = value
        }

    override var scaleX: Float = 1f
        set(value) {
            field = value
            hostView.scaleX = value
        }

    override var scaleY: Float = 1f
        set(value) {
            field = value
            hostView.scaleY = value
        }

    private var compositingStrategy = 0
    override var translationX: Float = 0f
        set(value) {
            field = value
            hostView.translationX = value
        }

    override var translationY: Float = 0f
        set(value) {
            field = value
            hostView.translationY = value
        }

    override var elevation: Float = 0f
        set(value) {
            field = value
            hostView.elevation = value
        }

    override var rotationX: Float = 0f
        set(value) {
            field = value
            hostView.rotationX = value
        }

    override var rotationY: Float = 0f
        set(value) {
            field = value
            hostView.rotationY = value
        }

    override var rotationZ: Float = 0f
        set(value) {
            field = value
            hostView.rotation = value
        }

    private val kind = 3

    override fun getCompositingStrategy(): Int = compositingStrategy
    override fun setCompositingStrategy(value: Int) {
        compositingStrategy = value
        // kind is always 3, so only value decides: 1 gives a hardware layer, 2 no layer and no
        // compositing layer, anything else, 0 included, no layer with compositing allowed.
        if (value == 1 || kind != 3) {
            hostView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            hostView.setCanUseCompositingLayer(true)
        } else if (value == 2) {
            hostView.setLayerType(View.LAYER_TYPE_NONE, null)
            hostView.setCanUseCompositingLayer(false)
        } else {
            hostView.setLayerType(View.LAYER_TYPE_NONE, null)
            hostView.setCanUseCompositingLayer(true)
        }
    }

    private var size: Long = 0L
    private var left = 0
    private var top = 0

    override fun place(size: Long, left: Int, top: Int) {
        // Size packs width in the high 32 bits and height in the low 32: (100 shl 32) or 50 lays
        // the view out 100 wide and 50 tall. A new size also marks the clip dirty and re-centres a
        // centred pivot.
        if (!IntSizes.areEqual(this.size, size)) {
            if (clipEnabled || hostView.clipToOutline) clipDirty = true
            val width = (size shr 32).toInt()
            val height = (size and 4_294_967_295L).toInt()
            hostView.layout(left, top, left + width, top + height)
            this.size = size
            if (pivotCentered) {
                hostView.pivotX = width / 2f
                hostView.pivotY = height / 2f
            }
        } else {
            // With the same size the view is only shifted by the change, so left going from 10 to
            // 15 moves it 5 pixels right.
            if (this.left != left) hostView.offsetLeftAndRight(left - this.left)
            if (this.top != top) hostView.offsetTopAndBottom(top - this.top)
        }
        this.left = left
        this.top = top
    }

    private var pivotCentered = false
    private var clipEnabled = false
    override fun setClip(value: Boolean) {
        // With an outline, clipping goes through clipToOutline; without one, through clip bounds
        // set later in drawTo.
        clipEnabled = value && !hasOutline
        clipDirty = true
        hostView.clipToOutline = value && hasOutline
    }

    override fun setOutline(outline: Outline?, size: Long) {
        hostView.outline = outline
        hostView.invalidateOutline()
        // An outline arriving while clipping is on moves clipping from bounds to outline, and
        // clipDirty lets drawTo clear the old bounds.
        if ((clipEnabled || hostView.clipToOutline) && outline != null) {
            hostView.clipToOutline = true
            if (clipEnabled) {
                clipEnabled = false
                clipDirty = true
            }
        }
        hasOutline = outline != null
    }

    private var hasOutline = false
    private var renderEffect: RenderEffectWrapper? = null
    override fun setRenderEffect(value: RenderEffectWrapper?) {
        // The effect is stored on every API level but reaches the view only on API 31 and later.
        renderEffect = value
        if (Build.VERSION.SDK_INT >= 31) {
            hostView.setRenderEffect(value?.toRenderEffect())
        }
    }

    private var spotShadowColor = ColorUtils2.DEFAULT
    override fun setSpotShadowColor(value: Long) {
        if (Build.VERSION.SDK_INT >= 28) {
            // Below API 28 the colour is neither stored nor applied, so the getter keeps returning
            // the default.
            spotShadowColor = value
            hostView.outlineSpotShadowColor = ColorConversions.toArgb(value)
        }
    }

    private var ambientShadowColor = ColorUtils2.DEFAULT
    override fun setAmbientShadowColor(value: Long) {
        if (Build.VERSION.SDK_INT >= 28) {
            ambientShadowColor = value
            hostView.outlineAmbientShadowColor = ColorConversions.toArgb(value)
        }
    }

    override fun setPivotOffset(value: Long) {
        // An unspecified offset means centre: API 28 and later reset the view's pivot, older ones
        // use half the size, 100 by 50 giving 50, 25, and pivotCentered makes place re-centre
        // after resizes.
        if (ErrorHandler.isUnspecified(value)) {
            if (Build.VERSION.SDK_INT >= 28) {
                hostView.resetPivot()
            } else {
                pivotCentered = true
                hostView.pivotX = (size shr 32).toInt() / 2f
                hostView.pivotY = (size and 4_294_967_295L).toInt() / 2f
            }
        } else {
            pivotCentered = false
            hostView.pivotX = OffsetHelper.unpackX(value)
            hostView.pivotY = OffsetHelper.unpackY(value)
        }
    }

    private var clipDirty = false
    override fun drawTo(scope: DrawScope) {
        if (clipDirty) {
            // The rectangle covers the whole view and is used only when clipping is wanted and no
            // outline does it; otherwise bounds are cleared.
            hostView.clipBounds = if ((clipEnabled || hostView.clipToOutline) && !hasOutline) {
                clipRect.apply {
                    left = 0
                    top = 0
                    right = hostView.width
                    bottom = hostView.height
                }
            } else null
        }
        // A canvas that is not hardware-accelerated gets nothing drawn.
        if (CanvasUtils.nativeCanvas(scope).isHardwareAccelerated) {
            parentView.drawChild(scope, hostView, hostView.drawingTime)
        }
    }

    override fun draw(
        density: Density,
        layoutDirection: LayoutDirection,
        layer: androidx.compose.ui.graphics.layer.a,
        block: OneArgFunction
    ) {
        // remove detaches the view, so it is attached again before drawing.
        if (hostView.parent == null) parentView.addView(hostView)
        hostView.density = density
        hostView.drawLayoutDirection = layoutDirection
        hostView.block = block
        hostView.layer = layer
        if (hostView.isAttachedToWindow) {
            // Toggling visibility invalidates the view before the draw below.
            hostView.visibility = View.INVISIBLE
            hostView.visibility = View.VISIBLE
            try {
                // Draw once into a canvas that discards everything.
                val previousCanvas = canvasHolder.android.nativeCanvas
                // The holder's canvas is swapped for the no-op one around drawChild and put back
                // after a normal return; a throwable from the draw is swallowed.
                canvasHolder.android.nativeCanvas = NOOP_CANVAS
                parentView.drawChild(canvasHolder.android, hostView, hostView.drawingTime)
                canvasHolder.android.nativeCanvas = previousCanvas
            } catch (_: Throwable) {
            }
        }
    }

    override val matrix: Matrix
        get() = hostView.matrix

    override fun remove() {
        // Detaches without requesting a new layout; a later draw call re-adds the view.
        parentView.removeViewInLayout(hostView)
    }

    companion object {
        private val NOOP_CANVAS = NoopCanvas()
    }

    override fun getKind(): Int = kind

    override fun getSpotShadowColor(): Long = spotShadowColor

    override fun getAmbientShadowColor(): Long = ambientShadowColor

    override fun getRenderEffect(): RenderEffectWrapper? = renderEffect

}
