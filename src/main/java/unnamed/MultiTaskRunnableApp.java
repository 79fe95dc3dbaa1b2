/*
 * Runs one of several unrelated UI tasks on a thread that calls run, picking the task by type and
 * casting target to the class that task needs. Types 7 and 12 check a presenter's current location
 * and, when it is missing, call back into the presenter and show a toast. Type 26 builds an
 * onboarding overlay with two images and posts a SwitchRunnable one second later; type 27 then
 * places the second image relative to the first. Type 28 stops the orders list's loading state,
 * and any other type hands loaded orders to their presenter. No state is shared between cases
 * beyond the single target each instance holds.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Point;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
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

/**
 * The app's kinds of MultiTaskRunnable, copied unchanged from it: 7 (the customer-missing timeout),
 * 12 (the processing screen's poll), 26 and 27 (the inspection report's onboarding overlay), 28 (the
 * orders screen's deferred end of loading) and the orders list load (the default case). MultiTaskRunnable itself is left out: its other kinds are
 * library code that the shrinker merged into it and that no code creates.
 */
public final class MultiTaskRunnableApp implements Runnable {
    /**
     * Selects the case in run. Only 7, 12, 26, 27 and 28 have their own cases; any other value, 0
     * or negative included, falls to the default and is treated as an orders-list load.
     */
    public final int type;
    /**
     * Its class must match type, for example a CustomerMissingPresenter for type 7 or a
     * MultiTypeHolderApp for type 26, or the cast in run throws ClassCastException.
     */
    public final Object target;

