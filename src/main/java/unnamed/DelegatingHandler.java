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

/**
 * One class backs many unrelated callback interfaces. Each instance serves only the methods that
 * match its type. Every method casts target to the type it expects, so calling a method meant for
 * another kind throws ClassCastException.
 */
public final class DelegatingHandler implements rx.functions.Action1, DayBinder, OrderActionListener, ValueProvider, ContactActionListener, OnAttachmentClickListener {

    /**
     * Shared instance that getInstance creates on first use. sendEmail reads its target as an
     * AnalyticsTracker.
     */
    public static DelegatingHandler instance;
    public Object target;
    public final int type;

    public DelegatingHandler(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    /**
     * Leaves target null, so it must be assigned before any method that casts it runs.
     */
    public DelegatingHandler(int type) {
        this.type = type;
    }

    public DelegatingHandler() {
        this.type = 9;
        // The API 28+ implementation is used where available
        this.target = Build.VERSION.SDK_INT >= 28 ? new Api28Impl(25) : new BaseImpl(25);
    }

    public DelegatingHandler(View view, Window window) {
        this.type = 25;
        KeyboardController keyboardController = new KeyboardController(view);
        int sdkInt = Build.VERSION.SDK_INT;
        // Pick the insets controller implementation for the running API level
        if (sdkInt >= 30) {
            InsetsControllerApi30 controller = new InsetsControllerApi30(window.getInsetsController(), keyboardController);
            // getInsetsController exists only from API 30, which is why older levels take the
            // other branches. The API 30 controller also keeps the window.
            controller.window = window;
            this.target = controller;
        } else if (sdkInt >= 26) {
            this.target = new InsetsControllerApi26(window, keyboardController);
        } else {
            this.target = new InsetsControllerLegacy(window, keyboardController);
        }
    }

    /**
     * The shared instance has type 0 and holds the app's analytics tracker as its target. Every later
     * call returns that same object.
     */
    public static DelegatingHandler getInstance() {
        if (instance == null) {
            DelegatingHandler handler = new DelegatingHandler(0);
            handler.target = Analytics.getInstance().tracker;
            handler.delegate = handler.target;
            handler.tracker = handler.target;
            instance = handler;
        }
        return instance;
    }

    /** The analytics tracker of the shared instance, under the names its callers read. */
    public Object delegate;
    public Object tracker;

    /** The shared instance, under the name some callers use. */
    public static DelegatingHandler getServices() {
        return getInstance();
    }

    /**
     * Later maps win on duplicate keys, so merging {a=1} then {a=2} gives {a=2}. Passing no maps
     * gives an empty map, and a null map throws NullPointerException.
     */
    public static HashMap mergeMaps(Map... maps) {
        HashMap merged = new HashMap<>();
        for (Map map : maps) {
            merged.putAll(map);
        }
        return merged;
    }

    public static String yesNo(boolean value) {
        if (value) {
            return "Yes";
        }
        return "No";
    }

    /**
     * Type 10 refreshes the profile screen, type 19 stops the sync service, and every other type
     * is treated as the signature presenter. A refresh runs only while a view is attached, so
     * events that arrive after detach are dropped.
     */
    @Override
    public void call(Object event) {
        switch (this.type) {
            case 10:
                {
                    BasePresenter presenter = (ProfilePresenter) this.target;
                    if (presenter.isViewAttached()) {
                        ((ProfileActivity) (ProfileView) (BaseView) presenter.view).refreshProfile();
                    }
                    return;
                }
            case 19:
                ((SyncService) this.target).stopSelf();
                return;
            default:
                {
                    BasePresenter presenter = (TakeSignaturePresenter) this.target;
                    if (presenter.isViewAttached()) {
                        ((TakeSignatureActivity) (TakeSignatureView) (BaseView) presenter.view).refreshSignature();
                    }
                    return;
                }
        }
    }

    @Override
    public Object scrollPager(ScrollBlock block, CoroutineContinuation continuation) {
        MutatePriority priority = MutatePriority.Default;
        androidx.compose.foundation.pager.e pagerState = (androidx.compose.foundation.pager.e) this.target;
        // A suspended result must be passed back unchanged so the caller's coroutine can resume
        // later. Any other result completes with Unit.
        Object result = pagerState.b(priority, block, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    @Override
    public void onPagerLayout(int index, int offset) {
        androidx.compose.foundation.pager.e pagerState = (androidx.compose.foundation.pager.e) this.target;

        // This is float division, so a zero divisor gives infinity or NaN rather than an
        // exception. For example, an offset of 150 over 600 gives 0.25.
        float fraction = (float) offset / pagerState.n();
        PagerScrollPosition position = pagerState.c;
        ((MutableIntHolder) position.pageState).setValue(index);
        ((NearestRangeTracker) position.rangeState).update(index);
        ((MutableFloatHolder) position.offsetState).setValue(fraction);
        position.cachedKey = null;
        RemeasureHandle remeasurement = (RemeasureHandle) pagerState.w.getValue();
        // When no remeasurement handle is set, only the stored position changes.
        if (remeasurement != null) {
            ((androidx.compose.ui.node.i) remeasurement).k();
        }
    }

    @Override
    public int getPageCount() {
        return ((androidx.compose.foundation.pager.e) this.target).e_2;
    }

    @Override
    public void trackFirstPictureCamera() {
        PrefsManager.getInstance().incrementCoachmarkTimesShown("cm_first_picture_active_camera_config");
    }

    /**
     * Returns the offset of the page if it is in the visible list; otherwise it estimates the
     * distance.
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
            // The estimate for a page outside the visible list is the number of pages away times
            // (spacing plus m()), minus the current offset fraction scaled by n(). With index 5,
            // j() 2, m() 600, spacing 20, fraction 0.25 and n() 600, the result is 3 * 620 - 150 =
            // 1710.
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
     * Writes target into a parcel and sends it with code 1. The callback gets a null result only
     * after the send returns. Any throwable, checked ones included, propagates unchanged through
     * rethrow.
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

    @Override
    public Object matches(Object obj) {
        // Uses exact class equality, so subclasses do not match, and a null obj throws
        // NullPointerException. The result is a boxed Boolean.
        return obj.getClass().equals((Class) this.target);
    }

    @Override
    public void callPhone(String contactPhone) {
        ((OrderDetailsActivity) this.target).startPhoneCall(contactPhone);
    }

    @Override
    public Object getPropertyValue(PropertyRef property, Object thisRef) {
        // A null target means the property was never set, so reading it throws and names the
        // property.
        Integer num = (Integer) this.target;
        if (num == null) {
            throw new IllegalStateException("Property " + property.getName() + " should be initialized before get.");
        }
        return num;
    }

    @Override
    public void onAttachmentSelected(Attachment attachment) {
        ((OrderFilesActivity) this.target).presenter.selectAttachment(attachment);
    }

    @Override
    public void onAttachmentRemoved(Attachment attachment) {
        ((OrderFilesActivity) this.target).presenter.removeAttachment(attachment);
    }

    @Override
    public PageAnimationSpec get(int index) {
        // The same spec is returned for every index.
        return (PageAnimationSpec) this.target;
    }

    @Override
    public void sendEmail(String email) {
        ((AnalyticsTracker) getInstance().target).logEvent(null, "Email to Shipper Sent");
        BaseMediaScannerClient.openEmailClient((Context) (BaseView) OrderDetailsActivity.getPresenter((OrderDetailsActivity) this.target).view, email);
    }

    @Override
    public boolean onNavigationItemSelected(MenuModel menuBuilder, MenuItem menuItem) {
        // Without a selection listener the item is not handled and false is returned.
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
            // When neither bit 16 nor bit 17 of the item order is set, the back stack is popped to
            // the destination taken from the graph, with state saved. Otherwise nothing is popped
            // or saved.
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
    public void onOrderUpdated(Order order) {
        OrdersActivity ordersActivity = (OrdersActivity) this.target;

        SharedPreferences sharedPref = ordersActivity.getSharedPreferences("SingleOwnerPrefs", 0);
        // Single-owner users get a review dialog, and the order becomes the active one. Other
        // users only see a suspension notice. Both tagged dialogs are dismissed first so that at
        // most one of them is shown.
        if (sharedPref.getBoolean("PREF_KEY_IS_SINGLE_OWNER", false)) {
            ActiveOrderHolder.OrderRepository.setActiveOrder(order);

            MessageDialogFragment.dismissByTag(ordersActivity, "freeze");
            MessageDialogFragment.dismissByTag(ordersActivity, "review");

            MessageDialogFragment.newInstance("Order in active revision", "This order is in active revision. Please accept the new revision, before proceeding further.", ordersActivity.getString(R.string.review), "review").showDialog(ordersActivity.getSupportFragmentManager(), "review");
        } else {
            MessageDialogFragment.dismissByTag(ordersActivity, "freeze");
            MessageDialogFragment.dismissByTag(ordersActivity, "review");

            MessageDialogFragment.newInstance("Order suspended", "This order has an active revision.", ordersActivity.getString(R.string.dialog_button_text_ok), "freeze").showDialog(ordersActivity.getSupportFragmentManager(), "freeze");
        }
    }

    @Override
    public void onNavigationReselected(MenuModel menuItem) {

    }

    @Override
    public int getCurrentPageId() {
        // Returns the index of the last entry in the visible pages list.
        return ((PageInfo) ListUtils.last((List) ((androidx.compose.foundation.pager.e) this.target).k().a)).index;
    }

    @Override
    public void openMap(String contactAddress) {
        Context context = (Context) (BaseView) OrderDetailsActivity.getPresenter((OrderDetailsActivity) this.target).view;

        // The address is URL-encoded so spaces and symbols stay inside the q parameter. If no app
        // handles the intent, startActivity throws ActivityNotFoundException.
        String stringUrl = "http://maps.google.com/maps?q=" + Uri.encode(contactAddress);
        Uri gmmIntentUri = Uri.parse(stringUrl);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

        context.startActivity(mapIntent);
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 2:
                // Type 2 reports whether the Integer behind the property has been set yet.
                return StringBuilderUtils.appendAndFinish(new StringBuilder("NotNullProperty("),
                        (Integer) this.target != null ? "value=" + (Integer) this.target : "value not initialized yet", ')');
            default:
                return super.toString();
        }
    }

    public void setLoading(boolean loading) {
        ((UriIndexFinder) this.target).setEnabled(loading);
    }

    @Override
    public void onOrderDeleted(Order order) {
        OrdersActivity ordersActivity = (OrdersActivity) this.target;

        OrdersPresenter orderPresenter = ordersActivity.presenter;
        // Local pickup and delivery data is logged for every vehicle before anything else, and
        // missing data is logged as null.
        Logger2.log("LOCAL_STATE", "Logging local data for all vehicles in order with oId " + order.getId() + " and status " + order.getStatus());
        for (Vehicle vehicle : order.getVehicles()) {
            {
                PickUpProcess$PickUpData pickUpData = SessionManager.getPickUpData(vehicle.getId());
                Logger2.log("LOCAL_STATE", "Pickup data for vId " + vehicle.getId() + " with status " + vehicle.getStatus() + ": " + (pickUpData != null ? pickUpData.toLogString() : pickUpData));
            }
            {

                VehicleProcess$ProcessData vehicleProcessData = SessionManager.getProcessData(vehicle.getId());
                Logger2.log("LOCAL_STATE", "Delivery data for vId " + vehicle.getId() + " with status " + vehicle.getStatus() + ": " + (vehicleProcessData != null ? vehicleProcessData.toLogString() : vehicleProcessData));
            }
        }
        // An order that needs sync but is in active revision gets no action here. Orders with no
        // pending sync open their details instead.
        if (order.needSync()) {
            if (!order.isInActiveRevision()) {
                ScopeHandle scope = AppScope.current;
                if (NetworkConnectionMonitor.INSTANCE.isConnected()) {
                    Context context = ordersActivity;
                    // This second check only fails if the connection drops after the first one.
                    if (NetworkConnectionMonitor.INSTANCE.isConnected()) {
                        AtomicBoolean running = SyncService.running;
                        Intent intent = new Intent(context, SyncService.class);
                        // Starts the sync service with its attempt counters reset.
                        intent.putExtra("EXTRA_RESET_SYNC_ATTEMPT_COUNTERS", true);
                        context.startService(intent);
                    } else {
                        DialogFactory2.showNoConnectionDialog(context);
                    }
                } else {
                    ordersActivity.handleNetworkError(ordersActivity.getString(R.string.no_network_connection));
                }
            }
        } else {
            orderPresenter.openOrderDetails(order, null, null);
        }
    }

    @Override
    public zzle zza(Object obj, int code, zzik extra) {
        // Builds a logging event from the logger's client info plus the given code, event and
        // extra.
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
        // The unchecked cast lets callers write throw rethrow(t), so the compiler treats that path
        // as ending. The original throwable is thrown as is.
        throw (T) thrown;
    }
}
