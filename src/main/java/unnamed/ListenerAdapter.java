package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.RectF;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import cars.ship.epod.mobile.R;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_data.model.VerifyInfo;
import com.zaltatia.epod.module_data.model.rxevents.LoadScoutDataReceivedEvent;
import com.zaltatia.epod.module_presentation.feature.TRIPS.tripdetails.ReloadTripOnEvent;
import com.zaltatia.epod.module_presentation.feature.auth.SplashActivity;
import com.zaltatia.epod.module_presentation.feature.auth.VerificationInfoCallback;
import com.zaltatia.epod.module_presentation.feature.auth.passwordreset.PasswordResetWebViewActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_inspection.take_signature.TakeSignatureActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_choser.VehicleChooserDialog;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_choser.VehicleChooserPresenter;
import com.zaltatia.epod.module_presentation.feature.orders.widget.VehiclesLayout;
import com.zaltatia.epod.module_presentation.feature.survey.SurveyGenericActivity;
import com.zaltatia.epod.module_presentation.feature.users.users_list.UsersListActivity;
import com.zaltatia.epod.module_presentation.feature.users.users_list.UsersListPresenter;
import com.zaltatia.epod.module_presentation.feature.vinscanner.VinScannerActivity;
import com.zaltatia.epod.module_presentation.feature.welcome_setup.WelcomeSetupInitialActivity;
import com.zaltatia.epod.module_presentation.feature.welcome_setup.driver_photo.WelcomeSetupDriverPhotoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * One adapter serves many callback interfaces. dispatchEvent, execute, start and onComplete branch
 * on switchingField; the other callbacks ignore it and only cast target to the type they expect.
 */
public final class ListenerAdapter implements rx.functions.Action1, CaptureSessionStarter2, EventListener.Factory, Continuation2, com.google.android.gms.tasks.OnSuccessListener, androidx.activity.result.ActivityResultCallback {
    public final int switchingField;
    public final Object target;

    @Override
    public final void logSignatureConfig() {
        int i5 = TakeSignatureActivity.NO_FLAGS;
        ((CompositeHandler) this.target).getClass();
        PrefsManager.getInstance().incrementCoachmarkTimesShown("cm_slider_customer_signature_config");
    }

    @Override
    public final void handleResult(Object obj) {
        TimeRange2 timeRange2 = (TimeRange2) obj;
        ((TimeRangeReceiver) this.target).onTimeRange(timeRange2);
    }

    /**
     * The type of target must match switchingField and the interface the instance is registered
     * under. A mismatch is not caught here: it fails with ClassCastException when the callback
     * fires.
     */
    public ListenerAdapter(Object obj, int i) {
        this.switchingField = i;
        this.target = obj;
    }

