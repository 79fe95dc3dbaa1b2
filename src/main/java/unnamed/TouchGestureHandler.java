/*
 * Turns touch events on a host view into pans and flings: a move past the touch slop translates
 * the host's matrix, and a fast enough release posts a fling task bounded by the host's display
 * rectangle. It follows one active pointer and hands over when that pointer lifts. It owns a
 * ScaleGestureDetector whose in-progress state suspends panning, and while panning it decides
 * whether the parent view may intercept the gesture.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.OverScroller;

public final class TouchGestureHandler {
    /**
     * Obtained on ACTION_DOWN and recycled on release or cancel, so it is null between gestures.
     */
    public VelocityTracker velocityTracker;
    public final GestureHost host;
    public boolean isDragging;
    public float lastX;
    public float lastY;
    public final float minFlingVelocity;
    public final ScaleGestureDetector scaleDetector;
    /**
     * -1 means no pointer is tracked; activePointerIndex is derived from it again after every
     * event.
     */
    public int activePointerId = -1;
    public int activePointerIndex = 0;
    public final float touchSlop;

    public TouchGestureHandler(GestureHost gestureHost, Context context) {
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        this.minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        this.touchSlop = viewConfiguration.getScaledTouchSlop();
        this.host = gestureHost;
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
    }

    public final void onTouchEvent(MotionEvent motionEvent) {
        // Masking with 255 (ACTION_MASK) strips the pointer index: 0 is DOWN, 1 UP, 2 MOVE, 3
        // CANCEL and 6 POINTER_UP.
        int action = motionEvent.getAction() & 255;
        if (action == 0) {
            this.activePointerId = motionEvent.getPointerId(0);
            VelocityTracker obtain = VelocityTracker.obtain();
            this.velocityTracker = obtain;
            if (obtain != null) {
                obtain.addMovement(motionEvent);
            }
            // activePointerIndex can be -1 when the previous lookup found no pointer; getX then
            // throws, and the fallback reads the first pointer.
            try {
                this.lastX = motionEvent.getX(this.activePointerIndex);
            } catch (Exception e) {
                this.lastX = motionEvent.getX();
            }
            try {
                this.lastY = motionEvent.getY(this.activePointerIndex);
            } catch (Exception e2) {
                this.lastY = motionEvent.getY();
            }
            // Each gesture starts undragged, so nothing pans until movement passes the touch slop.
            this.isDragging = false;
        } else if (action == 1) {
            this.activePointerId = -1;
            if (this.isDragging && this.velocityTracker != null) {
                try {
                    this.lastX = motionEvent.getX(this.activePointerIndex);
                } catch (Exception e3) {
                    this.lastX = motionEvent.getX();
                }
                try {
                    this.lastY = motionEvent.getY(this.activePointerIndex);
                } catch (Exception e4) {
                    this.lastY = motionEvent.getY();
                }
                this.velocityTracker.addMovement(motionEvent);
                // Units of 1000 give pixels per second, the same units as the scaled minimum fling
                // velocity compared below.
                this.velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = this.velocityTracker.getXVelocity();
                float yVelocity = this.velocityTracker.getYVelocity();
                if (Math.max(Math.abs(xVelocity), Math.abs(yVelocity)) >= this.minFlingVelocity) {
                    GestureHost gestureHost = this.host;
                    View view = gestureHost.view;
                    ScrollOrForegroundTask scrollOrForegroundTask = new ScrollOrForegroundTask(gestureHost, view.getContext());
                    gestureHost.activeFling = scrollOrForegroundTask;
                    int width = (view.getWidth() - view.getPaddingLeft()) - view.getPaddingRight();
                    int height = (view.getHeight() - view.getPaddingTop()) - view.getPaddingBottom();
                    // Velocities are negated because the scroller works in scroll offsets, which
                    // are the negative of the content rectangle's position.
                    int i = (int) (-xVelocity);
                    int i2 = (int) (-yVelocity);
                    RectF displayRect = gestureHost.getDisplayRect();
                    if (displayRect != null) {
                        int round = Math.round(-displayRect.left);
                        float f = width;
                        int maxX;
                        int minX;
                        // content wider than the view can be flung over its overflow, otherwise it stays put
                        if (f < displayRect.width()) {
                            // For content 1000 wide at left -100 in a 600-wide view, the start is
                            // 100 and the fling range is 0 to 400.
                            maxX = Math.round(displayRect.width() - f);
                            minX = 0;
                        } else {
                            maxX = round;
                            minX = maxX;
                        }
                        int round2 = Math.round(-displayRect.top);
                        float f2 = height;
                        int maxY;
                        int minY;
                        if (f2 < displayRect.height()) {
                            maxY = Math.round(displayRect.height() - f2);
                            minY = 0;
                        } else {
                            maxY = round2;
                            minY = maxY;
                        }
                        scrollOrForegroundTask.value = round;
                        scrollOrForegroundTask.secondValue = round2;
                        // No fling is started when both start positions already equal their upper
                        // bounds, though the task is still posted.
                        if (round != maxX || round2 != maxY) {
                            ((OverScroller) scrollOrForegroundTask.payload).fling(round, round2, i, i2, minX, maxX, minY, maxY, 0, 0);
                        }
                    }
                    view.post(gestureHost.activeFling);
                }
            }
            // The tracker is released on every up, whether or not a fling started.
            VelocityTracker velocityTracker = this.velocityTracker;
            if (velocityTracker != null) {
                velocityTracker.recycle();
                this.velocityTracker = null;
            }
        } else if (action != 2) {
            // Cancel drops the pointer and the tracker without any fling.
            if (action == 3) {
                this.activePointerId = -1;
                VelocityTracker velocityTracker2 = this.velocityTracker;
                if (velocityTracker2 != null) {
                    velocityTracker2.recycle();
                    this.velocityTracker = null;
                }
            } else if (action == 6) {
                // a secondary pointer went up: hand tracking over to the other pointer if it was the active one
                int action2 = (motionEvent.getAction() & 65280) >> 8;
                if (motionEvent.getPointerId(action2) == this.activePointerId) {
                    // With two pointers, the remaining one has index 1 if index 0 lifted, else 0.
                    int i6 = action2 == 0 ? 1 : 0;
                    this.activePointerId = motionEvent.getPointerId(i6);
                    this.lastX = motionEvent.getX(i6);
                    this.lastY = motionEvent.getY(i6);
                }
            }
        } else {
            float x;
            try {
                x = motionEvent.getX(this.activePointerIndex);
            } catch (Exception e5) {
                x = motionEvent.getX();
            }
            float y;
            try {
                y = motionEvent.getY(this.activePointerIndex);
            } catch (Exception e6) {
                y = motionEvent.getY();
            }
            // Before a drag starts, lastX and lastY stay at the down point, so the slop test sees
            // total distance; moves of 3 and 4 px give 5, which starts the drag when touchSlop is
            // 5 or less.
            float f3 = x - this.lastX;
            float f4 = y - this.lastY;
            if (!this.isDragging) {
                this.isDragging = Math.sqrt((double) ((f4 * f4) + (f3 * f3))) >= this.touchSlop;
            }
            if (this.isDragging) {
                GestureHost gestureHost3 = this.host;
                // No panning happens while a scale gesture is in progress, but lastX and lastY
                // still advance, so the pan resumes without a jump.
                if (!gestureHost3.gestureHandler.scaleDetector.isInProgress()) {
                    gestureHost3.matrix.postTranslate(f3, f4);
                    gestureHost3.updateMatrix();
                    ViewParent parent = gestureHost3.view.getParent();
                    // While scaling, or when scrollEnabled is false, the parent is kept from
                    // intercepting; otherwise scrollDirection 2 always releases it, 0 releases on
                    // a rightward step of at least 1 px, and 1 on a leftward one.
                    if (!gestureHost3.scrollEnabled || gestureHost3.gestureHandler.scaleDetector.isInProgress() || gestureHost3.scaling) {
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    } else {
                        int i7 = gestureHost3.scrollDirection;
                        if (i7 == 2 || ((i7 == 0 && f3 >= 1.0f) || (i7 == 1 && f3 <= -1.0f))) {
                            if (parent != null) {
                                parent.requestDisallowInterceptTouchEvent(false);
                            }
                        }
                    }
                }
                this.lastX = x;
                this.lastY = y;
                VelocityTracker velocityTracker3 = this.velocityTracker;
                if (velocityTracker3 != null) {
                    // Only moves made while dragging feed the tracker, alongside the down and
                    // final up events.
                    velocityTracker3.addMovement(motionEvent);
                }
            }
        }
        // Sets the index used by the next event; an id not in this event gives -1, which the
        // try/catch reads above absorb.
        int i8 = this.activePointerId;
        if (i8 == -1) {
            i8 = 0;
        }
        this.activePointerIndex = motionEvent.findPointerIndex(i8);
    }
}
