// Left out of the build: cases and methods of ListenerAdapter that the shrinker merged in from library code (datatransport's event store jobs, CameraX completers and rotation listeners, OkHttp's event listener factory, Firebase task continuations) and call cases and callbacks whose kinds no code creates; no code creates these kinds or calls these methods.
package unnamed;

final class ListenerAdapterLibraryCases {

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;

    @Override
    public final void logSignatureConfig() {
        // Raises the shown-count of the customer signature config coachmark by one in the shared
        // preferences, so each call counts one more showing.
        int i5 = TakeSignatureActivity.NO_FLAGS;
        ((CompositeHandler) this.target).getClass();
        PrefsManager.getInstance().incrementCoachmarkTimesShown("cm_slider_customer_signature_config");
    }

    @Override
    public final void handleResult(Object obj) {
        // Hands the result on to the target's onTimeRange as a TimedItemList; the cast throws if
        // another type arrives.
        TimedItemList timeRange2 = (TimedItemList) obj;
        ((TimeRangeReceiver) this.target).onTimeRange(timeRange2);
    }

            /**
             * The call cases below cast the stored target to the callback type of their kind and
             * pass the value straight on.
             */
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
                /**
                 * Only an attached presenter has a view to update, so an event that arrives while
                 * no view is attached changes nothing.
                 */
                if (usersListPresenter.isViewAttached()) {
                    UsersListView usersListView = (UsersListView) (MvpView) usersListPresenter.view;
                    int count = event.getCount();
                    UsersListActivity usersListActivity = (UsersListActivity) usersListView;
                    // The badge takes the count as it stands, so a count of zero clears it.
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

    @Override // okhttp3.EventListener.Factory
    public final EventListener create(Call call) {
        return Util.a((EventListener) this.target, call);
    }

    @Override
    public final void onRotationChanged(RotationEvent rotationEvent) {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.target).entrySet()) {
            // Each receiver gets the event's degrees relative to its own base rotation, negated
            // when its config is reversed.
            int i = rotationEvent.degrees - ((RotationConfig) entry.getKey()).baseRotation;
            if (((RotationConfig) entry.getKey()).reversed) {
                i = -i;
            }
            // Java's % keeps the sign of the dividend, so adding 360 before the final % 360 keeps
            // the result in 0 to 359: degrees 0 with base 90 gives -90, then 270, then 270;
            // degrees 90 with base 270 gives -180, then 180.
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
        // Kind 14 reads the dropped-event counts into a report, kind 15 deletes events that are
        // too old, and every other kind clears the dropped counts.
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
            a.beginTransaction();
            try {
                // Each row of log_event_dropped is folded into the map and report builder through
                // the TaskAdapter; the transaction is marked successful only after the read
                // returns, so endTransaction in finally rolls back on any exception.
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
                // Clearing the counts and stamping the upload time share one transaction, so
                // either both change or neither does.
                a2.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + localEventStore2.clock.now()).execute();
                a2.setTransactionSuccessful();
                return null;
            } finally {
                a2.endTransaction();
            }
        } else {
            LocalEventStore localEventStore3 = (LocalEventStore) ((EventCleanupStore) obj);
            // The cutoff is now minus the configured maximum age; for example now 10000 ms with a
            // maximum age of 3000 ms deletes events stamped before 7000 ms.
            long d = localEventStore3.clock.now() - localEventStore3.config.maxEventAgeMs;
            SQLiteDatabase a3 = localEventStore3.getDatabase();
            a3.beginTransaction();
            try {
                String[] strArr = {String.valueOf(d)};
                // The counts are read per transport before the delete, because once the rows are
                // deleted they could no longer be counted as dropped with reason MESSAGE_TOO_OLD.
                Cursor rawQuery = a3.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArr);
                try {
                    while (rawQuery.moveToNext()) {
                        localEventStore3.recordDroppedEvents(rawQuery.getInt(0), LogEventDropped$Reason.MESSAGE_TOO_OLD, rawQuery.getString(1));
                    }
                } finally {
                    rawQuery.close();
                }
                i = a3.delete("events", "timestamp_ms < ?", strArr);
                a3.setTransactionSuccessful();
            } finally {
                a3.endTransaction();
            }
            // Returns the number of rows the delete removed.
            return Integer.valueOf(i);
        }
    }

    @Override
    public final Object start(androidx.concurrent.futures.b completer) {
        // Each kind stores the completer on its target so the target can finish the future later,
        // and returns a label string that describes the future.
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
    public final void onComplete(Task3 task3) {
        // Kind 25 releases the held Intent; every other kind completes the target's pending result
        // with null.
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
    public final Object then(Task3 task3) {
        // Hands the CountDownLatch and the finished task to Utils.a and returns its result as the
        // continuation's value.
        return Utils.a((CountDownLatch) this.target, task3);
    }

                break;

import com.zaltatia.epod.module_presentation.feature.orders.widget.VehiclesLayout;
}
