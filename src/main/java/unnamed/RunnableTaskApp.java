package unnamed;

import com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu;

import com.google.common.util.concurrent.ListenableFuture;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.OrderActivity;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.model.UserCompany;
import com.zaltatia.epod.module_presentation.feature.auth.LoginActivity;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersPresenter;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.activity_log.model.OrderLogItem;
import com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview.adapters.ThumbnailsCarouselAdapter;

import java.lang.ref.Reference;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;

import retrofit2.Call;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's kinds of RunnableTask, copied unchanged from it: 9 (the camera provider future that
 * resumes the camera preview's coroutine), 13 (a photo preview menu item placed once measured), 20
 * (the login screen's confirmed property), 22 (cached orders shown on the orders screen) and 24
 * (the photo preview's thumbnail carousel). RunnableTask itself is left out: its other kinds are
 * library code that the shrinker merged into it and that no code creates.
 */
public final class RunnableTaskApp implements Runnable {
    public final int kind;
    public final Object owner;
    /**
     * Not final because kind 18 replaces it with each next task it drains before re-dispatching
     * itself.
     */
    public Object payload;

    /**
     * Arguments come in the order kind, payload, owner.
     */
    public RunnableTaskApp(final int kind, final Object payload, final Object owner) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }

    /**
     * Arguments come in the order kind, owner, payload; the boolean only selects this overload and
     * is not stored.
     */
    public RunnableTaskApp(final int kind, final Object owner, final Object payload, final boolean swapped) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Each kind casts owner and payload to its own types, so a task built with the wrong kind for
     * its arguments fails with ClassCastException here.
     */
    @Override
    public final void run() {
        // Every throwable from any kind leaves run() unchanged through sneakyThrow, checked ones
        // included, so callers see the original type rather than a wrapper.
        try {
            // Only kind 18 uses this, to count tasks drained in one run.
            int i = 0;
            switch (this.kind) {
                case 9: {
                    // A failed or cancelled future resumes the continuation with that failure.
                    final Object value;
                    try {
                        value = ((java.util.concurrent.Future) this.owner).get();
                    } catch (ExecutionException ex) {
                        final Throwable cause = ex.getCause() != null ? ex.getCause() : ex;
                        ((kotlin.coroutines.Continuation) this.payload).resumeWith(kotlin.ResultKt.createFailure(cause));
                        return;
                    } catch (CancellationException ex) {
                        ((kotlin.coroutines.Continuation) this.payload).resumeWith(kotlin.ResultKt.createFailure(ex));
                        return;
                    }
                    ((kotlin.coroutines.Continuation) this.payload).resumeWith(value);
                    return;
                }
                // The photo preview's radial menu (CircularFloatingActionMenu's FloatingActionMenu)
                // measures each sub-action item before it is laid out around the button.
                case 13: {
                    final FloatingActionMenu.Item measureState = (FloatingActionMenu.Item) this.payload;
                    // Retries until the view has been measured, then records its size and detaches it.
                    if (measureState.view.getMeasuredWidth() == 0) {
                        measureState.view.post(this);
                    } else {
                        measureState.width = measureState.view.getMeasuredWidth();
                        measureState.height = measureState.view.getMeasuredHeight();
                        // Alpha is restored to 1 before the view is detached from the container.
                        measureState.view.setAlpha(1.0F);
                        ((ViewGroup) ((FloatingActionMenu) this.owner).getActivityContentView()).removeView(measureState.view);
                    }
                    return;
                }
                case 20: {
                    // May pass null when the intent has no such extra.
                    final String stringExtra = ((Intent) this.payload).getStringExtra("EXTRA_PROPERTY_CONFIRMED");
                    ((LoginActivity) this.owner).onPropertyConfirmed(stringExtra);
                    return;
                }
                case 22: {
                    final OrderFetchTask loadResult = (OrderFetchTask) this.owner;
                    // Nothing happens once the view is detached, including the no-network message.
                    if (loadResult.dashboardView.isViewAttached()) {
                        final OrdersPresenter presenter = loadResult.dashboardView;
                        // Results loaded from cache (this task posts the cached list) are shown
                        // with the refresh flag off; without a network fetch the screen says so.
                        final boolean refresh = false;
                        OrdersPresenter.processOrdersInBackground(presenter, (List) this.payload, true, false, refresh);
                        if (!loadResult.fetchFromNetwork) {
                            ((OrdersActivity) loadResult.dashboardView.view).showError("No network available!");
                            ((OrdersActivity) loadResult.dashboardView.view).hideLoading();
                        }
                    }
                    return;
                }
                case 24: {
                    final PhotoPagerController photoCarouselHolder = (PhotoPagerController) this.owner;
                    // Orientation 0 is horizontal, not reversed.
                    final LinearLayoutManager layoutManager = photoCarouselHolder.layoutManager =
                            new LinearLayoutManager(photoCarouselHolder.recyclerView.getContext(), 0, false);
                    final RecyclerView recyclerView = photoCarouselHolder.recyclerView;
                    recyclerView.setLayoutManager(layoutManager);
                    // The width is read at this moment and passed to the adapter; before layout it
                    // is 0.
                    final int width = recyclerView.getWidth();
                    final Uri uri = photoCarouselHolder.uri;
                    final List photos = (List) this.payload;
                    // The adapter reaches the pager and carousel through the holder's wrapper.
                    final OrderDetailsCallbacksApp callbacks = new OrderDetailsCallbacksApp(photoCarouselHolder, 9);
                    recyclerView.setAdapter(photoCarouselHolder.adapter = new ThumbnailsCarouselAdapter(photos, width, uri, callbacks));
                    final TaskRunnable2 taskRunnable2 = new TaskRunnable2(photoCarouselHolder, 0);
                    // Scroll events go through DelayedScrollListener together with taskRunnable2,
                    // both built on this holder.
                    recyclerView.addOnScrollListener(new DelayedScrollListener(photoCarouselHolder, taskRunnable2));
                    final androidx.recyclerview.widget.SnapHelper c3 = new com.google.android.material.carousel.CarouselSnapHelper();
                    // attachToRecyclerView throws IllegalStateException when the view already has
                    // an OnFlingListener. That case is logged, and the carousel stays without
                    // snapping.
                    try {
                        c3.attachToRecyclerView(recyclerView);
                    } catch (Exception ex5) {
                        Logger2.error("PHOTOSCAROUSEL", ex5.getMessage());
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast is never checked and a checked throwable passes
        // through undeclared. Nothing is ever returned; callers write "throw sneakyThrow(...)" so
        // the path is seen as ending.
        throw (T) thrown;
    }
}
