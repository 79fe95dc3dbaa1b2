package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.BackgroundServiceStartNotAllowedException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.OverScroller;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.impl.background.systemalarm.ConstraintProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersPresenter;
import com.zaltatia.epod.platfom_services.dispatch_sheets_downloader.DispatchSheetsDownloaderService;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several unrelated jobs, chosen by kind. The three Object slots hold that job's
 * arguments and are cast in run(), so each slot must hold the type its case expects.
 */
public final class SwitchRunnable implements Runnable {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    /**
     * Kind 6 calls the ResultTask in first and posts the result through the Handler in third, so
     * those slots must be filled before run().
     */
    public SwitchRunnable() {
        this.kind = 6;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj;
        switch (this.kind) {
            case 0:
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.third;
                Context context = (Context) this.second;
                Intent intent = (Intent) this.first;
                // finish() sits in finally, so the broadcast is released even if a component
                // toggle throws. A missing extra counts as false and disables that proxy.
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
                    pendingResult.finish();
                }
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
                // While the scroller is still moving, each frame applies the current Y and reposts
                // this runnable. Once it stops, the finishing step below runs once.
                if (scroller.computeScrollOffset()) {
                    scrollState.setOffset((CoordinatorLayout) this.first, view, scrollState.scroller.getCurrY());
                    view.postOnAnimation(this);
                    return;
                } else {
                    // This cast only works when the scroll state is an AppBarLayout.BaseBehavior.
                    AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) scrollState;
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.first;
                    AppBarLayout appBarLayout = (AppBarLayout) view;
                    baseBehavior.G(coordinatorLayout, appBarLayout);
                    if (appBarLayout.l0) {
                        appBarLayout.e(appBarLayout.f(AppBarLayout.BaseBehavior.D(coordinatorLayout)));
                        return;
                    }
                    return;
                }
            case 2:
                TextView textView = (TextView) this.first;
                // If the text view is gone or detached, nothing is attached.
                if (textView == null || textView.getParent() == null) {
                    return;
                }
                ColorConverter.attach((View) this.second, (FrameLayout) this.third);
                return;
            case 3:
                OrderFetchState orderFetchState = (OrderFetchState) this.third;
                DispatchAdapter2 dispatchAdapter2 = orderFetchState.callback;
                if (dispatchAdapter2 != null) {
                    boolean z = false;
                    List listOrders = (List) this.first;
                    SyncLogger.log("ORDERPROCESSING", "Fetched " + listOrders.size() + " orders.");
                    OrderFetchTask orderFetchTask = (OrderFetchTask) dispatchAdapter2.target;
                    OrdersPresenter ordersPresenter = orderFetchTask.dashboardView;
                    // If the presenter is inactive, only the fetching flag is cleared and the view
                    // is never touched.
                    if (!ordersPresenter.isActive()) {
                        ordersPresenter.isFetchingOrders = false;
                        return;
                    }
                    ((OrdersActivity) ordersPresenter.view).hideLoading();
                    Map map = (Map) this.second;
                    // A map containing an "orders" key is treated as a network error. The error is
                    // shown and the fetched list is neither processed nor downloaded.
                    if (map != null && map.size() > 0 && map.containsKey("orders")) {
                        ordersPresenter.isFetchingOrders = false;
                        String str2 = (String) map.get("orders");
                        ((OrdersActivity) ordersPresenter.view).handleNetworkError("There was a problem with the request. Please try again!");
                        SyncLogger.log("ORDERPROCESSING", "Loading cached orders due to network error...");
                        return;
                    }
                    OrdersPresenter.processOrdersInBackground(ordersPresenter, listOrders, false, z, false);
                    SheetsDownloadLauncher sheetsDownloadLauncher = ((OrdersActivity) ordersPresenter.view).sheetsDownloadLauncher;
                    // From API 31 a background service start can be refused. The refusal is
                    // recorded to Crashlytics instead of crashing. Older APIs lack that exception
                    // type, so the call is not wrapped.
                    if (Build.VERSION.SDK_INT >= 31) {
                        try {
                            DispatchSheetsDownloaderService.start((Context) sheetsDownloadLauncher.host, listOrders);
                        } catch (BackgroundServiceStartNotAllowedException e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    } else {
                        DispatchSheetsDownloaderService.start((Context) sheetsDownloadLauncher.host, listOrders);
                    }
                    return;
                }
                return;
            case 4:
                Descriptor descriptor = (Descriptor) this.third;
                FrameLayout frameLayout = (FrameLayout) descriptor.bannerView;
                // The banner is added hidden (8 is GONE) and its alpha fades from 0 to 1 over 300
                // ms, after any running view animation is cancelled. The follow-up post at the end
                // runs whether or not the banner was added.
                if (frameLayout != null && ((FrameLayout) descriptor.container) != null) {
                    frameLayout.setVisibility(8);
                    ((FrameLayout) descriptor.container).addView((FrameLayout) descriptor.bannerView);
                    FrameLayout frameLayout2 = (FrameLayout) descriptor.bannerView;
                    AnimationCallbacks animationCallbacks = new AnimationCallbacks();
                    if (frameLayout2.getAnimation() != null) {
                        frameLayout2.getAnimation().cancel();
                    }
                    Animator duration = ObjectAnimator.ofFloat(frameLayout2, View.ALPHA, 0.0f, 1.0f).setDuration(300L);
                    duration.addListener(new AnimationEndListener(frameLayout2, animationCallbacks));
                    duration.start();
                    ((FrameLayout) descriptor.bannerView).setOnClickListener(new ClickHandler(descriptor, 10));
                }
                ((AppCompatImageView) this.first).post(new MultiTaskRunnable(this, 27));
                return;
            case 5:
                ReportSender reportSender = (ReportSender) this.third;
                CrashlyticsReportWithSessionId crashlyticsReportWithSessionId = (CrashlyticsReportWithSessionId) this.first;
                reportSender.sendReport(crashlyticsReportWithSessionId, (Callback6) this.second);
                // After a send, the dropped on-demand count is reset before the next delay is
                // computed.
                reportSender.onDemandCounter.resetDroppedOnDemandExceptions();
                // Delay in ms is 60000 / baseDelay times multiplier^exponent, capped at one hour.
                // Example: baseDelay 60 gives 1000. Multiplier 2 with exponent 3 gives 8000 ms,
                // logged as "8.00 s".
                double d = 60000.0d / reportSender.baseDelay;
                double a2 = reportSender.backoffExponent();
                double min = Math.min(3600000.0d, Math.pow(reportSender.multiplier, a2) * d);
                Logger.getLogger().d("Delay for: " + String.format(Locale.US, "%.2f", Double.valueOf(min / 1000.0d)) + " s for report: " + crashlyticsReportWithSessionId.getSessionId());
                try {
                    // This blocks the calling thread. An interrupt ends the wait early and
                    // silently.
                    Thread.sleep((long) min);
                    return;
                } catch (InterruptedException ignored) {
                    return;
                }
            case 6:
                try {
                    // Any exception from the task becomes a null result, so the listener gets null
                    // on failure.
                    obj = ((ResultTask) this.first).call();
                } catch (Exception ignored) {
                    obj = null;
                }
                ResultListener2 resultListener2 = (ResultListener2) this.second;
                ((Handler) this.third).post(new RunnableTask(25, resultListener2, obj));
                return;
            case 7:
                ValueHolder2 valueHolder2 = (ValueHolder2) this.second;
                TaskCallback taskCallback = (TaskCallback) this.third;
                ((TaskProcessor) this.first).process(valueHolder2, taskCallback);
                return;
            case 8:
                SavedState2 savedState2 = (SavedState2) this.third;
                // Replays lifecycle stages up to the recorded state. Above 0 it restores from the
                // bundle stored under the key in second, or null if there is none. At 2, 3 and 4
                // it adds one more callback each, always in this order.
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
                // Same replay as kind 8, read from a SavedStateHolder instead.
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
                IntentParcelable intentParcelable = (IntentParcelable) this.first;
                Intent intent2 = intentParcelable.intent;
                // The message id comes from "google.message_id", or from "message_id" when the
                // first is absent. With no id, an already completed task stands in and the latch
                // listener is still attached.
                String stringExtra = intent2.getStringExtra("google.message_id");
                if (stringExtra == null) {
                    stringExtra = intent2.getStringExtra("message_id");
                }
                Task2 task;
                if (TextUtils.isEmpty(stringExtra)) {
                    task = TaskUtil.completed(null);
                } else {
                    Bundle extras = new Bundle();
                    Intent messageIntent = intentParcelable.intent;
                    String messageId = messageIntent.getStringExtra("google.message_id");
                    extras.putString("google.message_id", messageId == null ? messageIntent.getStringExtra("message_id") : messageId);
                    Integer productId = null;
                    // The product id is copied only when the extra is present, so an absent id
                    // stays distinct from 0.
                    if (messageIntent.hasExtra("google.product_id")) {
                        productId = messageIntent.getIntExtra("google.product_id", 0);
                    }
                    if (productId != null) {
                        extras.putInt("google.product_id", productId);
                    }
                    extras.putBoolean("supports_message_handled", true);
                    MessengerClient client = MessengerClient.getInstance((Context) this.second);
                    int requestId;
                    // The id is taken and incremented under the client's lock, so concurrent sends
                    // get distinct ids.
                    synchronized (client) {
                        requestId = client.nextRequestId++;
                    }
                    task = client.send(new IpcRequest(requestId, 2, extras, 0));
                }
                DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                CountDownLatch countDownLatch = (CountDownLatch) this.third;
                task.addListener(directExecutor, new OrderDetailsCallbacks(countDownLatch, 25));
                return;
        }
    }

    /**
     * Arguments are stored in the order first, second, third.
     */
    public SwitchRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    // The flag only selects this argument order.
    public SwitchRunnable(Object obj, Object obj2, Object obj3, int i, boolean z) {
        this.kind = i;
        this.third = obj;
        this.first = obj2;
        this.second = obj3;
    }

    /**
     * Kind 10 is handled by the default branch of run().
     */
    public SwitchRunnable(Context context, IntentParcelable intentParcelable, CountDownLatch countDownLatch) {
        this.kind = 10;
        this.second = context;
        this.first = intentParcelable;
        this.third = countDownLatch;
    }

    public SwitchRunnable(TaskProcessor taskProcessor, ValueHolder2 valueHolder2, TaskCallback taskCallback) {
        this.kind = 7;
        // Only the processor is checked for null. The holder and callback are stored as given.
        Intrinsics.checkNotNullParameter(taskProcessor, "processor");
        this.first = taskProcessor;
        this.second = valueHolder2;
        this.third = taskCallback;
    }
}