    @Override
    public final void call(Object obj) {
        Object obj2 = this.target;
        // Codes not listed fall to default, which casts obj to Throwable and target to
        // WelcomeSetupInitialActivity. An unexpected code lands there and fails on the cast.
        switch (this.switchingField) {
            case 0:
                int i = SplashActivity.NO_FLAGS;
                ((SplashUserSetupLambda) obj2).invoke(obj);
                break;
            case 1:
                int i2 = SplashActivity.NO_FLAGS;
                ((DispatchLambda) obj2).invoke(obj);
                break;
            case 2:
                int i3 = SplashActivity.NO_FLAGS;
                ((SplashUserSetupLambda) obj2).invoke(obj);
                break;
            case 8:
                int i4 = SurveyGenericActivity.NO_FLAGS;
                ((SwitchedFunction) obj2).invoke(obj);
                break;
            case 12:
                ((ReloadTripOnEvent) obj2).invoke(obj);
                break;
            case 13:
                ((SwitchedFunction) obj2).invoke(obj);
                break;
            case 17:
                LoadScoutDataReceivedEvent event = (LoadScoutDataReceivedEvent) obj;
                BasePresenter usersListPresenter = (UsersListPresenter) obj2;
                // Events that arrive while no view is attached are dropped, so the badge and icon
                // only update on a live screen.
                if (usersListPresenter.isViewAttached()) {
                    UsersListView usersListView = (UsersListView) (MvpView) usersListPresenter.view;
                    int count = event.getCount();
                    UsersListActivity usersListActivity = (UsersListActivity) usersListView;
                    usersListActivity.badgeState.setCount(count);
                    // The overflow icon shows a dot while scout data is pending
                    ((Toolbar) usersListActivity.findViewById(R.id.toolbar))
                            .setNavigationIcon(count == 0 ? R.drawable.ic_overflow_black
                            : R.drawable.ic_overflow_with_dot_black);
                }
                break;
            case 21:
                int i6 = VehiclesLayout.NO_FLAGS;
                ((VehicleItemCallback) obj2).invoke(obj);
                break;
            case 23:
                int i7 = VinScannerActivity.NO_FLAGS;
                ((VinScannerCallback) obj2).invoke(obj);
                break;
            case 27:
                int i8 = WelcomeSetupInitialActivity.NO_FLAGS;
                ((WelcomeSetupCallback) obj2).invoke(obj);
                break;
            // On an error the continue button is enabled again and showGreeting(null) is called.
            // The Throwable itself is not read.
            default:
                Throwable th = (Throwable) obj;
                int i9 = WelcomeSetupInitialActivity.NO_FLAGS;
                WelcomeSetupInitialActivity welcomeSetupInitialActivity = (WelcomeSetupInitialActivity) obj2;
                ((View) ((Lazy) welcomeSetupInitialActivity.continueButton).getValue()).setEnabled(true);
                welcomeSetupInitialActivity.showGreeting(null);
                break;
        }
    }

    @Override
    public final void onVehicleChosen(Vehicle vehicle) {
        VehicleChooserDialog vehicleChooserDialog = (VehicleChooserDialog) this.target;
        vehicleChooserDialog.getClass();
        boolean inspected = vehicle.isInspected();
        VehicleChooserPresenter vehicleChooserPresenter = vehicleChooserDialog.helper;
        // Inspected vehicles open the inspection report; all others start pickup or delivery. The
        // early return keeps both from running.
        if (inspected) {
            vehicleChooserPresenter.openInspectionReport(vehicle);
            return;
        }
        vehicleChooserPresenter.startPickupOrDelivery(vehicle);
    }

    @Override // okhttp3.EventListener.Factory
    public final EventListener create(Call call) {
        return Util.a((EventListener) this.target, call);
    }

