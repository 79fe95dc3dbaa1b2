/*
 * Runs a circular floating menu around an anchor view. close either removes each item view from
 * the activity's content view or, when an animation handler is set, shrinks and fades every item
 * into the anchor's center; it then notifies previewListener to rotate the FAB back, unless it
 * returned early or threw. Fields are cast at use, so handler must be a MenuAnimator in close but
 * an OvArray in areItemsTheSame.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview.FabAnimationListener;
import com.oguzdev.circularfloatingactionmenu.library.animation.MenuAnimationHandler$ActionType;

import java.util.ArrayList;
import java.util.RandomAccess;

public final class FloatingMenuController {
    public boolean animating;
    public Object anchorView;
    public Object handler;
    public RandomAccess menuItems;
    public int offset;
    public Object previewListener;

    /**
     * Reads the entries at offset plus each index from the two arrays; they count as the same item
     * when equal or merely of the same class.
     */
    public boolean areItemsTheSame(int oldIdx, int newIdx) {
        Transformer oldT = (Transformer) ((OvArray) this.menuItems).elements[offset + oldIdx];
        Transformer newT = (Transformer) ((OvArray) this.handler).elements[offset + newIdx];
        DefaultsInstance defaults = Defaults3.EMPTY;
        return KtIntrinsics.areEqual(oldT, newT) || oldT.getClass() == newT.getClass();
    }

    public void close() {
        Point center;
        int i;
        int deltaTX;
        int deltaTY;
        PropertyValuesHolder tx;
        PropertyValuesHolder ty;
        PropertyValuesHolder sx;
        Animator objectAnimator = null;
        MenuAnimator animationHandler = (MenuAnimator) this.handler;
        // Without a handler the item views are removed at once, with no animation.
        if (animationHandler == null) {
            for (i = 0; i < ((ArrayList) this.menuItems).size(); i++) {
                ((ViewGroup) getContentView()).removeView(((FabMenuItem) ((ArrayList) this.menuItems).get(i)).view);
            }
        } else {
            if (animationHandler.isAnimating()) {
                return;
            }
            // The center is computed once, so every item targets the same point.
            center = getCenterOnScreen();
            if (((FloatingMenuController) animationHandler.menu) == null) {
                throw new NullPointerException("MenuAnimationHandler cannot animate without a valid FloatingActionMenu.");
            }
            animationHandler.animating = true;
            i = 0;
            while (i < ((ArrayList) ((FloatingMenuController) animationHandler.menu).menuItems).size()) {
                ObjectAnimator layerAnimator;
                // The translation moves each item's middle onto the center: for x 300, width 100
                // and center x 500, deltaTX is -200 and the shift is -(50 - 200) = 150, so the
                // left edge goes to 450 and the middle lands on 500.
                deltaTX = ((FabMenuItem) ((ArrayList) ((FloatingMenuController) animationHandler.menu).menuItems).get(i)).x - center.x;
                tx = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, -(((FabMenuItem) ((ArrayList) ((FloatingMenuController) animationHandler.menu).menuItems).get(i)).width / 2 + deltaTX));
                deltaTY = ((FabMenuItem) ((ArrayList) ((FloatingMenuController) animationHandler.menu).menuItems).get(i)).y - center.y;
                ty = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, -(((FabMenuItem) ((ArrayList) ((FloatingMenuController) animationHandler.menu).menuItems).get(i)).height / 2 + deltaTY));
                sx = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0f);
                PropertyValuesHolder sy = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0f);
                PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f);
                layerAnimator = ObjectAnimator.ofPropertyValuesHolder(((FabMenuItem) ((ArrayList) ((FloatingMenuController) animationHandler.menu).menuItems).get(i)).view, tx, ty, sx, sy, alpha);
                layerAnimator.setDuration(300);
                layerAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                layerAnimator.addListener(new MenuItemAnimationListener(animationHandler, (FabMenuItem) ((ArrayList) ((FloatingMenuController) animationHandler.menu).menuItems).get(i), MenuAnimationHandler$ActionType.CLOSING));
                if (i == 0) {
                    objectAnimator = layerAnimator;
                }
                // Later items start closing first.
                layerAnimator.setStartDelay(((long) (((ArrayList) ((FloatingMenuController) animationHandler.menu).menuItems).size() - i)) * 20);
                // With 3 items the delays set above are 60, 40 and 20 ms for indices 0, 1 and 2.
                layerAnimator.start();
                i++;
            }
            // Only the first item's animator gets the end listener; all run 300 ms and it has the
            // longest delay, so it finishes last.
            if (objectAnimator != null) {
                objectAnimator.addListener(new AnimationEndListener(animationHandler));
            }
        }
        // This clears only this controller's flag; the handler's own animating flag was set true
        // above.
        this.animating = false;
        FabAnimationListener listener = (FabAnimationListener) this.previewListener;
        if (listener != null) {
            listener.rotateFabBackward();
        }
    }

    /**
     * Shifts the anchor's screen position into content-view coordinates, then adds half the
     * anchor's size. Example: a visible frame with top 60 and height 2000 over a content height of
     * 1940 lowers y by 120.
     */
    public Point getCenterOnScreen() {
        int[] location = new int[2];
        ((View) this.anchorView).getLocationOnScreen(location);
        Rect visibleRect = new Rect();
        getContentView().getWindowVisibleDisplayFrame(visibleRect);
        int leftMargin = location[0];
        Point screenSize = new Point();
        ((Activity) ((View) this.anchorView).getContext()).getWindowManager().getDefaultDisplay().getSize(screenSize);
        location[0] = leftMargin - (screenSize.x - getContentView().getMeasuredWidth());
        location[1] = location[1] - ((visibleRect.height() + visibleRect.top) - getContentView().getMeasuredHeight());
        Point center = new Point(location[0], location[1]);
        center.x += ((View) this.anchorView).getMeasuredWidth() / 2;
        center.y += ((View) this.anchorView).getMeasuredHeight() / 2;
        return center;
    }

    /**
     * Requires anchorView's context to be an Activity, or the cast throws ClassCastException.
     */
    public View getContentView() {
        return ((Activity) ((View) this.anchorView).getContext()).getWindow().getDecorView().findViewById(16908290);
    }
}
