/*
 * Packs many callbacks into one class, where the kind field and three slots (source, payload,
 * helper) decide what each interface method does. Task continuations, subscriptions and success
 * callbacks pass their slots to static Firebase helpers. apply does event-store database work: it
 * either writes one event with its chunks and metadata, or reads events and dropped-event counts
 * back. execute stores an event through an apply kind 12 adapter inside a transaction, then
 * schedules upload work. The camera methods clear a preview stream observer, update the preview
 * transform and link completers to futures, and onComplete registers a geofence around a fetched
 * location.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.util.Base64;
import android.util.Log;
import android.util.Size;

import androidx.camera.view.PreviewView;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;
import com.google.android.gms.internal.location.zzct;
import com.google.android.gms.internal.location.zzek;
import com.google.android.gms.tasks.Continuation;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.platfom_services.location.tracker.LocationTrackingReminder$LocationTrackingReminderNotificationService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskAdapter implements Continuation, TransformConsumer, CaptureSessionStarter2, CompletionCallback, ApplyFunction, Starter, TaskSubscriber, Executable {
    /**
     * kind picks the branch in then, apply and start. The three slots are cast to different types
     * in each branch, so an adapter must be built with the slot types that its branch expects.
     */
    public final int kind;
    public final Object source;
    public final Object payload;
    public final Object helper;

    public TaskAdapter(Object source, Object payload, Object helper, int i) {
        this.kind = i;
        this.source = source;
        this.payload = payload;
        this.helper = helper;
    }

    /**
     * Detaches a stream observer from the preview: it clears the observer if it is still current,
     * cancels its pending future, and drops it from the camera's state observers.
     */
    public void stopStream() {
        androidx.camera.view.c previewCallback = (androidx.camera.view.c) this.source;
        androidx.camera.view.a streamObserver = (androidx.camera.view.a) this.payload;
        CameraHandle camera = (CameraHandle) this.helper;
        AtomicReference activeObserver = previewCallback.c.y;
        // Clear the active observer only if it is still this one
        do {
            if (activeObserver.compareAndSet(streamObserver, null)) {
                streamObserver.a(PreviewView.StreamState.IDLE);
                break;
            }
        } while (activeObserver.get() == streamObserver);
        Future pendingFuture = streamObserver.e;
        if (pendingFuture != null) {
            // cancel(false) does not interrupt work that is already running. The field is cleared
            // so a later stop finds no future to cancel.
            pendingFuture.cancel(false);
            streamObserver.e = null;
        }
        TaskHolder stateObservable = camera.getStateObservable();
        // The observer map is locked during removal. A found entry is marked inactive at once, and
        // a follow-up task for it is posted to the main thread. An observer missing from the map
        // is skipped.
        synchronized ((HashMap) stateObservable.payload) {
            ObserverEntry entry = (ObserverEntry) ((HashMap) stateObservable.payload).remove(streamObserver);
            if (entry != null) {
                entry.active.set(false);
                ExecutorProvider.mainThreadExecutor().execute(new DispatchTask(16, stateObservable, entry));
            }
        }
    }

    @Override
    public Object then(Task3 task3) {
        switch (this.kind) {
            case 0:
                return ConfigRealtimeHttpClient.b((ConfigRealtimeHttpClient) this.source, (Task3) this.payload, (Task3) this.helper, task3);
            case 1: {
                AtomicBoolean flag = (AtomicBoolean) this.payload;
                CancelSource cancelSource = (CancelSource) this.helper;
                return CrashlyticsTasks.a((TaskSource) this.source, flag, cancelSource, task3);
            }
            default:
                return FirebaseRemoteConfig.i((FirebaseRemoteConfig) this.source, (Task3) this.payload, (Task3) this.helper, task3);
        }
    }

    @Override
    public Object apply(Object obj) {
        int i = this.kind;
        // CACHE_FULL is the reason recorded when kind 12 refuses a write for size. It is also one
        // of the numbers tried in the default branch.
        LogEventDropped$Reason logEventDropped$Reason = LogEventDropped$Reason.CACHE_FULL;
        Object obj2 = this.helper;
        Object obj3 = this.payload;
        Object obj4 = this.source;

        switch (i) {
            // Kind 12 writes one event. obj is the transaction's database, source is the store,
            // payload is the event and helper is its transport context. It returns the new event
            // row id, or -1 when storage is full.
            case 12: {
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                EventStore eventStore = (EventStore) obj4;
                long size = eventStore.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long size2 = eventStore.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong();
                // Store size is page size times page count. For example, 4096 bytes times 250
                // pages gives 1,024,000 bytes. Reaching the configured maximum drops the event,
                // records one drop and returns -1 before anything is inserted.
                long j = size2 * size;
                StoreLimits storeLimits = eventStore.config;
                long pageCount = storeLimits.maxStorageSizeInBytes;
                EventInternal eventInternal = (EventInternal) obj3;
                String transportName = eventInternal.transportName;
                if (j >= pageCount) {
                    eventStore.recordLogEventDropped(1L, logEventDropped$Reason, transportName);
                    return -1L;
                }
                TransportContext transportContext = (TransportContext) obj2;
                // An existing transport context row is reused. Otherwise a new row is inserted
                // with next_request_ms set to 0 and Base64-encoded extras when present, and the
                // insert result becomes the id.
                Long d = EventStore.getTransportContextId(sQLiteDatabase, transportContext);
                long longValue;
                if (d != null) {
                    longValue = d.longValue();
                } else {
                    ContentValues contextValues = new ContentValues();
                    contextValues.put("backend_name", transportContext.backendName);
                    contextValues.put("priority", Integer.valueOf(PriorityMapping.toInt(transportContext.priority)));
                    contextValues.put("next_request_ms", Integer.valueOf(0));
                    byte[] extras = transportContext.extras;
                    if (extras != null) {
                        contextValues.put("extras", Base64.encodeToString(extras, 0));
                    }
                    longValue = sQLiteDatabase.insert("transport_contexts", null, contextValues);
                }
                EncodedPayload encodedPayload = eventInternal.encodedPayload;
                byte[] bytes = encodedPayload.bytes;
                // A payload fits inline when its length is at most the per-row blob limit.
                // Otherwise the events row gets an empty payload with inline set to false, and the
                // bytes go to event_payloads.
                boolean z = bytes.length <= storeLimits.maxBlobByteSizePerRow;
                ContentValues contentValues = new ContentValues();
                contentValues.put("context_id", Long.valueOf(longValue));
                contentValues.put("transport_name", transportName);
                contentValues.put("timestamp_ms", Long.valueOf(eventInternal.eventMillis));
                contentValues.put("uptime_ms", Long.valueOf(eventInternal.uptimeMillis));
                contentValues.put("payload_encoding", encodedPayload.encoding.name);
                contentValues.put("code", eventInternal.code);
                contentValues.put("num_attempts", (Integer) 0);
                contentValues.put("inline", Boolean.valueOf(z));
                contentValues.put("payload", z ? bytes : new byte[0]);
                contentValues.put("product_id", eventInternal.productId);
                contentValues.put("pseudonymous_id", eventInternal.pseudonymousId);
                contentValues.put("experiment_ids_clear_blob", eventInternal.experimentIdsClear);
                contentValues.put("experiment_ids_encrypted_blob", eventInternal.experimentIdsEncrypted);
                long insert = sQLiteDatabase.insert("events", null, contentValues);
                if (!z) {
                    // Payloads larger than one row are split into sequential chunks
                    int ceil = (int) Math.ceil(((double) bytes.length) / ((double) storeLimits.maxBlobByteSizePerRow));
                    for (int i2 = 1; i2 <= ceil; i2++) {
                        byte[] copyOfRange = Arrays.copyOfRange(bytes, (i2 - 1) * storeLimits.maxBlobByteSizePerRow, Math.min(i2 * storeLimits.maxBlobByteSizePerRow, bytes.length));
                        ContentValues contentValues2 = new ContentValues();
                        contentValues2.put("event_id", Long.valueOf(insert));
                        contentValues2.put("sequence_num", Integer.valueOf(i2));
                        contentValues2.put("bytes", copyOfRange);
                        sQLiteDatabase.insert("event_payloads", null, contentValues2);
                    }
                }
                // Each metadata pair becomes its own event_metadata row, keyed by the new event
                // id.
                Iterator it = Collections.unmodifiableMap(eventInternal.metadata).entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    ContentValues contentValues3 = new ContentValues();
                    contentValues3.put("event_id", Long.valueOf(insert));
                    contentValues3.put("name", (String) entry.getKey());
                    contentValues3.put("value", (String) entry.getValue());
                    sQLiteDatabase.insert("event_metadata", null, contentValues3);
                }
                return Long.valueOf(insert);
            }
            // Kind 13 reads events from the cursor into the payload list, pairing each with the
            // helper transport context. Column 0 is the row id and column 7 the inline flag. A
            // null transport name throws.
            case 13: {
                Cursor cursor = (Cursor) obj;
                EventStore eventStore2 = (EventStore) obj4;
                eventStore2.getClass();
                while (cursor.moveToNext()) {
                    long j2 = cursor.getLong(0);
                    boolean z2 = cursor.getInt(7) != 0;
                    EventBuilder auto = new EventBuilder();
                    auto.metadata = new HashMap<>();
                    String string = cursor.getString(1);
                    if (string == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    auto.transportName = string;
                    auto.eventMillis = cursor.getLong(2);
                    auto.uptimeMillis = cursor.getLong(3);
                    if (z2) {
                        String string2 = cursor.getString(4);
                        EncodingName encodingName = string2 == null ? EventStore.DEFAULT_ENCODING : new EncodingName(string2);
                        byte[] blob = cursor.getBlob(5);
                        auto.encodedPayload = new EncodedPayload(encodingName, blob);
                    } else {
                        String string3 = cursor.getString(4);
                        EncodingName encodingName = string3 == null ? EventStore.DEFAULT_ENCODING : new EncodingName(string3);
                        Cursor query = eventStore2.getDb().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(j2)}, null, null, "sequence_num");
                        byte[] bArr;
                        try {
                            ArrayList arrayList = new ArrayList<>();
                            int i3 = 0;
                            while (query.moveToNext()) {
                                byte[] blob2 = query.getBlob(0);
                                arrayList.add(blob2);
                                i3 += blob2.length;
                            }
                            bArr = new byte[i3];
                            int i4 = 0;
                            for (int i5 = 0; i5 < arrayList.size(); i5++) {
                                byte[] bArr2 = (byte[]) arrayList.get(i5);
                                System.arraycopy(bArr2, 0, bArr, i4, bArr2.length);
                                i4 += bArr2.length;
                            }
                        } finally {
                            query.close();
                        }
                        auto.encodedPayload = new EncodedPayload(encodingName, bArr);
                    }
                    // Each optional column is set only when it is not null, so the builder's
                    // defaults stay otherwise.
                    if (!cursor.isNull(6)) {
                        auto.code = cursor.getInt(6);
                    }
                    if (!cursor.isNull(8)) {
                        auto.productId = cursor.getInt(8);
                    }
                    if (!cursor.isNull(9)) {
                        auto.pseudonymousId = cursor.getString(9);
                    }
                    if (!cursor.isNull(10)) {
                        auto.experimentIdsClear = cursor.getBlob(10);
                    }
                    if (!cursor.isNull(11)) {
                        auto.experimentIdsEncrypted = cursor.getBlob(11);
                    }
                    PersistedEvent create = new PersistedEvent(j2, (TransportContext) obj2, auto.build());
                    ((ArrayList) obj3).add(create);
                }
                return null;
            }
            // The default branch turns a cursor of dropped-event counts into a snapshot. Column 0
            // is a log source name, column 1 a reason number and column 2 a count, and the rows
            // are grouped per name into the payload map.
            default: {
                Cursor cursor2 = (Cursor) obj;
                EventStore eventStore3 = (EventStore) obj4;
                eventStore3.getClass();
                while (cursor2.moveToNext()) {
                    String string4 = cursor2.getString(0);
                    int i6 = cursor2.getInt(1);
                    LogEventDropped$Reason logEventDropped$Reason2 = LogEventDropped$Reason.REASON_UNKNOWN;
                    // The reason number is matched against each known reason in turn. A number
                    // that matches none is logged as a warning and treated as REASON_UNKNOWN.
                    if (i6 != logEventDropped$Reason2.getNumber()) {
                        logEventDropped$Reason2 = LogEventDropped$Reason.MESSAGE_TOO_OLD;
                        if (i6 != logEventDropped$Reason2.getNumber()) {
                            logEventDropped$Reason2 = logEventDropped$Reason;
                            if (i6 != logEventDropped$Reason2.getNumber()) {
                                logEventDropped$Reason2 = LogEventDropped$Reason.PAYLOAD_TOO_BIG;
                                if (i6 != logEventDropped$Reason2.getNumber()) {
                                    logEventDropped$Reason2 = LogEventDropped$Reason.MAX_RETRIES_REACHED;
                                    if (i6 != logEventDropped$Reason2.getNumber()) {
                                        logEventDropped$Reason2 = LogEventDropped$Reason.INVALID_PAYLOD;
                                        if (i6 != logEventDropped$Reason2.getNumber()) {
                                            logEventDropped$Reason2 = LogEventDropped$Reason.SERVER_ERROR;
                                            if (i6 != logEventDropped$Reason2.getNumber()) {
                                                ColorConverter.warn("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", Integer.valueOf(i6));
                                                logEventDropped$Reason2 = LogEventDropped$Reason.REASON_UNKNOWN;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    long j3 = cursor2.getLong(2);
                    // A list is created the first time a name appears, so every row for that name
                    // goes into one list, in cursor order.
                    if (!((HashMap) obj3).containsKey(string4)) {
                        ((HashMap) obj3).put(string4, new ArrayList<>());
                    }
                    ((List) ((HashMap) obj3).get(string4)).add(new DroppedEvent(j3, logEventDropped$Reason2));
                }
                // Each name and its list, wrapped read-only, become one group added to the
                // helper's logSourceMetrics.
                JsBridge jsBridge = (JsBridge) obj2;
                Iterator entries = ((HashMap) obj3).entrySet().iterator();
                while (entries.hasNext()) {
                    Map.Entry entry2 = (Map.Entry) entries.next();
                    int marker = EventGroup.initMarker;
                    new ArrayList<>();
                    ((ArrayList) jsBridge.logSourceMetrics).add(new EventGroup((String) entry2.getKey(), Collections.unmodifiableList((List) entry2.getValue())));
                }
                long d2 = eventStore3.clock.getTime();
                SQLiteDatabase a = eventStore3.getDb();
                // The last metrics upload time is read inside a transaction and paired with the
                // current clock time to form the window. The transaction is ended even if the read
                // fails.
                a.beginTransaction();
                LogMetricsState metricsState;
                try {
                    Cursor rawQuery = a.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
                    try {
                        rawQuery.moveToNext();
                        metricsState = new LogMetricsState(rawQuery.getLong(0), d2);
                    } finally {
                        rawQuery.close();
                    }
                    a.setTransactionSuccessful();
                } finally {
                    a.endTransaction();
                }
                jsBridge.timeWindow = metricsState;
                long size3 = eventStore3.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long size4 = eventStore3.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong();
                long j4 = size4 * size3;
                // Used size is measured as in kind 12, but it is paired with the default store
                // limit rather than the store's own config.
                long pageCount2 = StoreLimits.DEFAULT.maxStorageSizeInBytes;
                StorageMetrics storageMetrics = new StorageMetrics(j4, pageCount2);
                jsBridge.globalMetrics = new PolicyHolder(storageMetrics);
                jsBridge.appNamespace = (String) eventStore3.packageNameProvider.get();
                // The snapshot gathers the window, the groups, the storage metrics and the app
                // namespace taken from the package name provider.
                return new StoreSnapshot((LogMetricsState) jsBridge.timeWindow, Collections.unmodifiableList((ArrayList) jsBridge.logSourceMetrics), (PolicyHolder) jsBridge.globalMetrics, (String) jsBridge.appNamespace);
            }
        }
    }

    @Override
    public void updateTransform(TransformInfo transformInfo) {
        androidx.camera.view.c previewCallback = (androidx.camera.view.c) this.source;
        previewCallback.getClass();
        Objects.toString(transformInfo);
        Logger3.isDebugEnabled("PreviewView");
        // The lens flag is true when the camera reports a lens facing of 0.
        boolean isFrontCamera = ((CameraHandle) this.payload).getCameraInfo().getLensFacing() == 0;
        PreviewView previewView = previewCallback.c;
        androidx.camera.view.b transform = previewView.o;
        Size resolution = ((SurfaceRequestInfo) this.helper).resolution;
        transform.getClass();
        Objects.toString(transformInfo);
        Objects.toString(resolution);
        Logger3.isDebugEnabled("PreviewTransform");
        transform.b = transformInfo.cropRect;
        transform.c = transformInfo.rotationDegrees;
        int targetRotation = transform.e = transformInfo.targetRotation;
        transform.a = resolution;
        transform.f = isFrontCamera;
        transform.g = transformInfo.hasCameraTransform;
        transform.d = transformInfo.sensorToBufferTransform;
        // With a target rotation set (not -1), the preview flag is true only for a SurfaceView
        // implementation. With no target rotation, it is always true.
        if (targetRotation != -1) {
            PreviewImpl implementation = previewView.e;
            if (implementation == null || !(implementation instanceof SurfaceViewImpl)) {
                previewView.s = false;
            } else {
                previewView.s = true;
            }
        } else {
            previewView.s = true;
        }
        // The refresh runs after the transform fields and the flag are set, so it works on the new
        // values.
        previewView.a();
    }

    @Override
    public Object execute() {
        DefaultScheduler scheduler = (DefaultScheduler) this.source;
        EventStore eventStore = (EventStore) scheduler.eventStore;
        eventStore.getClass();
        TransportContext transportContext = (TransportContext) this.payload;
        EventInternal eventInternal = (EventInternal) this.helper;
        if (Log.isLoggable(ColorConverter.makeTag("SQLiteEventStore"), 3)) {
            new StringBuilder("Storing event with priority=").append(transportContext.priority);
        }
        ((Long) eventStore.inTransaction(new TaskAdapter(eventStore, eventInternal, transportContext, 12))).getClass();
        scheduler.workScheduler.schedule(transportContext, 1, false);
        return null;
    }

    @Override
    public Object start(androidx.concurrent.futures.b completer) {
        switch (this.kind) {
            // Kind 3 completes the completer with the combined result of the surface futures.
            // source is the future list, payload the scheduled executor, and helper the executor
            // that runs the listeners.
            case 3: {
                ArrayList surfaces = (ArrayList) this.source;
                CombinedFuture combinedFuture = new CombinedFuture(new ArrayList<>(surfaces), false, ExecutorProvider.directExecutor());
                androidx.camera.core.impl.utils.executor.b executor;
                TimeoutTask timeoutTask = new TimeoutTask(executor = (androidx.camera.core.impl.utils.executor.b) this.helper, combinedFuture, completer, 9);
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // A timeout task is scheduled 5000 ms out, and the holder given to the completion
                // listener keeps both the completer and this scheduled future.
                ScheduledFuture future = ((ScheduledExecutor) this.payload).schedule(timeoutTask, 5000L, unit);
                CancelTask cancelTask = new CancelTask(combinedFuture, 11);
                CancellationFuture cancellationFuture = completer.c;
                // Cancelling the completer also cancels the combined future. When the completer
                // has no cancellation future, this link is skipped.
                if (cancellationFuture != null) {
                    cancellationFuture.addListener(cancelTask, executor);
                }
                TaskHolder holder = new TaskHolder(11, completer, future);
                combinedFuture.addListener(new FutureCallbackTask(0, combinedFuture, holder), executor);
                // The returned string labels the completer for debugging.
                return "surfaceList";
            }
            default: {
                ((androidx.camera.view.a) this.source).getClass();
                CaptureCallbackHost callbackHost;
                CaptureResultCallback callback = new CaptureResultCallback(completer, callbackHost = (CaptureCallbackHost) this.payload);
                ((ArrayList) this.helper).add(callback);
                callbackHost.addCaptureCallback(ExecutorProvider.directExecutor(), callback);
                return "waitForCaptureResult";
            }
        }
    }

    @Override
    public Task3 subscribe(Object obj) {
        String token = (String) obj;
        return FirebaseMessaging.b((FirebaseMessaging) this.source, (String) this.payload, (SubscriptionInfo) this.helper, token);
    }

    @Override
    public void onComplete(Task3 task3) {
        NullChecks.checkNotNullParameter(task3, "task");
        // A task whose result is null ends the method without adding a geofence.
        if ((Location) task3.getResult() == null) {
            return;
        }
        int i = LocationConstants.value;
        Context context;
        zzct geofencingClient = new zzct(context = (Context) this.source);
        Object result = task3.getResult();
        NullChecks.checkNotNull(result);
        Location location = (Location) result;
        ((MediaSupport) this.payload).getClass();
        ArrayList arrayList = new ArrayList<>();
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        float f = 10000;
        // Latitude must lie in [-90, 90] and longitude in [-180, 180]. A NaN value fails the check
        // because the upper-bound comparison is false, and a failed check stops the method before
        // any geofence is built.
        boolean z = !(latitude < -90.0) && latitude <= 90.0;
        int length = String.valueOf(latitude).length();
        Preconditions2.checkArgument(z, new StringBuilder(length + 18).append("Invalid latitude: ").append(latitude).toString());
        boolean z2 = !(longitude < -180.0) && longitude <= 180.0;
        int length1 = String.valueOf(longitude).length();
        Preconditions2.checkArgument(z2, new StringBuilder(length1 + 19).append("Invalid longitude: ").append(longitude).toString());
        // The radius is fixed at 10000, which passes the positive check.
        boolean z3 = f > 0.0F;
        int length2 = String.valueOf(f).length();
        Preconditions2.checkArgument(z3, new StringBuilder(length2 + 16).append("Invalid radius: 10000.0").toString());
        // Exactly one geofence centred on the location is added, so the empty-list check after it
        // always passes.
        arrayList.add(new zzek("Order Location Tracking Reminder", 2, (short) 1, latitude, longitude, f, -1L, 0, -1));
        Preconditions2.checkArgument(!arrayList.isEmpty(), "No geofence has been added to this request.");
        GeofenceRequest request = new GeofenceRequest(5, null, new ArrayList<>(arrayList));
        // The Order's URL is checked non-null and placed in the EXTRA_ORDER_URL extra of the
        // intent for the reminder service that the pending intent starts.
        String url = ((Order) this.helper).getUrl();
        NullChecks.checkNotNullExpressionValue(url, "getUrl(...)");
        Intent intent = new Intent(context, LocationTrackingReminder$LocationTrackingReminderNotificationService.class);
        intent.putExtra("EXTRA_ORDER_URL", url);
        PendingIntent service = PendingIntent.getService(context, 0, intent, 201326592);
        NullChecks.checkNotNullExpressionValue(service, "getService(...)");
        geofencingClient.addGeofences(request, service);
    }

    @Override
    public void onSuccess(Object obj) {
        RolloutsStateSubscriptionsHandler.a((RolloutsStateSubscriptionsHandler) this.source, (Task3) this.payload, (RolloutsStateSubscriber) this.helper, (ConfigContainer) obj);
    }
}
