/*
 * Runs one of many unrelated UI, database and background jobs, chosen by the type given to the
 * constructor and applied to the target object, which each case casts to the class it expects; a
 * target of the wrong class for its type fails with ClassCastException. Several cases keep work
 * going: the auto-scroll case re-posts this same runnable every animation frame, the settle case
 * schedules another settle, and the onboarding case posts a follow-up runnable. Type values
 * without a case of their own, such as 17 and 21, run the default branch, which treats the target
 * as an orders load task.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Point;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import cars.ship.epod.mobile.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.zaltatia.epod.ePodApplication;
import com.zaltatia.epod.module_data.model.Location;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersLoadTask;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersPresenter;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_missing.CustomerMissingPresenter;

import java.lang.ref.ReferenceQueue;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.Lock;

import kotlin.collections.EmptySet;
import kotlin.collections.builders.SetBuilder;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects the branch of run; it is fixed at construction, so one instance always does the same
     * job.
     */
    public final int type;
    /**
     * Object the chosen branch works on; its class must match the branch picked by type.
     */
    public final Object target;

    public MultiTaskRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // Hands the pending value over to the observable under its lock
    private final void drainPendingQueue() {
        Object pending;
        // Reading pendingData and resetting it to NOT_SET in one locked block hands each pending
        // value over once; setValue runs after the lock is released, so dataLock is not held
        // during it.
        synchronized (((ObservableValue) this.target).dataLock) {
            pending = ((ObservableValue) this.target).pendingData;
            ((ObservableValue) this.target).pendingData = ObservableValue.NOT_SET;
        }
        ((ObservableValue) this.target).setValue(pending);
    }

    /**
     * Collects the ids of tables flagged as invalidated in the modification log and clears the
     * flags when any were found; case 18 calls it while holding the database read lock.
     */
    public SetBuilder collectInvalidatedTableIds() {
        TableInvalidationTracker tracker = (TableInvalidationTracker) this.target;
        SetBuilder result = new SetBuilder<>();
        Cursor cursor = tracker.database.query(new RawQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 2));
        try {
            while (cursor.moveToNext()) {
                // Only the first column is read, so the query's column order decides which value
                // is taken as the table id.
                result.add(cursor.getInt(0));
            }
        } catch (Throwable error) {
            // On a read failure the cursor is closed with the error attached and the same error is
            // rethrown, so the plain close below runs only after a full read.
            try {
                throw error;
            } finally {
                CloseableUtils.closeFinally(cursor, error);
            }
        }
        cursor.close();
        SetBuilder tableIds = result.e();
        // With no invalidated tables the cleanup statement is neither needed nor checked, so an
        // empty log never reaches the null checks.
        if (!tableIds.isEmpty()) {
            if (tracker.cleanupStatement == null) {
                throw new IllegalStateException("Required value was null.");
            }
            androidx.sqlite.db.SupportSQLiteStatement cleanupStatement = tracker.cleanupStatement;
            if (cleanupStatement == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // Resets the invalidated flags, so the same tables are not reported again.
            cleanupStatement.executeUpdateDelete();
        }
        return tableIds;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Blocks this thread until interrupted, handing each dequeued reference to cleanUp, so
            // it needs a dedicated thread. After an interrupt, the flag is restored and it returns.
            case 0: {
                ArrowPositions cleaner = (ArrowPositions) this.target;
                while (true) {
                    try {
                        while (true) {
                            // remove blocks until a reference is enqueued, so cleanUp runs once
                            // per dequeued reference, in queue order.
                            cleaner.cleanUp((TrackedReference) ((ReferenceQueue) cleaner.referenceQueue).remove());
                        }
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            case 1: {
                ListUpdateTask task = (ListUpdateTask) this.target;
                ((Function1RxAction) task.payload).submitList((List) ((CallbackPair) task.owner).items);
                return;
            }
            case 2: {
                androidx.compose.ui.platform.c composeView = (androidx.compose.ui.platform.c) this.target;
                composeView.removeCallbacks(this);
                MotionEvent motionEvent = composeView.l1;
                if (motionEvent != null) {
                    // Tool type 3 is MotionEvent.TOOL_TYPE_MOUSE; a mouse event also stops the
                    // resend on hover exit (10), a touch event only on up (1).
                    boolean isMouseEvent = motionEvent.getToolType(0) == 3;
                    int actionMasked = motionEvent.getActionMasked();
                    // Resend the last event unless the pointer was released or left
                    if (isMouseEvent ? actionMasked != 10 && actionMasked != 1 : actionMasked != 1) {
                        // Hover move (7) and hover enter (9) are resent as hover move, every other
                        // kept action as move (2); for example a touch event left at action 2 is
                        // resent as 2.
                        int eventType = actionMasked != 7 && actionMasked != 9 ? 2 : 7;
                        composeView.I(motionEvent, eventType, composeView.m1, false);
                    }
                }

                return;
            }
            case 3: {
                ListViewAutoScroller scroller = (ListViewAutoScroller) this.target;
                // When animating is false the runnable returns without re-posting, which ends the
                // scroll loop.
                if (scroller.animating) {
                    boolean needsStart = scroller.scrollActive;
                    ScrollRamp ramp = scroller.scrollState;
                    // The first run after a start resets the ramp: start time now, no stop time
                    // yet, and deltaTime set to the start so the first delta is measured from it.
                    if (needsStart) {
                        scroller.scrollActive = false;
                        long startTime = ramp.startTime = AnimationUtils.currentAnimationTimeMillis();
                        ramp.stopTime = -1L;
                        ramp.deltaTime = startTime;
                        ramp.stopValue = 0.5f;
                    }

                    // A stop time above 0 means the ramp is going down; once its ramp-down
                    // duration has also passed, scrolling ends.
                    if (ramp.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > ramp.stopTime + ramp.rampDownDuration) {
                        scroller.animating = false;
                        return;
                    }

                    if (!scroller.canScroll()) {
                        scroller.animating = false;
                        return;
                    }

                    View listView = scroller.listView;
                    // touchDown is cleared before the cancel event (action 3) is sent, so the list
                    // receives that cancel only once per touch.
                    if (scroller.touchDown) {
                        scroller.touchDown = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        listView.onTouchEvent(event);
                        event.recycle();
                    }

                    // deltaTime is set when the ramp starts, so zero here means the ramp was never
                    // started.
                    if (ramp.deltaTime == 0L) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    } else {
                        long currentTime = AnimationUtils.currentAnimationTimeMillis();
                        float value = ramp.getValueAt(currentTime);
                        long delta = currentTime - ramp.deltaTime;
                        ramp.deltaTime = currentTime;
                        // value*4 - 4*value^2 is 0 at value 0 and 1 and peaks at 1.0 at value 0.5;
                        // for example 16 ms since the last frame, value 0.5 and deltaScale 2 give
                        // dy = (int)(16 * 1.0 * 2) = 32 pixels.
                        int dy = (int) (delta * (value * 4.0f + -4.0f * value * value) * ramp.deltaScale);
                        scroller.listViewWrapper.scrollListBy(dy);
                        WeakHashMap animatorMap = ViewCompatHelper.viewPropertyAnimatorMap;
                        // Re-posting for the next frame keeps the scroll going until one of the
                        // stop checks above returns.
                        listView.postOnAnimation(this);
                        return;
                    }
                } else {
                    return;
                }
            }
            case 4: {
                SettleScheduler settle = (SettleScheduler) this.target;
                // Cleared first, so another settle can be scheduled from this same run.
                settle.scheduled = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) settle.behavior;
                Scroller2 dragHelper = behavior.K0;
                // While the drag helper still has settling to do, another settle toward
                // pendingState is scheduled; only after it finishes, and only when J0 equals 2, is
                // pendingState passed to J.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settle.scheduleSettle(settle.pendingState);
                } else if (behavior.J0 == 2) {
                    behavior.J(settle.pendingState);
                }

                return;
            }
            case 5: {
                DelayedTaskScheduler destroyer = (DelayedTaskScheduler) this.target;
                ConcurrentLinkedQueue pending = destroyer.pendingTasks;
                if (!pending.isEmpty()) {
                    long nanoTime = System.nanoTime();
                    Iterator iterator = pending.iterator();

                    while (iterator.hasNext()) {
                        ScheduledTask task = (ScheduledTask) iterator.next();
                        // The scan stops at the first task whose deadline is still ahead, so tasks
                        // behind it wait for a later run even if already due.
                        if (task.deadlineNanos > nanoTime) {
                            break;
                        }

                        // remove returns true only for the caller that took the task out, so a
                        // task taken elsewhere meanwhile is not dispatched again here.
                        if (pending.remove(task)) {
                            destroyer.dispatcher.dispatch(task);
                        }
                    }
                }

                return;
            }
            case 6:
                ((ConfigRealtimeHttpClient) this.target).beginRealtimeHttpStream();
                return;
            case 7: {
                CustomerMissingPresenter presenter = (CustomerMissingPresenter) this.target;
                Location location = presenter.processor2.getLocation();
                // A missing location, or one at coordinates (0, 0), counts as not obtained: the
                // state is refreshed and a long toast (length 1) is shown; a valid fix does
                // nothing here.
                if (location == null || location.getCoordinates()[0] == 0.0 && location.getCoordinates()[1] == 0.0) {
                    CustomerMissingPresenter.refreshState(presenter);
                    boolean enabled = ePodApplication.enabled;
                    Toast.makeText(ContextHolder.getAppContext(), "Location could not be obtained...", 1).show();
                }

                return;
            }
            case 8: {
                androidx.fragment.app.i dialogFragment = (androidx.fragment.app.i) this.target;
                dialogFragment.s.onDismiss(dialogFragment.j0);
                return;
            }
            case 9: {
                RefreshableDrawable drawable = (RefreshableDrawable) this.target;
                drawable.refresh(true);
                drawable.invalidateSelf();
                return;
            }
            case 10: {
                DrawerPeekHandler callback = (DrawerPeekHandler) this.target;
                // The drawer is slid so only a strip as wide as the drag helper's edge size shows.
                int offset = callback.dragHelper.edgeSize;
                int gravity = callback.gravity;
                boolean isLeftDrawer = gravity == 3;
                DrawerLayout drawerLayout = callback.drawerLayout;
                View drawer;
                int targetX;
                // Gravity 3 is left; a left drawer 300 px wide with edge size 20 peeks at x = -300
                // + 20 = -280, while a right drawer (gravity 5) in a 1080 px wide layout peeks at
                // 1080 - 20 = 1060.
                if (isLeftDrawer) {
                    drawer = drawerLayout.f(3);
                    targetX = (drawer != null ? -drawer.getWidth() : 0) + offset;
                } else {
                    drawer = drawerLayout.f(5);
                    targetX = drawerLayout.getWidth() - offset;
                }

                // Peek the drawer if it is not yet at the peek position
                if (drawer != null && (isLeftDrawer && drawer.getLeft() < targetX || !isLeftDrawer && drawer.getLeft() > targetX) && drawerLayout.j(drawer) == 0) {
                    DrawerLayoutParams layoutParams = (DrawerLayoutParams) drawer.getLayoutParams();
                    callback.dragHelper.smoothSlideViewTo(drawer, targetX, drawer.getTop());
                    layoutParams.isPeeking = true;
                    drawerLayout.invalidate();
                    View otherDrawer = drawerLayout.f(gravity == 3 ? 5 : 3);
                    if (otherDrawer != null) {
                        drawerLayout.c(otherDrawer, true);
                    }

                    // A cancel event (action 3) is sent to every child and s0 is then set, so
                    // later peeks skip this while s0 stays true.
                    if (!drawerLayout.s0) {
                        long time = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(time, time, 3, 0.0F, 0.0F, 0);
                        int childCount = drawerLayout.getChildCount();

                        for (int j = 0; j < childCount; ++j) {
                            drawerLayout.getChildAt(j).dispatchTouchEvent(cancelEvent);
                        }

                        cancelEvent.recycle();
                        drawerLayout.s0 = true;
                    }
                }

                return;
            }
            case 11: {
                DeferredStateView view = (DeferredStateView) this.target;
                view.pendingStateUpdate = null;
                view.drawableStateChanged();
                return;
            }
            case 12: {
                ProcessingPresenter presenter = (ProcessingPresenter) this.target;
                Location location = presenter.vehicleProcessingHelper.getLocation();
                if (location == null || location.getCoordinates()[0] == 0.0 && location.getCoordinates()[1] == 0.0) {
                    ProcessingPresenter.initProcessing(presenter);
                    boolean enabled = ePodApplication.enabled;
                    Toast.makeText(ContextHolder.getAppContext(), "Location could not be obtained...", 1).show();
                }

                return;
            }
            case 13: {
                FadeController controller = (FadeController) this.target;
                int state = controller.animationState;
                ValueAnimator animator = controller.animator;
                // State 1 cancels the running animator before fading out, state 2 fades out
                // directly, and any other state leaves the animator alone.
                if (state != 1) {
                    if (state != 2) {
                        return;
                    }
                } else {
                    animator.cancel();
                }

                controller.animationState = 3;
                // The fade starts from the current animated value, so it continues from wherever
                // the animation stood down to 0 over 500 ms; state 3 is set for this fade.
                animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0F);
                animator.setDuration(500L);
                animator.start();
                return;
            }
            case 14: {
                androidx.fragment.app.h controller = (androidx.fragment.app.h) this.target;
                if (!controller.b.isEmpty()) {
                    controller.e();
                }

                return;
            }
            case 15:
                ((androidx.fragment.app.z) this.target).z(true);
                return;
            case 16:
                ((CancellableFuture) this.target).cancel(true);
                return;
            case 18: {
                // Reads invalidated tables under the read lock and notifies the observers
                Lock lock = ((TableInvalidationTracker) this.target).database.readWriteLock.readLock();
                Intrinsics.checkNotNullExpressionValue(lock, "readWriteLock.readLock()");
                // The read lock is released in the finally below on every path, including the
                // early return when no refresh is due.
                lock.lock();
                Set invalidatedIds;
                refresh: {
                    try {
                        // The compareAndSet clears the pending flag, so each request runs the
                        // refresh once; if any of the three checks fails, the finally unlocks and
                        // the method returns with nothing notified.
                        if (((TableInvalidationTracker) this.target).ensureInitialized()
                                && ((TableInvalidationTracker) this.target).pendingRefresh.compareAndSet(true, false)
                                && !((TableInvalidationTracker) this.target).database.getOpenHelper().getWritableDatabase().x()) {
                            androidx.sqlite.db.framework.a db = ((TableInvalidationTracker) this.target).database.getOpenHelper().getWritableDatabase();
                            db.d();

                            // n runs in the finally, so it follows d even when collecting throws;
                            // E is reached only when collecting succeeded.
                            try {
                                invalidatedIds = collectInvalidatedTableIds();
                                db.E();
                            } finally {
                                db.n();
                            }
                            break refresh;
                        }
                    } catch (IllegalStateException e) {
                        Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                        invalidatedIds = EmptySet.c;
                        break refresh;
                    } catch (SQLiteException e) {
                        Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                        invalidatedIds = EmptySet.c;
                        break refresh;
                    } finally {
                        lock.unlock();
                    }

                    return;
                }

                // Observers are called after the read lock is released, while holding the observer
                // map's monitor, and each receives the same id set.
                if (!((Collection) invalidatedIds).isEmpty()) {
                    TableInvalidationTracker tracker = (TableInvalidationTracker) this.target;
                    synchronized (tracker.observerMap) {
                        Iterator iterator = tracker.observerMap.iterator();
                        while (iterator.hasNext()) {
                            ((ItemSelectionHandler) ((Map.Entry) iterator.next()).getValue()).onSelectionChanged(invalidatedIds);
                        }
                    }
                }

                return;
            }
            case 19: {
                CachedValueHolder holder = (CachedValueHolder) this.target;
                // Both fields are cleared, so the holder keeps no reference to the old value or
                // its source.
                holder.value = null;
                holder.source = null;
                return;
            }
            case 20:
                drainPendingQueue();
                return;
            case 22: {
                AutoLoadFragment fragment = (AutoLoadFragment) this.target;
                // Reloads only when the host status is ready, no load is already running and p0
                // returns true.
                if (fragment.host.status.isReady() && !fragment.isLoading && fragment.p0()) {
                    fragment.reload();
                }

                return;
            }
            case 23:
                ((DeferredAction) this.target).perform();
                return;
            case 24: {
                AppLifecycleTracker tracker = (AppLifecycleTracker) this.target;
                AnalyticsTracker analytics = tracker.session;
                // resumedOnce is cleared first, so one trip to the background records at most one
                // session.
                if (tracker.resumedOnce && tracker.inBackground) {
                    tracker.resumedOnce = false;

                    try {
                        // Length is milliseconds since the last resume; a session event is sent
                        // only when it is at least the configured minimum, below the timeout, and
                        // automatic events are enabled.
                        double length = System.currentTimeMillis() - AppLifecycleTracker.lastResumeTime;
                        ConfigHost config = tracker.config;
                        if (length >= config.minimumSessionDuration && length < config.sessionTimeoutDuration && analytics.autoEventsEnabled) {
                            // Converted to seconds rounded to one decimal: 12345 ms gives 12.345
                            // s, times 10 is 123.45, rounded to 123, so 12.3.
                            double rounded = (double) Math.round(length / 1000.0 * 10.0) / 10.0;
                            JSONObject properties = new JSONObject();
                            properties.put("$ae_session_length", rounded);
                            analytics.people.increment("$ae_total_app_sessions", 1.0);
                            analytics.people.increment("$ae_total_app_session_length", rounded);
                            analytics.track("$ae_session", properties, true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Flushing depends only on flushOnBackground, not on whether a session event
                    // was tracked.
                    if (analytics.settings.flushOnBackground) {
                        analytics.flush();
                    }
                }

                return;
            }
            case 25: {
                MotionLayout motionLayout = (MotionLayout) this.target;
                motionLayout.o1.a();
                return;
            }
            case 26: {
                Descriptor descriptor = (Descriptor) ((MultiTypeHolder) this.target).primary;
                if (descriptor != null) {
                    // Builds a full-screen overlay (-1, -1 is match parent both ways), stored in
                    // descriptor.overlay and then filled with two wrap-content (-2) images.
                    View layout = new FrameLayout((Activity) descriptor.activity);
                    layout.setTag("onboarding");
                    layout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                    layout.setBackgroundColor(ContextCompat.getColor((Activity) descriptor.activity, R.color.onboarding_background));
                    layout.setElevation(16.0F);
                    descriptor.overlay = layout;
                    View toolbar = ((FrameLayout) descriptor.container).findViewById(R.id.toolbar);
                    AppCompatImageView firstImage = new AppCompatImageView((Activity) descriptor.activity, null);
                    firstImage.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
                    firstImage.setImageResource(2131231576);
                    ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_START;
                    firstImage.setScaleType(scaleType);
                    ((FrameLayout.LayoutParams) firstImage.getLayoutParams()).gravity = 1;
                    FrameLayout.LayoutParams firstParams = (FrameLayout.LayoutParams) firstImage.getLayoutParams();
                    int[] location = new int[2];
                    // Window coordinates are used, so a toolbar whose top is at y 80 with height
                    // 56 gives the first image a top margin of 80 + 28 = 108.
                    toolbar.getLocationInWindow(location);
                    // Place the image at the vertical centre of the toolbar
                    firstParams.topMargin = (new Point(toolbar.getWidth() / 2 + location[0], toolbar.getHeight() / 2 + location[1])).y;
                    ((FrameLayout.LayoutParams) firstImage.getLayoutParams()).leftMargin = AppUtils2.dpToPixelsInt(16);
                    firstImage.requestLayout();
                    ((FrameLayout) descriptor.overlay).addView(firstImage);
                    AppCompatImageView secondImage = new AppCompatImageView((Activity) descriptor.activity, null);
                    secondImage.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
                    secondImage.setImageResource(2131231575);
                    secondImage.setScaleType(scaleType);
                    // The second image is added without margins here; a SwitchRunnable built from
                    // the descriptor and both images is posted to run 1000 ms later.
                    secondImage.requestLayout();
                    ((FrameLayout) descriptor.overlay).addView(secondImage);
                    ((Handler) descriptor.handler).postDelayed(new SwitchRunnable(descriptor, firstImage, secondImage, 4, false), 1000L);
                }

                return;
            }
            case 27: {
                SwitchRunnable switchRunnable = (SwitchRunnable) this.target;
                int orientation = ((Activity) ((Descriptor) switchRunnable.third).activity).getResources().getConfiguration().orientation;
                View view1 = (AppCompatImageView) switchRunnable.first;
                View view2 = (AppCompatImageView) switchRunnable.second;
                // Orientation 2 is landscape: the second image goes bottom-centre (gravity 81)
                // with a 48 dp bottom margin; otherwise it is centred horizontally just below the
                // first, e.g. a first image 200 px tall with top margin 108 gives a top margin of
                // 308.
                if (orientation == 2) {
                    ((FrameLayout.LayoutParams) view2.getLayoutParams()).gravity = 81;
                    ((FrameLayout.LayoutParams) view2.getLayoutParams()).bottomMargin = AppUtils2.dpToPixelsInt(48);
                } else {
                    ((FrameLayout.LayoutParams) view2.getLayoutParams()).gravity = 1;
                    ((FrameLayout.LayoutParams) view2.getLayoutParams()).topMargin = view1.getHeight()
                            + ((FrameLayout.LayoutParams) view1.getLayoutParams()).topMargin;
                }

                view1.requestLayout();
                return;
            }
            case 28:
                ((OrdersActivity) this.target).pagerAdapter.setRefreshing(false);
                return;
            default: {
                OrdersLoadTask task = (OrdersLoadTask) this.target;
                // Any type without its own case lands here; the loaded orders are handed on only
                // when p0 returns true.
                if (task.presenter.p0()) {
                    OrdersPresenter.handleOrdersLoaded(task.presenter, true, task.orders);
                }

                return;
            }
        }
    }
}
