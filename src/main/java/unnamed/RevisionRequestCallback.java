/*
 * Handles API responses for the order revision screen, with kind naming the request the callback
 * serves. Kind 0 follows an approved revision and kind 1 a saved order. Kinds 2, 3 and any other
 * value form a chain: the decline reasons are stored, then the order is fetched, then its active
 * revision is fetched and turned into display rows. Every error branch reports the exception
 * message through handleUpdateResult. View calls run only while isViewAttached holds.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zaltatia.epod.module_data.model.DeclineReasonList;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.Revision;
import com.zaltatia.epod.module_data.model.RevisionChange;
import com.zaltatia.epod.module_data.model.RevisionChangeItem;
import com.zaltatia.epod.module_data.remote.ApiException;
import com.zaltatia.epod.module_presentation.feature.orders.pending.revision.RevisionActivity;
import com.zaltatia.epod.platfom_services.network_connection_monitor.NetworkConnectionMonitor;
import com.zaltatia.epod.platfom_services.syncservice2.SyncService;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;

public final class RevisionRequestCallback implements ApiCallback {
    public final int kind;
    public final RevisionPresenter presenter;

    /**
     * kind must match the result the request delivers, because onSuccess casts obj to KotlinUnit
     * for 0, Order for 1, DeclineReasonList for 2, Order for 3 and Revision for any other value.
     */
    public RevisionRequestCallback(RevisionPresenter revisionPresenter, int i) {
        this.kind = i;
        this.presenter = revisionPresenter;
    }

    private final void ignoreError(ApiException apiException) {
    }

    @Override
    public final void onError(ApiException apiException) {
        int i = this.kind;
        if (i == 0) {
            RevisionPresenter revisionPresenter = this.presenter;
            // Only kind 0 clears the presenter's active request before reporting the error.
            revisionPresenter.setActiveRequest(null);
            RevisionPresenter.handleUpdateResult(revisionPresenter, apiException.getMessage());
        } else if (i == 1) {
            // The save failure is reported through the update-result path.
            RevisionPresenter revisionPresenter2 = this.presenter;
            RevisionPresenter.handleUpdateResult(revisionPresenter2, apiException.getMessage());
        } else if (i != 2) {
            RevisionPresenter revisionPresenter3 = this.presenter;
            RevisionPresenter.handleUpdateResult(revisionPresenter3, apiException.getMessage());
        } else {
            RevisionPresenter revisionPresenter4 = this.presenter;
            RevisionPresenter.handleUpdateResult(revisionPresenter4, apiException.getMessage());
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.kind;
        if (i == 0) {
            KotlinUnit unit = (KotlinUnit) obj;
            RevisionPresenter revisionPresenter = this.presenter;
            // The flag is set on every approval, even when the view is no longer attached.
            LoadboardFlags.ordersChanged = true;
            if (revisionPresenter.isViewAttached()) {
                ((RevisionActivity) revisionPresenter.view).enableActions();
                // If the holder has no order, the screen closes. The early return also skips the
                // tracking event below.
                Order order = (Order) revisionPresenter.orderHolder.order;
                if (order == null) {
                    ((RevisionActivity) revisionPresenter.view).finish();
                    return;
                }
                if (order.needSync()) {
                    // Sync right away when online, otherwise leave it to the scheduler.
                    Context context = ContextHolder.getAppContext();
                    if (NetworkConnectionMonitor.INSTANCE.isConnected()) {
                        Intent intent = new Intent(context, SyncService.class);
                        intent.putExtra("EXTRA_RESET_SYNC_ATTEMPT_COUNTERS", true);
                        context.startService(intent);
                    } else {
                        OfflineSyncScheduler.schedule(context);
                    }
                }
                SessionManager.getInstance();
                // Drivers finish the revision here; any other role reloads the order instead.
                if (UserRoles.isDriver(SessionManager.getCurrentUser())) {
                    revisionPresenter.finishRevision();
                } else {
                    RevisionPresenter.refreshOrder(revisionPresenter);
                }
            }
            // Tracking runs whether or not the view is attached, and it merges AppServiceHub's
            // order properties into the event.
            AppServiceHub km = AppServiceHub.getInstance();
            ((EventTracker) DelegatingHandler.getInstance().delegate).trackEvent("Order Revision Approved", DelegatingHandler.mergeMaps(km.getOrderProperties()));
        } else if (i != 1) {
            if (i == 2) {
                DeclineReasonList declineReasonList = (DeclineReasonList) obj;
                RevisionPresenter revisionPresenter2 = this.presenter;
                // Clearing first means a second response replaces the stored list rather than
                // adding to it.
                revisionPresenter2.pendingUpdates.clear();
                revisionPresenter2.pendingUpdates.addAll(declineReasonList.getDeclineReasonList());
                Order order2 = (Order) revisionPresenter2.orderHolder.order;
                // Without an order the chain stops here; otherwise the order is fetched with a
                // kind 3 callback.
                if (order2 != null) {
                    String id = order2.getId();
                    RevisionRequestCallback revisionCallback2 = new RevisionRequestCallback(revisionPresenter2, 3);
                    OrderApi.fetchLoadItem(id, revisionCallback2);
                }
            } else if (i != 3) {
                Revision revision = (Revision) obj;
                RevisionPresenter revisionPresenter3 = this.presenter;
                if (revisionPresenter3.isViewAttached()) {
                    ArrayList arrayList = new ArrayList();
                    // Every change not marked ignore yields rows. A vehicle addition or removal
                    // becomes one summary row; any other change yields one row per key in its new
                    // values.
                    for (RevisionChange revisionChange : revision.getChanges()) {
                        if (!revisionChange.ignore()) {
                            if (revisionChange.isAddVehicle() || revisionChange.isRemoveVehicle()) {
                                Map newValues = null;
                                String hR = null;
                                // If a change reports both add and remove, the removal check runs
                                // second, so its label and original values win.
                                if (revisionChange.isAddVehicle()) {
                                    newValues = revisionChange.getNewValues().values;
                                    hR = "New Vehicle";
                                }
                                if (revisionChange.isRemoveVehicle()) {
                                    newValues = revisionChange.getOriginalValues().values;
                                    hR = "Removed Vehicle";
                                }
                                if (newValues != null) {
                                    // Example: year 2019, make M, model X and operable "true" give
                                    // "2019 M X (Operable)". Any other operable value gives
                                    // Inoperable. A missing key leaves operableStr null, which
                                    // format prints as "null".
                                    String operableStr = newValues.containsKey("operable") ? Boolean.parseBoolean((String) newValues.get("operable")) ? "Operable" : "Inoperable" : null;
                                    arrayList.add(new RevisionChangeItem(hR, null, String.format(Locale.US, "%s %s %s (%s)", new Object[]{newValues.get("year"), newValues.get("make"), newValues.get("model"), operableStr})));
                                }
                            } else {
                                Map<String, String> map = revisionChange.getNewValues().values;
                                Map<String, String> map2 = revisionChange.getOriginalValues().values;
                                // Only keys in the new values produce rows; a key present only in
                                // the original values is not shown.
                                for (Map.Entry<String, String> entry : map.entrySet()) {
                                    String replace;
                                    // For vehicle-type objects, the label also carries the year,
                                    // make and model from the original values.
                                    if (revisionChange.getObject().isVehicleType()) {
                                        Map<String, String> originalValues = revisionChange.getOriginalValues().values;

                                        String str = String.format(Locale.US, "(%s %s %s)", new Object[]{originalValues.get("year"), originalValues.get("make"), originalValues.get("model")});
                                        // Underscores become spaces after capitalizeFirst. A key
                                        // like pickup_date therefore yields a label containing
                                        // "date" and takes the date branch below.
                                        replace = RevisionPresenter.capitalizeFirst(entry.getKey()).replace('_', ' ') + " " + str;
                                    } else {
                                        replace = RevisionPresenter.capitalizeFirst(entry.getKey()).replace('_', ' ');
                                    }
                                    String str2 = null;
                                    String value = entry.getValue();
                                    String str3 = map2.get(entry.getKey());
                                    // The test is case-sensitive and covers the whole label.
                                    // Matching values go through formatDisplayDate, others through
                                    // capitalizeFirst, and null values stay null.
                                    if (replace.contains("date")) {
                                        if (value != null) {
                                            value = AppUtils2.formatDisplayDate(value);
                                        }
                                        if (str3 != null) {
                                            str2 = AppUtils2.formatDisplayDate(str3);
                                        }
                                        // Arguments go in as label, original value, new value. The
                                        // finished rows reach showReasons before actions are
                                        // re-enabled.
                                        arrayList.add(new RevisionChangeItem(replace, str2, value));
                                    } else {
                                        if (value != null) {
                                            value = RevisionPresenter.capitalizeFirst(value);
                                        }
                                        if (str3 != null) {
                                            str2 = RevisionPresenter.capitalizeFirst(str3);
                                        }
                                        arrayList.add(new RevisionChangeItem(replace, str2, value));
                                    }
                                }
                            }
                        }
                    }
                    ((RevisionActivity) revisionPresenter3.view).showReasons(arrayList);
                    ((RevisionActivity) revisionPresenter3.view).enableActions();
                }
            } else {
                Order order3 = (Order) obj;
                RevisionPresenter revisionPresenter4 = this.presenter;
                if (revisionPresenter4.isViewAttached()) {
                    // An order that is not in active revision ends the chain with an error message
                    // instead of a revision fetch.
                    if (order3.isInActiveRevision()) {
                        String activeRevisionId = order3.getActiveRevisionId();
                        RevisionRequestCallback revisionCallback22 = new RevisionRequestCallback(revisionPresenter4, 4);
                        Intrinsics.checkNotNullParameter(activeRevisionId, "revisionId");
                        // The revision is requested straight from apiService and run on the
                        // executor. Its kind 4 callback builds the display rows.
                        Call<Revision> revisionCall = OrderApi.apiService.getRevision(activeRevisionId);
                        OrderApi.executor.execute(revisionCall, revisionCallback22, false);
                        return;
                    }
                    RevisionPresenter.handleUpdateResult(revisionPresenter4, "Order not in active revision.");
                }
            }
        } else {
            Order order4 = (Order) obj;
            // The order is saved before the view check, so it is stored even when the screen is
            // gone.
            SessionManager.INSTANCE.saveOrder(order4);
            RevisionPresenter revisionPresenter5 = this.presenter;
            if (revisionPresenter5.isViewAttached()) {
                ((RevisionActivity) revisionPresenter5.view).enableActions();
                Activity activity = (Activity) revisionPresenter5.view;
                // RESULT_OK reports success to the calling activity before this one closes.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }
    }
}