    /**
     * Nothing is checked here, so a wrong pairing of target and type fails only when run executes.
     */
    public MultiTaskRunnableApp(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 7: {
                CustomerMissingPresenter presenter = (CustomerMissingPresenter) this.target;
                // The location is read when run executes, not when this object was built, so a fix
                // that arrived in between counts as obtained.
                Location location = presenter.processor.getLocation();
                // A null location or one at exactly (0, 0) counts as not obtained. Toast duration
                // 1 is LENGTH_LONG.
                if (location == null || location.getCoordinates()[0] == 0.0 && location.getCoordinates()[1] == 0.0) {
                    CustomerMissingPresenter.refreshState(presenter);
                    boolean enabled = ePodApplication.enabled;
                    Toast.makeText(ContextHolder.getAppContext(), "Location could not be obtained...", Toast.LENGTH_LONG).show();
                }

                return;
            }
            case 12: {
                ProcessingScreenPresenter presenter = (ProcessingScreenPresenter) this.target;
                // Each check reads both coordinates, so a location at, say, (0, 12.5) counts as
                // obtained; only both equal to 0.0 fails.
                Location location = presenter.vehicleProcessingHelper.getLocation();
                // Same rule as the customer-missing case: a null location or one at (0, 0) counts
                // as not obtained.
                if (location == null || location.getCoordinates()[0] == 0.0 && location.getCoordinates()[1] == 0.0) {
                    ProcessingScreenPresenter.initProcessing(presenter);
                    boolean enabled = ePodApplication.enabled;
                    Toast.makeText(ContextHolder.getAppContext(), "Location could not be obtained...", Toast.LENGTH_LONG).show();
                }

                return;
            }
            case 26: {
                // A null descriptor makes the case do nothing, so no overlay, images or follow-up
                // task are created.
                Descriptor descriptor = (Descriptor) ((MultiTypeHolderApp) this.target).primary;
                if (descriptor != null) {
                    // A new FrameLayout is built on each run, and the "onboarding" tag lets
                    // findViewWithTag locate it.
                    View layout = new FrameLayout((Activity) descriptor.activity);
                    layout.setTag("onboarding");
                    // The overlay covers the whole container. The toolbar must exist in the
                    // container, or reading its location fails.
                    layout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    layout.setBackgroundColor(ContextCompat.getColor((Activity) descriptor.activity, R.color.onboarding_background));
                    // Elevation 16 draws the overlay above any sibling views with a lower
                    // elevation in the same parent.
                    layout.setElevation(16.0F);
                    // The images below are added through this field, so it must be set before
                    // those addView calls.
                    descriptor.overlay = layout;
                    View toolbar = ((FrameLayout) descriptor.container).findViewById(R.id.toolbar);
                    AppCompatImageView firstImage = new AppCompatImageView((Activity) descriptor.activity, null);
                    firstImage.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                    firstImage.setImageResource(2131231576);
                    ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_START;
                    // The same FIT_START scale type is reused for the second image.
                    firstImage.setScaleType(scaleType);
                    ((FrameLayout.LayoutParams) firstImage.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL;
                    FrameLayout.LayoutParams firstParams = (FrameLayout.LayoutParams) firstImage.getLayoutParams();
                    int[] location = new int[2];
                    // getLocationInWindow fills index 0 with x and index 1 with y. For a toolbar
                    // at y 24 with height 56, the first image's top margin becomes 24 + 56 / 2 =
                    // 52 pixels.
                    toolbar.getLocationInWindow(location);
                    // Place the image at the vertical centre of the toolbar
                    firstParams.topMargin = (new Point(toolbar.getWidth() / 2 + location[0], toolbar.getHeight() / 2 + location[1])).y;
                    ((FrameLayout.LayoutParams) firstImage.getLayoutParams()).leftMargin = AppUtils2.dpToPixelsInt(16);
                    firstImage.requestLayout();
                    ((FrameLayout) descriptor.overlay).addView(firstImage);
                    // The second image gets no gravity or margin here. Type 27 positions it later,
                    // once the first image has a measured height.
                    AppCompatImageView secondImage = new AppCompatImageView((Activity) descriptor.activity, null);
                    secondImage.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                    secondImage.setImageResource(2131231575);
                    secondImage.setScaleType(scaleType);
                    secondImage.requestLayout();
                    ((FrameLayout) descriptor.overlay).addView(secondImage);
                    ((Handler) descriptor.handler).postDelayed(new SwitchRunnable(descriptor, firstImage, secondImage, 4, false), 1000L);
                }

                return;
            }
            case 27: {
                SwitchRunnable switchRunnable = (SwitchRunnable) this.target;
                // The orientation is read from the activity's configuration when this case runs,
                // so the layout follows the orientation at that moment.
                int orientation = ((Activity) ((Descriptor) switchRunnable.third).activity).getResources().getConfiguration().orientation;
                // In portrait the second image goes right below the first. With a top margin of 52
                // and a height of 200, its top margin becomes 252.
                View view1 = (AppCompatImageView) switchRunnable.first;
                View view2 = (AppCompatImageView) switchRunnable.second;
                // In landscape the second image sits at the bottom centre, with a 48 dp margin.
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    ((FrameLayout.LayoutParams) view2.getLayoutParams()).gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    ((FrameLayout.LayoutParams) view2.getLayoutParams()).bottomMargin = AppUtils2.dpToPixelsInt(48);
                } else {
                    ((FrameLayout.LayoutParams) view2.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL;
                    ((FrameLayout.LayoutParams) view2.getLayoutParams()).topMargin = view1.getHeight()
                            + ((FrameLayout.LayoutParams) view1.getLayoutParams()).topMargin;
                }

                view1.requestLayout();
                return;
            }
            case 28: {
                // OrdersActivity.hideLoading posts this 500 ms after its loading count reached 0:
                // the list stops showing progress unless a new load began meanwhile (showLoading's
                // counterpart). Without this case kind 28 fell to the orders-list default.
                com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity activity =
                        (com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity) this.target;
                if (activity.loadingCount == 0) {
                    activity.pagerAdapter.setLoading(false);
                }
                return;
            }
            default: {
                OrdersLoadTask task = (OrdersLoadTask) this.target;
                // If the view is no longer attached, the loaded orders are dropped and nothing
                // else happens. Otherwise handleOrdersLoaded receives true as its second argument.
                if (task.presenter.isViewAttached()) {
                    OrdersPresenter.handleOrdersLoaded(task.presenter, true, task.orders);
                }

                return;
            }
        }
    }
}
