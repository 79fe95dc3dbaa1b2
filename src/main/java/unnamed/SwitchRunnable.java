/*
 * A Runnable whose run() branch is picked by kind, with three untyped slots, first, second and
 * third, holding its inputs. Kind 3 delivers a fetched order list to the orders presenter, either
 * reporting a request error or processing the orders and starting the dispatch-sheets download.
 * Kind 4 attaches an overlay banner and posts a follow-up to an image view. Other kinds, including
 * 6 set by the no-argument constructor, do nothing in run().
 */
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

public final class SwitchRunnable implements Runnable {
    public final int kind;
    /**
     * Slot use by kind: kind 3 reads first as the order List, second as an error Map and third as
     * OrderFetchState; kind 4 reads first as an AppCompatImageView and third as a Descriptor.
     */
    public Object first;
    public Object second;
    public Object third;

    public SwitchRunnable() {
        this.kind = 6;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj;
        switch (this.kind) {
            case 3:
                OrderFetchState orderFetchState = (OrderFetchState) this.third;
                DispatchAdapter2App dispatchAdapter2 = orderFetchState.callback;
                // If the fetch state has no callback, the fetched result is dropped without any
                // logging or presenter update.
                if (dispatchAdapter2 != null) {
                    boolean z = false;
                    List listOrders = (List) this.first;
                    Logger2.log("ORDERPROCESSING", "Fetched " + listOrders.size() + " orders.");
                    OrderFetchTask orderFetchTask = (OrderFetchTask) dispatchAdapter2.target;
                    OrdersPresenter ordersPresenter = orderFetchTask.dashboardView;
                    // For an inactive presenter this branch only clears isFetchingOrders;
                    // hideLoading is not called and nothing else runs.
                    if (!ordersPresenter.isActive()) {
                        ordersPresenter.isFetchingOrders = false;
                        return;
                    }
                    ((OrdersActivity) ordersPresenter.view).hideLoading();
                    Map map = (Map) this.second;
                    // A non-empty map with an "orders" key counts as a failed request: the fetch
                    // flag is cleared, an error message is shown, and the orders are neither
                    // processed nor downloaded. A null or empty map, or one without that key,
                    // falls through to normal processing.
                    if (map != null && map.size() > 0 && map.containsKey("orders")) {
                        ordersPresenter.isFetchingOrders = false;
                        String str2 = (String) map.get("orders");
                        ((OrdersActivity) ordersPresenter.view).handleNetworkError("There was a problem with the request. Please try again!");
                        Logger2.log("ORDERPROCESSING", "Loading cached orders due to network error...");
                        return;
                    }
                    // All three boolean arguments are false, because z is never reassigned.
                    OrdersPresenter.processOrdersInBackground(ordersPresenter, listOrders, false, z, false);
                    OrdersActivity sheetsDownloadLauncher = (OrdersActivity) ordersPresenter.view;
                    // From API 31 (S), starting the service can throw
                    // BackgroundServiceStartNotAllowedException; the exception is recorded to
                    // Crashlytics instead of escaping run(). Older versions call start directly,
                    // because that exception class does not exist there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        try {
                            DispatchSheetsDownloaderService.start((Context) sheetsDownloadLauncher, listOrders);
                        } catch (BackgroundServiceStartNotAllowedException e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    } else {
                        DispatchSheetsDownloaderService.start((Context) sheetsDownloadLauncher, listOrders);
                    }
                    return;
                }
                return;
            case 4:
                Descriptor descriptor = (Descriptor) this.third;
                FrameLayout frameLayout = (FrameLayout) descriptor.overlay;
                // The banner is added hidden (GONE) and its alpha fades from 0 to 1 over 300
                // ms, after any running view animation is cancelled. The follow-up post at the end
                // runs whether or not the banner was added.
                if (frameLayout != null && ((FrameLayout) descriptor.container) != null) {
                    frameLayout.setVisibility(View.GONE);
                    ((FrameLayout) descriptor.container).addView((FrameLayout) descriptor.overlay);
                    FrameLayout frameLayout2 = (FrameLayout) descriptor.overlay;
                    AnimationCallbacks animationCallbacks = new AnimationCallbacks();
                    if (frameLayout2.getAnimation() != null) {
                        frameLayout2.getAnimation().cancel();
                    }
                    Animator duration = ObjectAnimator.ofFloat(frameLayout2, View.ALPHA, 0.0f, 1.0f).setDuration(300L);
                    duration.addListener(new AnimationEndListener(frameLayout2, animationCallbacks));
                    duration.start();
                    ((FrameLayout) descriptor.overlay).setOnClickListener(new ClickHandler(descriptor, 10));
                }
                ((AppCompatImageView) this.first).post(new MultiTaskRunnableApp(this, 27));
                return;
        }
    }

    /**
     * Stores the arguments in slot order: first, second, third.
     */
    public SwitchRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    // The flag only selects this argument order.
    public SwitchRunnable(Object obj, Object obj2, Object obj3, int i, boolean z) {
        // Rotates the arguments: obj goes to third, obj2 to first and obj3 to second.
        this.kind = i;
        this.third = obj;
        this.first = obj2;
        this.second = obj3;
    }


}
