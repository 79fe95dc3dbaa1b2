/*
 * Static forwards to android.graphics.RenderNode setters, each taking the node as its first
 * argument and setting one property: position, transforms, pivot, alpha, elevation, shadow
 * colours, outline, clipping, compositing layer or overlapping rendering. Paired methods such as
 * enableCompositingLayer and disableCompositingLayer fix the boolean argument, so callers do not
 * pass it. One extra method starts a location tracking service in the foreground.
 */
package unnamed;

import android.app.Notification;
import android.graphics.Outline;
import android.graphics.RenderNode;

import com.zaltatia.epod.platfom_services.location.tracker.LocationTrackingService;

public abstract class RenderNodeUtils {
    public static void setCameraDistance(RenderNode renderNode, float f) {
        renderNode.setCameraDistance(f);
    }

    public static void setTranslationX(RenderNode renderNode, float f) {
        renderNode.setTranslationX(f);
    }

    public static void setRotationY(RenderNode renderNode, float f) {
        renderNode.setRotationY(f);
    }

    public static void setRotationZ(RenderNode renderNode, float f) {
        renderNode.setRotationZ(f);
    }

    public static RenderNode createRenderNode() {
        // The name passed to RenderNode is only a debugging label, and every node created here
        // gets the same one.
        return new RenderNode("graphicsLayer");
    }

    public static void setAlpha(RenderNode renderNode, float f) {
        renderNode.setAlpha(f);
    }

    public static void setAmbientShadowColor(RenderNode renderNode, int i) {
        renderNode.setAmbientShadowColor(i);
    }

    /**
     * Bounds are given as left, top, right and bottom. The boolean that RenderNode.setPosition
     * returns, which tells whether the value changed, is dropped.
     */
    public static void setPosition(RenderNode setPosition, int left, int top, int right, int bottom) {
        setPosition.setPosition(left, top, right, bottom);
    }

    public static void setOutline(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }

    public static void setClipToBounds(RenderNode renderNode, boolean z) {
        renderNode.setClipToBounds(z);
    }

    public static void startForeground(LocationTrackingService locationTrackingService, Notification notification) {
        // The notification id is fixed at 12345678, so repeated calls post to the same
        // notification. The third argument is the foreground service type, and this overload needs
        // API level 29 or later.
        locationTrackingService.startForeground(12345678, notification, 8);
    }

    public static void enableCompositingLayer(RenderNode renderNode) {
        // A null Paint is passed, so the layer is composited without any extra paint.
        renderNode.setUseCompositingLayer(true, null);
    }

    public static void setScaleX(RenderNode renderNode, float f) {
        renderNode.setScaleX(f);
    }

    public static void setSpotShadowColor(RenderNode renderNode, int i) {
        renderNode.setSpotShadowColor(i);
    }

    public static void setTranslationY(RenderNode renderNode, float f) {
        renderNode.setTranslationY(f);
    }

    public static void enableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }

    public static void setRotationX(RenderNode renderNode, float f) {
        renderNode.setRotationX(f);
    }

    public static void disableCompositingLayer(RenderNode renderNode) {
        renderNode.setUseCompositingLayer(false, null);
    }

    public static void setElevation(RenderNode renderNode, float f) {
        renderNode.setElevation(f);
    }

    public static void disableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(false);
    }

    public static void setPivotX(RenderNode renderNode, float f) {
        renderNode.setPivotX(f);
    }

    public static void resetPivot(RenderNode renderNode) {
        // Clears any pivot set through setPivotX or setPivotY instead of setting a new value.
        renderNode.resetPivot();
    }

    public static void setPivotY(RenderNode renderNode, float f) {
        renderNode.setPivotY(f);
    }

    public static void clearClipToBounds(RenderNode renderNode) {
        renderNode.setClipToBounds(false);
    }
}
