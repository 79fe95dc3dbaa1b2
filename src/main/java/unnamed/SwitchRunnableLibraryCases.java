// Left out of the build: cases and constructors of SwitchRunnable that no code creates: jobs the shrinker merged in from libraries (WorkManager's constraint proxy, Firebase messaging's message-handled IPC, Crashlytics report sending, Play services lifecycle callbacks, an app bar and scroller settle) and kinds no app code makes; only kinds 3 (the orders list answer) and 4 (the inspection report's onboarding banner) are created.
package unnamed;

final class SwitchRunnableLibraryCases {

import androidx.work.impl.background.systemalarm.ConstraintProxy;

            /**
             * Kind 0 copies four constraint flags from the intent into whether each matching proxy
             * component is enabled; a flag the intent lacks counts as false, so its component is
             * disabled.
             */
            case 0:
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.third;
                Context context = (Context) this.second;
                Intent intent = (Intent) this.first;
                try {
                    boolean booleanExtra = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra2 = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean booleanExtra3 = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra4 = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    Logger2.getInstance();
                    int receiverTag = ConstraintProxyUpdateReceiver.a;
                    ComponentToggler.setEnabled(context, ConstraintProxy.BatteryNotLowProxy.class, booleanExtra);
                    ComponentToggler.setEnabled(context, ConstraintProxy.BatteryChargingProxy.class, booleanExtra2);
                    ComponentToggler.setEnabled(context, ConstraintProxy.StorageNotLowProxy.class, booleanExtra3);
                    ComponentToggler.setEnabled(context, ConstraintProxy.NetworkStateProxy.class, booleanExtra4);
                    return;
                } finally {
                    // The pending broadcast is finished in finally, so it is released even when
                    // reading the extras or toggling a component throws.
                    pendingResult.finish();
                }
            /**
             * Kind 1 runs once per animation frame; a null view or scroller ends it with nothing
             * done.
             */
            case 1:
                View view = (View) this.second;
                if (view == null) {
                    return;
                }
                AppBarScrollState scrollState = (AppBarScrollState) this.third;
                OverScroller scroller = scrollState.scroller;
                if (scroller == null) {
                    return;
                }
                /**
                 * While the scroller is still moving, the offset follows its current Y and the
                 * runnable posts itself for the next frame; the first frame it reports done falls
                 * to the else branch, which runs once.
                 */
                if (scroller.computeScrollOffset()) {
                    scrollState.setOffset((CoordinatorLayout) this.first, view, scrollState.scroller.getCurrY());
                    view.postOnAnimation(this);
                    return;
                } else {
                    AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) scrollState;
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.first;
                    AppBarLayout appBarLayout = (AppBarLayout) view;
                    baseBehavior.G(coordinatorLayout, appBarLayout);
                    // The extra step after the settle call runs only when l0 is set on the layout.
                    if (appBarLayout.l0) {
                        appBarLayout.e(appBarLayout.f(AppBarLayout.BaseBehavior.D(coordinatorLayout)));
                        return;
                    }
                    return;
                }
            case 2:
                TextView textView = (TextView) this.first;
                /**
                 * A text view that is null or has no parent is skipped, so nothing is attached for
                 * a view that has left the hierarchy.
                 */
                if (textView == null || textView.getParent() == null) {
                    return;
                }
                ColorConverter.attach((View) this.second, (FrameLayout) this.third);
                return;

            /**
             * Kind 5 sends the report, then holds this thread for a backoff delay before the next
             * one.
             */
            case 5:
                ReportSender reportSender = (ReportSender) this.third;
                CrashlyticsReportWithSessionId crashlyticsReportWithSessionId = (CrashlyticsReportWithSessionId) this.first;
                reportSender.sendReport(crashlyticsReportWithSessionId, (Callback6) this.second);
                reportSender.onDemandCounter.resetDroppedOnDemandExceptions();
                /**
                 * The delay in ms is 60000 / baseDelay × multiplier^exponent, capped at one hour;
                 * e.g. baseDelay 1, multiplier 2, exponent 3 gives 480000 ms, logged as "480.00
                 * s".
                 */
                double d = 60000.0d / reportSender.baseDelay;
                double a2 = reportSender.backoffExponent();
                double min = Math.min(3600000.0d, Math.pow(reportSender.multiplier, a2) * d);
                Logger.getLogger().d("Delay for: " + String.format(Locale.US, "%.2f", Double.valueOf(min / 1000.0d)) + " s for report: " + crashlyticsReportWithSessionId.getSessionId());
                try {
                    Thread.sleep((long) min);
                    return;
                } catch (InterruptedException ignored) {
                    return;
                }
            /**
             * Kind 6 runs the task on the current thread; any exception turns into a null result
             * rather than escaping the runnable.
             */
            case 6:
                try {
                    obj = ((ResultTask) this.first).call();
                } catch (Exception ignored) {
                    obj = null;
                }
                ResultListener2 resultListener2 = (ResultListener2) this.second;
                ((Handler) this.third).post(new RunnableTask(25, resultListener2, obj));
                return;
            case 7:
                WorkRequestHolder valueHolder2 = (WorkRequestHolder) this.second;
                TaskCallback taskCallback = (TaskCallback) this.third;
                ((TaskProcessor) this.first).process(valueHolder2, taskCallback);
                return;
            /**
             * Kinds 8 and 9 replay the same steps, and each level includes the ones below it:
             * state 1 makes only the first call, with the bundle saved under the key in second
             * (null when no bundle is saved), while state 3 makes the first three calls and state
             * 4 or more makes all four.
             */
            case 8:
                SavedState2 savedState2 = (SavedState2) this.third;
                int i = savedState2.lifecycleState;
                LifecycleCallback lifecycleCallback = (LifecycleCallback) this.first;
                if (i > 0) {
                    Bundle bundle = savedState2.savedState;
                    lifecycleCallback.d(bundle != null ? bundle.getBundle((String) this.second) : null);
                }
                if (savedState2.lifecycleState >= 2) {
                    lifecycleCallback.g();
                }
                if (savedState2.lifecycleState >= 3) {
                    lifecycleCallback.e();
                }
                if (savedState2.lifecycleState >= 4) {
                    lifecycleCallback.h();
                    return;
                }
                return;
            case 9:
                SavedStateHolder savedStateHolder = (SavedStateHolder) this.third;
                int i2 = savedStateHolder.lifecycleState;
                LifecycleCallback lifecycleCallback2 = (LifecycleCallback) this.first;
                if (i2 > 0) {
                    Bundle bundle2 = savedStateHolder.savedState;
                    lifecycleCallback2.d(bundle2 != null ? bundle2.getBundle((String) this.second) : null);
                }
                if (savedStateHolder.lifecycleState >= 2) {
                    lifecycleCallback2.g();
                }
                if (savedStateHolder.lifecycleState >= 3) {
                    lifecycleCallback2.e();
                }
                if (savedStateHolder.lifecycleState >= 4) {
                    lifecycleCallback2.h();
                    return;
                }
                return;
            default:
                /**
                 * The default branch handles kind 10. The message id is read from
                 * "google.message_id" and falls back to "message_id" when the first is absent.
                 */
                IntentParcelable intentParcelable = (IntentParcelable) this.first;
                Intent intent2 = intentParcelable.intent;
                String stringExtra = intent2.getStringExtra("google.message_id");
                if (stringExtra == null) {
                    stringExtra = intent2.getStringExtra("message_id");
                }
                Task2 task;
                /**
                 * A missing or empty id skips the send and uses an already completed task, so the
                 * latch listener below is still attached.
                 */
                if (TextUtils.isEmpty(stringExtra)) {
                    task = TaskUtil.completed(null);
                } else {
                    Bundle extras = new Bundle();
                    Intent messageIntent = intentParcelable.intent;
                    String messageId = messageIntent.getStringExtra("google.message_id");
                    // The extras repeat the same id lookup, with the same fallback, from the
                    // intent.
                    extras.putString("google.message_id", messageId == null ? messageIntent.getStringExtra("message_id") : messageId);
                    Integer productId = null;
                    // The product id goes into the extras only when the intent has one; 0 is only
                    // getIntExtra's default and is not used for a missing key.
                    if (messageIntent.hasExtra("google.product_id")) {
                        productId = messageIntent.getIntExtra("google.product_id", 0);
                    }
                    if (productId != null) {
                        extras.putInt("google.product_id", productId);
                    }
                    extras.putBoolean("supports_message_handled", true);
                    MessengerClient client = MessengerClient.getInstance((Context) this.second);
                    int requestId;
                    // The id counter is read and incremented while holding the client's lock, so
                    // concurrent sends through the same client get distinct request ids.
                    synchronized (client) {
                        requestId = client.nextRequestId++;
                    }
                    task = client.send(new IpcRequest(requestId, 2, extras, 0));
                }
                DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                CountDownLatch countDownLatch = (CountDownLatch) this.third;
                /**
                 * The listener is given the latch passed in as third and is run through the direct
                 * executor.
                 */
                task.addListener(directExecutor, new OrderDetailsCallbacks(countDownLatch, 25));
                return;

    /**
     * Sets kind 10, which has no case of its own and so takes the default branch; the intent
     * holder goes into first and the context into second.
     */
    public SwitchRunnable(Context context, IntentParcelable intentParcelable, CountDownLatch countDownLatch) {
        this.kind = 10;
        this.second = context;
        this.first = intentParcelable;
        this.third = countDownLatch;
    }

    /**
     * Sets kind 7. A null processor fails the Kotlin null check with an exception naming
     * "processor", before any field is set.
     */
    public SwitchRunnable(TaskProcessor taskProcessor, WorkRequestHolder valueHolder2, TaskCallback taskCallback) {
        this.kind = 7;
        Intrinsics.checkNotNullParameter(taskProcessor, "processor");
        this.first = taskProcessor;
        this.second = valueHolder2;
        this.third = taskCallback;
    }
}