    @Override
    public final void onRotationChanged(RotationEvent rotationEvent) {
        // Each receiver gets the rotation relative to its base, negated if reversed, in 0..359.
        // Java's % keeps the sign, hence the +360 before the final % 360. With degrees 90 and base
        // 270: -180, then (-180 % 360) + 360 = 180, then 180 % 360 = 180.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.target).entrySet()) {
            int i = rotationEvent.degrees - ((RotationConfig) entry.getKey()).baseRotation;
            if (((RotationConfig) entry.getKey()).reversed) {
                i = -i;
            }
            int i2 = (i % 360) + 360;
            RectF rectF = TransformUtils.unitRect;
            ((RotationReceiver) entry.getValue()).onRotation(i2 % 360, -1);
        }
    }

    @Override
    public final Object execute() {
        int i;
        Object obj = this.target;
        int i2 = this.switchingField;
        // Code 14 reads dropped-event counts into a report. Code 15 deletes events older than
        // maxEventAgeMs. Any other code clears the dropped counters and stamps the last upload
        // time.
        if (i2 == 14) {
            LocalEventStore localEventStore = (LocalEventStore) ((MetricsStore) obj);
            localEventStore.getClass();
            int i3 = ClientMetricsReport.schemaVersion;
            JsBridge jsBridge = new JsBridge();
            jsBridge.header = null;
            jsBridge.entries = new ArrayList();
            jsBridge.totals = null;
            jsBridge.namespace = "";
            HashMap hashMap = new HashMap();
            SQLiteDatabase a = localEventStore.getDatabase();
            // setTransactionSuccessful runs before return, so endTransaction in finally commits.
            // If anything throws, the transaction is never marked and it rolls back.
            a.beginTransaction();
            try {
                ClientMetricsReport report = (ClientMetricsReport) LocalEventStore.readCursor(a.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new TaskAdapter(localEventStore, hashMap, jsBridge, 14));
                a.setTransactionSuccessful();
                return report;
            } finally {
                a.endTransaction();
            }
        } else if (i2 != 15) {
            LocalEventStore localEventStore2 = (LocalEventStore) ((MetricsCleanupTask) obj).store;
            SQLiteDatabase a2 = localEventStore2.getDatabase();
            a2.beginTransaction();
            try {
                a2.compileStatement("DELETE FROM log_event_dropped").execute();
                // The DELETE and the UPDATE share one transaction, so the counters and
                // last_metrics_upload_ms change together or not at all.
                a2.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + localEventStore2.clock.now()).execute();
                a2.setTransactionSuccessful();
                return null;
            } finally {
                a2.endTransaction();
            }
        } else {
            LocalEventStore localEventStore3 = (LocalEventStore) ((EventCleanupStore) obj);
            // The cutoff is now minus the maximum age. With now 1,000,000 and maxEventAgeMs
            // 600,000 it is 400,000, and events with timestamp_ms below that expire.
            long d = localEventStore3.clock.now() - localEventStore3.config.maxEventAgeMs;
            SQLiteDatabase a3 = localEventStore3.getDatabase();
            a3.beginTransaction();
            try {
                String[] strArr = {String.valueOf(d)};
                // The count runs before the delete, with the same cutoff argument inside the same
                // transaction, so the recorded MESSAGE_TOO_OLD counts match the rows removed.
                Cursor rawQuery = a3.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArr);
                try {
                    while (rawQuery.moveToNext()) {
                        localEventStore3.recordDroppedEvents(rawQuery.getInt(0), LogEventDropped$Reason.MESSAGE_TOO_OLD, rawQuery.getString(1));
                    }
                } finally {
                    // The cursor is closed even if recording throws, and always before the delete
                    // runs.
                    rawQuery.close();
                }
                // i is assigned only here. The return below is reached only when this try
                // completes, because an exception propagates past it.
                i = a3.delete("events", "timestamp_ms < ?", strArr);
                a3.setTransactionSuccessful();
            } finally {
                a3.endTransaction();
            }
            return Integer.valueOf(i);
        }
    }

    @Override
    public final Object start(androidx.concurrent.futures.b completer) {
        // Each branch hands the completer to target, which completes it later, and returns a
        // descriptive string rather than a result.
        switch (this.switchingField) {
            case 5:
                SettableResult settableResult = (SettableResult) this.target;
                settableResult.completer = completer;
                return "SettableFuture hashCode: " + settableResult.hashCode();
            case 6:
                ((SurfaceOutputHandle) this.target).closeCompleter = completer;
                return "SurfaceOutputImpl close future complete";
            case 11:
                ((TextureViewSurface) this.target).nextFrameCompleter.set(completer);
                return "textureViewImpl_waitForNextFrame";
            default:
                CaptureRequestBuilder2 captureRequestBuilder2 = (CaptureRequestBuilder2) this.target;
                captureRequestBuilder2.repeatingStartCompleter = completer;
                return "WaitForRepeatingRequestStart[" + captureRequestBuilder2 + "]";
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        CropResultBase result = (CropResultBase) obj;
        int i8 = WelcomeSetupDriverPhotoActivity.NO_FLAGS;
        WelcomeSetupDriverPhotoActivity welcomeSetupDriverPhotoActivity = (WelcomeSetupDriverPhotoActivity) this.target;
        // Only a crop without an error marks the photo synced, records PREFS_DRIVER_PHOTO in
        // PROFILE_SYNC_PREFS and syncs the profile. On error nothing happens.
        if (result.error == null) {
            BasePresenter basePresenter = welcomeSetupDriverPhotoActivity.presenter;
            basePresenter.setPhotoSynced(true);
            Context applicationContext = ((Context) (MvpView) basePresenter.view).getApplicationContext();
            AppProviders.prepare();
            OrderApi orderApi = OrderApi.INSTANCE;
            applicationContext.getSharedPreferences("PROFILE_SYNC_PREFS", 0).edit()
                    .putBoolean("PREFS_DRIVER_PHOTO", true).apply();
            FileStorage.syncProfile((Context) ((MvpView) basePresenter.view));
            // photoUri may be null. The local photo file is removed only after the profile sync
            // has been started.
            if (welcomeSetupDriverPhotoActivity.photoUri != null) {
                new File(welcomeSetupDriverPhotoActivity.photoUri.getPath()).delete();
            }
        }
    }

    @Override
    public final void onComplete(Task3 task3) {
        // Code 25 releases the held intent. Any other code completes pendingResult with null.
        switch (this.switchingField) {
            case 25:
                IntentCompletion.release((Intent) this.target);
                return;
            default:
                ((IntentHolder) this.target).pendingResult.complete(null);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        PendingDynamicLinkData pendingDynamicLinkData = (PendingDynamicLinkData) obj;
        DeepLinkHandler deepLinkHandler = (DeepLinkHandler) this.target;
        // A missing result or link is logged to Crashlytics as a non-fatal exception and otherwise
        // ignored.
        if (pendingDynamicLinkData == null || pendingDynamicLinkData.getLink() == null) {
            FirebaseCrashlytics.getInstance().recordException(new IllegalStateException("pendingDynamicLinkData is null"));
            return;
        }
        ((DeepLinkTarget) deepLinkHandler.viewRef.get()).presenter.deepLinkHandled = true;
        Uri link = pendingDynamicLinkData.getLink();
        // Links other than the action-token path carry a verification token. It is checked through
        // the API when no session is active; otherwise the user continues logged in.
        if (!link.toString().contains("/auth/realms/master/login-actions/action-token")) {
            // The verification token follows the '#' of the link
            String substring = link.toString().substring(link.toString().indexOf("#") + 1);
            if (!AppProviders.provideAuthManager().isLoggedIn()) {
                OrderApi orderApi = OrderApi.INSTANCE;
                VerificationInfoCallback callback = new VerificationInfoCallback(deepLinkHandler, substring);
                Intrinsics.checkNotNullParameter(substring, "token");
                retrofit2.Call<VerifyInfo> verifyJustCheck = OrderApi.apiService.verifyJustCheck(substring, true);
                OrderApi.executor.enqueue(verifyJustCheck, callback, false);
                return;
            } else if (deepLinkHandler.viewRef.get() != null) {
                ((DeepLinkTarget) deepLinkHandler.viewRef.get()).continueLoggedIn();
                return;
            } else {
                return;
            }
        }
        // For action-token links, a logged-in user continues. Otherwise the full URL opens in the
        // password-reset web view. Nothing happens when the view is gone.
        if (deepLinkHandler.viewRef.get() != null) {
            DeepLinkTarget deepLinkTarget = (DeepLinkTarget) deepLinkHandler.viewRef.get();
            String uri = link.toString();
            LoginPresenter loginPresenter = deepLinkTarget.presenter;
            if (loginPresenter.sessionManager.isLoggedIn()) {
                deepLinkTarget.continueLoggedIn();
            } else if (loginPresenter.isViewAttached() && !loginPresenter.sessionManager.isLoggedIn()) {
                Context context = (Context) ((MvpView) loginPresenter.view);
                Intent intent = new Intent(context, PasswordResetWebViewActivity.class);
                intent.putExtra("EXTRA_WEBVIEW_URL", uri);
                context.startActivity(intent);
            }
        }
    }

    @Override
    public final Object then(Task3 task3) {
        return Utils.a((CountDownLatch) this.target, task3);
    }
}
