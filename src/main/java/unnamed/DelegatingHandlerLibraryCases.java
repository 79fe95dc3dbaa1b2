// Left out of the build: methods of DelegatingHandler that the shrinker merged in from library code (Compose pager state,
// Navigation UI, gms service calls, ML Kit logging, Kotlin notNull delegates, window insets controllers); no app code calls them.
package unnamed;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import androidx.compose.foundation.MutatePriority;
import cars.ship.epod.mobile.R;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.internal.mlkit_vision_barcode.zzdy;
import com.google.android.gms.internal.mlkit_vision_barcode.zzea;
import com.google.android.gms.internal.mlkit_vision_barcode.zzik;
import com.google.android.gms.internal.mlkit_vision_barcode.zzja;
import com.google.android.gms.internal.mlkit_vision_barcode.zzla;
import com.google.android.gms.internal.mlkit_vision_barcode.zzle;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.zaltatia.epod.module_data.model.Attachment;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersPresenter;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.order_files.OrderFilesActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.PickUpProcess$PickUpData;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.VehicleProcess$ProcessData;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_inspection.take_signature.TakeSignatureActivity;
import com.zaltatia.epod.module_presentation.feature.profile.ProfileActivity;
import com.zaltatia.epod.module_presentation.feature.profile.ProfilePresenter;
import com.zaltatia.epod.platfom_services.network_connection_monitor.NetworkConnectionMonitor;
import com.zaltatia.epod.platfom_services.syncservice2.SyncService;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class DelegatingHandlerLibraryCases {
// The moved members, as they stood in DelegatingHandler.
static final class DelegatingHandler {
    /**
     * Type 9 selects this variant, and target holds the platform implementation. On API 28 and up
     * that is Api28Impl, below it BaseImpl; both are built with 25.
     */
    public DelegatingHandler() {
        this.type = 9;
        // The API 28+ implementation is used where available
        this.target = Build.VERSION.SDK_INT >= 28 ? new Api28Impl(25) : new BaseImpl(25);
    }

    /**
     * Type 25 holds an insets controller in target. Each branch shares one KeyboardController
     * built from view. Only the API 30+ branch wraps the window's own insets controller and also
     * stores window on it. The API 26–29 branch and the below-26 branch each pass window straight
     * to their constructors.
     */
    public DelegatingHandler(View view, Window window) {
        this.type = 25;
        KeyboardController keyboardController = new KeyboardController(view);
        int sdkInt = Build.VERSION.SDK_INT;
        // Pick the insets controller implementation for the running API level
        if (sdkInt >= 30) {
            InsetsControllerApi30 controller = new InsetsControllerApi30(window.getInsetsController(), keyboardController);
            controller.window = window;
            this.target = controller;
        } else if (sdkInt >= 26) {
            this.target = new InsetsControllerApi26(window, keyboardController);
        } else {
            this.target = new InsetsControllerLegacy(window, keyboardController);
        }
    }

    /**
     * Calls b on the pager state at MutatePriority.Default with the block and continuation. A
     * COROUTINE_SUSPENDED result is returned unchanged so the caller can suspend. Any other result
     * is replaced by UnitValue.INSTANCE.
     */
    @Override
    public Object scrollPager(ScrollBlock block, CoroutineContinuation continuation) {
        MutatePriority priority = MutatePriority.Default;
        androidx.compose.foundation.pager.e pagerState = (androidx.compose.foundation.pager.e) this.target;
        Object result = pagerState.b(priority, block, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    /**
     * Stores index as the page and passes it to the range tracker. It stores offset divided by n()
     * as a float, so offset 150 over an n() of 300 stores 0.5. It then clears cachedKey and calls
     * k() on the remeasure handle when one is set.
     */
    @Override
    public void onPagerLayout(int index, int offset) {
        androidx.compose.foundation.pager.e pagerState = (androidx.compose.foundation.pager.e) this.target;

        float fraction = (float) offset / pagerState.n();
        PagerScrollPosition position = pagerState.c;
        ((MutableIntHolder) position.pageState).setValue(index);
        ((NearestRangeTracker) position.rangeState).update(index);
        ((MutableFloatHolder) position.offsetState).setValue(fraction);
        position.cachedKey = null;
        RemeasureHandle remeasurement = (RemeasureHandle) pagerState.w.getValue();
        if (remeasurement != null) {
            ((androidx.compose.ui.node.i) remeasurement).k();
        }
    }

    @Override
    public int getPageCount() {
        return ((androidx.compose.foundation.pager.e) this.target).e_2;
    }


    /**
     * A visible page whose index matches returns its own offset. Otherwise the distance is
     * estimated as (index − j()) steps of (pageSpacing + m()), minus the stored float offset times
     * n(). For example, index 5, j() 2, m() 100, spacing 10, stored offset 0.5 and n() 110 give 3
     * × 110 − 55 = 275.
     */
    @Override
    public float distanceToPage(int index) {
        androidx.compose.foundation.pager.e pagerState = (androidx.compose.foundation.pager.e) this.target;
        Object visiblePages = pagerState.k().a;
        int size = ((List) visiblePages).size();
        int position = 0;
        Object found;
        // Look for the visible page with the requested index
        while (true) {
            // An empty visible list, or one that lacks the index, ends the loop with found set to
            // null, which sends control to the estimate.
            if (position >= size) {
                found = null;
                break;
            }
            found = ((List) visiblePages).get(position);
            if (((PageInfo) found).index == index) {
                break;
            }
            position++;
        }
        PageInfo page = (PageInfo) found;
        if (page == null) {
            float pageDistance = index - pagerState.j();
            int pageSize = pagerState.m();
            return pageDistance * (((PagerLayoutConfig) pagerState.o.getValue()).pageSpacing + pageSize) - ((MutableFloatHolder) pagerState.c.offsetState).getValue() * pagerState.n();
        }
        return page.offset;
    }

    @Override
    public int getItemCount() {
        return ((androidx.compose.foundation.pager.e) this.target).l();
    }

    @Override
    public int getSelectedIndex() {
        return ((androidx.compose.foundation.pager.e) this.target).d;
    }

    /**
     * Takes a parcel from the service's zaa and hands it, with the target's request data, to
     * zac.zac. It then sends the parcel through zad with code 1 and sets a null result on the
     * callback. Any throwable, checked ones included, leaves unchanged through rethrow.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        try {
            BaseServiceClient client = (ServiceClient) obj;
            Callback6 callback = (Callback6) obj2;
            zaa service = (ServiceProxy) client.getService();
            Parcel parcel = service.zaa();
            zac.zac(parcel, (RequestData) this.target);
            service.zad(1, parcel);
            callback.setResult(null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * True only when obj's runtime class is exactly the class held in target, so a subclass
     * instance gives false. A null obj throws NullPointerException at getClass.
     */
    @Override
    public Object matches(Object obj) {
        return obj.getClass().equals((Class) this.target);
    }

    /**
     * Target holds the property's Integer. While it is null, every read fails with an
     * IllegalStateException that names the property.
     */
    @Override
    public Object getPropertyValue(PropertyRef property, Object thisRef) {
        Integer num = (Integer) this.target;
        if (num == null) {
            throw new IllegalStateException("Property " + property.getName() + " should be initialized before get.");
        }
        return num;
    }

    /**
     * Every index gets the same spec, the one held in target.
     */
    @Override
    public PageAnimationSpec get(int index) {
        return (PageAnimationSpec) this.target;
    }

    /**
     * Returns false when the bottom navigation view has no listener holder. Otherwise it navigates
     * to the item's id with options built from the destination kind and the item's order bits.
     */
    @Override
    public boolean onNavigationItemSelected(MenuModel menuBuilder, MenuItem menuItem) {
        NavigationItemListener holder = ((BottomNavigationView) this.target).x;
        if (holder != null) {
            androidx.navigation.d navController = (ComposeNavController) ((CallbackDispatcher2) holder).target;
            androidx.navigation.h currentDestination = navController.g();
            NavigationGraph parent = currentDestination.e;
            int enterAnim;
            int exitAnim;
            int popEnterAnim;
            int popExitAnim;
            // Activity destinations use view animations, the others animators
            if (parent.findNode(menuItem.getItemId(), parent, null, false) instanceof ActivityDestination) {
                enterAnim = R.anim.nav_default_enter_anim;
                exitAnim = R.anim.nav_default_exit_anim;
                popEnterAnim = R.anim.nav_default_pop_enter_anim;
                popExitAnim = R.anim.nav_default_pop_exit_anim;
            } else {
                enterAnim = R.animator.nav_default_enter_anim;
                exitAnim = R.animator.nav_default_exit_anim;
                popEnterAnim = R.animator.nav_default_pop_enter_anim;
                popExitAnim = R.animator.nav_default_pop_exit_anim;
            }
            int popUpTo;
            boolean saveState;
            // An order with neither bit of 0x30000 set, such as 0, pops up to the Y of g.b over
            // navController.i() and saves state. An order such as 0x10000 pops to −1 and does not
            // save state.
            if ((menuItem.getOrder() & 0x30000) == 0) {
                int companionMarker = NavigationGraph.companionMarker;
                popUpTo = androidx.navigation.g.b(navController.i()).Y;
                saveState = true;
            } else {
                popUpTo = -1;
                saveState = false;
            }
            NavigationOptions options = new NavigationOptions(true, true, popUpTo, false, saveState, enterAnim, exitAnim, popEnterAnim, popExitAnim);
            try {
                navController.n(menuItem.getItemId(), null, options);
                androidx.navigation.h destination = navController.g();
                if (destination != null && NavMatcher.matchDestination(menuItem.getItemId(), destination)) {
                    return false;
                }
            } catch (IllegalArgumentException e) {
                int destinationMarker = androidx.navigation.h.i0;
                int itemId = menuItem.getItemId();
                Log.i("NavigationUI",
                        StringBuilders.of("Ignoring onNavDestinationSelected for MenuItem ", androidx.navigation.g.c(navController.a_2, itemId),
                        " as it cannot be found from the current destination ").append(navController.g()).toString(), e);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onNavigationReselected(MenuModel menuItem) {

    }

    /**
     * The index of the last entry in the pager's visible page list.
     */
    @Override
    public int getCurrentPageId() {
        return ((PageInfo) ListUtils.last((List) ((androidx.compose.foundation.pager.e) this.target).k().a)).index;
    }

    /**
     * Type 2 prints NotNullProperty(value=4) when target holds 4. While target is null it prints
     * NotNullProperty(value not initialized yet). Every other type uses the superclass's form.
     */
    @Override
    public String toString() {
        switch (this.type) {
            case 2:
                return StringBuilderUtils.appendAndFinish(new StringBuilder("NotNullProperty("),
                        (Integer) this.target != null ? "value=" + (Integer) this.target : "value not initialized yet", ')');
            default:
                return super.toString();
        }
    }

    /**
     * The outer builder gets the logger's clientInfo. A nested builder gets code, the event and
     * extra, and its built result is set on the outer builder before zzle.zzc wraps it.
     */
    @Override
    public zzle zza(Object obj, int code, zzik extra) {
        zzea event = (zzea) obj;
        ScannerEventLogger logger = (ScannerEventLogger) this.target;
        zzja eventBuilder = new zzja();
        eventBuilder.zzc(logger.clientInfo);
        zzdy detailsBuilder = new zzdy();
        detailsBuilder.zzb(code);
        detailsBuilder.zza(event);
        detailsBuilder.zzc(extra);
        eventBuilder.zze(detailsBuilder.zzd());
        return zzle.zzc(eventBuilder);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
}
