/*
 * Shown when an order's processing has finished. onCreate restores the active order state, reads
 * whether the order should be reopened, and sets the success text to "pickup" or "delivery". For a
 * picked-up order whose vehicles are all inspected and whose location sharing is in progress, it
 * also shows a location-sharing label. Sliding the action button may post a user-reload event and
 * then leaves the screen. It returns to a running TripsActivity if there is one, and otherwise
 * opens the main screen, with the order's URL when reopening or else with no URL while stopping
 * Tracker. Back presses are ignored, and the active order state is saved in onSaveInstanceState
 * and restored in onCreate.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.finish_success;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.LocationSharingStateStatus;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.rxevents.NeedToReloadUserEvent;
import com.zaltatia.epod.module_presentation.core.BaseActivity;
import com.zaltatia.epod.module_presentation.feature.TRIPS.TripsActivity;
import com.zaltatia.epod.module_presentation.widgets.Selector;

import unnamed.ActiveOrderHolder;
import unnamed.AppEventBus;
import unnamed.AppProviders;
import unnamed.ProcessTypeOne;
import unnamed.AppScreens;
import unnamed.ConfigRepository;
import androidx.core.content.ContextCompat;
import rx.subscriptions.CompositeSubscription;
import unnamed.FinishSuccessPresenter;
import unnamed.ActiveOrderHolder2;
import unnamed.OrderUtils;
import unnamed.ViewHelper;
import unnamed.SavedStateSource;
import unnamed.SlideAction;
import unnamed.ObserverHandle;
import unnamed.Tracker;

public class FinishSuccessOrderActivity extends BaseActivity
        implements SavedStateSource {

    public static final int DEFAULT_RESULT = RESULT_CANCELED;

    public final CompositeSubscription disposables = new CompositeSubscription();
    /**
     * This is the ActiveOrderHolder.current object taken when the activity is built, and it is the
     * one that state is saved to and restored from.
     */
    public final ActiveOrderHolder2 stateSaver = ActiveOrderHolder.current;
    @BindView(R.id.location_sharing_stopped_label)
    View locationSharingStoppedLabel;
    public FinishSuccessPresenter presenter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_vehicle_order_success;

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring comes first because every check below reads ActiveOrderHolder.current.order.
        stateSaver.restoreState(savedInstanceState);
        Boolean extra = (Boolean) getExtraValue(savedInstanceState, "EXTRA_TO_REOPEN_ORDER");
        // A missing extra counts as false, so by default the presenter does not reopen the order.
        if (extra == null) {
            extra = false;
        }
        presenter = new FinishSuccessPresenter(extra);
        presenter.view = this;

        // The SlideAction's last argument differs only by whether the order is assigned or
        // accepted.
        if (OrderUtils.isAssignedOrAccepted((Order) ActiveOrderHolder.current.order)) {
            disposables.add(ObserverHandle.wrap(new SlideAction(this, submitButton, 1)).subscribe());
        } else {
            disposables.add(ObserverHandle.wrap(new SlideAction(this, submitButton, 0)).subscribe());
        }

        // This uses the same assigned-or-accepted test as above; an accepted order inserts
        // "pickup" into the finish text, and any other status inserts "delivery".
        String type = OrderUtils.isAssignedOrAccepted((Order) ActiveOrderHolder.current.order) ? "pickup" : "delivery";
        ((TextView) findViewById(R.id.text_view_success_txt)).setText(getString(R.string.order_process_finish_text, type));
        // The field is static, so every Selector that reads it from now on sees false.
        Selector.shouldHighlightFirstItem = false;

        Order order = (Order) ActiveOrderHolder.current.order;
        // Because of short-circuiting, the location sharing status is read only after the
        // inspection and pickup checks both pass.
        if (OrderUtils.allInspected(OrderUtils.getVehiclesForSync(order)) && OrderUtils.isPickedUp(order) &&
                order.getLocation_sharing_state().getStatus() == LocationSharingStateStatus.IN_PROGRESS) {
            ViewHelper.show(locationSharingStoppedLabel);
        }

        setPrimaryButtonText("Driver Unlock");
        setSlideText(R.string.driver_unlock_slide);
        setBottomBarColor(R.color.dope_white);
        setupSubmitButtons();
        setupBottomBar();

        Window window = getWindow();
        // On Android the status bar color applies only after translucency is cleared and system
        // bar backgrounds are enabled, so this order is required.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.dope_white));
    }

    @Override
    public final void onDestroy() {
        disposables.clear();
        // The view is detached after the subscriptions are cleared, so the presenter keeps no
        // reference to the destroyed activity.
        presenter.view = null;
        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        stateSaver.saveState(outState);
    }

    @Override
    public final void onActionButtonClick() {
        FinishSuccessPresenter presenter = this.presenter;
        boolean reloadUser = true;
        try {
            reloadUser = ConfigRepository.instance.remoteConfig.reloadUserSetting.getEnabled();
        } catch (Exception e) {
            // Reload the user when the setting can't be read
        }
        // The reload-user event is posted before navigating, whichever branch follows.
        if (reloadUser) {
            AppEventBus.instance.post(new NeedToReloadUserEvent());
        }
        if (TripsActivity.Companion.getActive()) {
            ProcessTypeOne.resetOrderProcessing();
            Context context = (Context) presenter.view;
            Intent intent = new Intent(context, TripsActivity.class);
            // Together, CLEAR_TOP and SINGLE_TOP bring the running TripsActivity forward and
            // finish the activities above it, rather than stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        } else {
            ActiveOrderHolder2 orderState = ActiveOrderHolder.current;
            // This is the inverse of the pickup test in onCreate, so a "delivery" screen opens
            // main with isDelivery set to true.
            boolean isDelivery = !OrderUtils.isAssignedOrAccepted((Order) orderState.order);
            // Reopening passes the order's URL to the main screen, while the other path passes
            // null and also stops Tracker.
            if (presenter.reopenOrder) {
                ProcessTypeOne.resetOrderProcessing();
                AppScreens.openMain((Context) presenter.view, ((Order) orderState.order).getUrl(), isDelivery, false);
            } else {
                ProcessTypeOne.resetOrderProcessing();
                AppScreens.openMain((Context) presenter.view, null, isDelivery, false);
                Tracker.stop((Context) presenter.view);
            }
        }
    }

    /**
     * Left empty, so the back key does nothing and the slide action is the way off this screen.
     */
    @Override
    public final void onBackPressed() {
    }

    /** The slide button's label (upper-cased as the slide shows it). */
    public final void setSlideText(int resId) {
        // applyOptions is called after the text is changed so that the slide button shows the new
        // label.
        submitButton.getSlideButtonOptions().text = getString(resId).toUpperCase();
        submitButton.applyOptions();
    }
}
