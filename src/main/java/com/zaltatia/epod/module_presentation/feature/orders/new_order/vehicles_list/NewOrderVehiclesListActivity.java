/*
 * Runs the vehicle-list step of creating an order, and also of editing one when the intent's
 * EXTRA_IS_EDIT flag is set. onCreate builds a NewOrderPresenter with this activity as its view
 * and reshapes the layout for the chosen mode. It also gives each of two VehicleListAdapter
 * instances (inspected and not inspected) to its list and subscribes to their click and long-click
 * streams, holding those subscriptions in a CompositeSubscription that onDestroy clears. The
 * presenter is started on every onStart. Back presses lead either to a confirmation dialog or to
 * finishWithResult, which in create mode deletes each draft vehicle's stored directory before
 * setting the result.
 */
package com.zaltatia.epod.module_presentation.feature.orders.new_order.vehicles_list;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_presentation.core.BaseActivity;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder.NOOrder;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder.NOVehicle;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.io.File;
import java.util.List;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Lazy;
import kotlin.io.FilesKt;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import unnamed.AppScreens;

import unnamed.Function1RxAction;
import unnamed.ActiveOrderHolder;
import unnamed.AppProviders;
import unnamed.AppServiceHub;
import unnamed.AppUtils2;
import unnamed.CommonExtensionsKt;
import unnamed.ComposeSlotRenderer;
import unnamed.CreateOrderHelper;
import unnamed.DialogDismissListener;
import unnamed.DialogFactory2;
import unnamed.FileStorage;
import unnamed.NewOrderPresenter;
import unnamed.NewOrderVehiclesLambda;
import unnamed.VehicleDialogClickListener;
import unnamed.VehicleListAdapter;

/**
 * Vehicles list screen for New Order flow.
 */
public final class NewOrderVehiclesListActivity extends BaseActivity implements ComposeSlotRenderer {

    /**
     * Alias of RESULT_CANCELED that finishWithResult(false) sets, so a caller sees an ordinary
     * cancelled result.
     */
    public static final int RESULT_NONE = RESULT_CANCELED;

    /**
     * Created in onCreate with the edit flag; its isEditMode decides the layout, the back handling
     * and whether vehicle files are deleted on finish.
     */
    public NewOrderPresenter presenter;

    /**
     * Each view field holds a lazy lookup by view id. Every use casts it to kotlin Lazy and calls
     * getValue(), so the view is resolved on first access after the layout exists, not while the
     * activity is constructed.
     */
    public final Object inspectedVehiclesList = CommonExtensionsKt.lazyActivityView(this, R.id.view_inspected_vehicles_list);
    public final Object notInspectedVehiclesList = CommonExtensionsKt.lazyActivityView(this, R.id.view_not_inspected_vehicles_list);
    public final Object buttonBack = CommonExtensionsKt.lazyActivityView(this, R.id.button_back);
    public final Object fabAddVehicle = CommonExtensionsKt.lazyActivityView(this, R.id.fab_add_vehicle);
    public final Object toolbarEdit = CommonExtensionsKt.lazyActivityView(this, R.id.toolbar_edit);
    public final Object toolbar = CommonExtensionsKt.lazyActivityView(this, R.id.toolbar);
    public final Object buttonCancelEdit = CommonExtensionsKt.lazyActivityView(this, R.id.button_cancel_edit);
    public final Object buttonSaveEdit = CommonExtensionsKt.lazyActivityView(this, R.id.button_save_edit);
    public final Object contentLayout = CommonExtensionsKt.lazyActivityView(this, R.id.content_layout);
    public final Object titleView = CommonExtensionsKt.lazyActivityView(this, R.id.title);
    public final Object loadingView = CommonExtensionsKt.lazyActivityView(this, R.id.loading_view);
    public final Object labelInspected = CommonExtensionsKt.lazyActivityView(this, R.id.label_inspected);
    public final Object labelNotInspected = CommonExtensionsKt.lazyActivityView(this, R.id.label_not_inspected);

    /**
     * Holds the four adapter stream subscriptions made in onCreate and is cleared in onDestroy.
     */
    public final CompositeSubscription disposables = new CompositeSubscription();

    /**
     * Separate adapters for inspected and not-inspected vehicles. Their click and long-click
     * streams each go to a different NewOrderVehiclesLambda handler.
     */
    public VehicleListAdapter inspectedAdapter;
    public VehicleListAdapter notInspectedAdapter;

    @Override
    public final void onActionButtonClick() {
        // Opens the contact info screen from this activity.
        AppScreens.INSTANCE.openContactInfo(null, this, true, false);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_new_order_vehicles_list;
    }

    /**
     * In create mode, every vehicle of the draft order has its FileStorage directory deleted
     * recursively, whether ok is true or false. A null order or a null vehicle list counts as
     * empty, and null entries are skipped. Edit mode deletes nothing. ok=true then sets RESULT_OK;
     * false sets RESULT_NONE.
     */
    public final void finishWithResult(boolean ok) {
        if (!presenter.isEditMode) {
            NOOrder order = CreateOrderHelper.getOrder();
            List<NOVehicle> vehicles = order == null ? null : order.getVehicles();
            if (vehicles == null) {
                vehicles = Collections.emptyList();
            }
            for (NOVehicle vehicle : vehicles) {
                if (vehicle == null) continue;
                FilesKt.deleteRecursively(new File(FileStorage.getVehicleDirPath(vehicle.getId())));
            }
        }

        setResult(ok ? RESULT_OK : RESULT_NONE);
        finish();
    }

    /**
     * Shown for every back press in create mode. What "yes" and "no" do is decided by the
     * listeners passed in, not here.
     */
    public final void showCancelOrderDialog() {
        DialogFactory2.createDialog(
                this,
                "Cancel Order Creation?",
                "Your progress will not be saved.",
                getString(R.string.yes),
                new VehicleDialogClickListener(this, 1),
                getString(R.string.no),
                new DialogDismissListener(11)
        ).show();
    }

    /**
     * Shown on back in edit mode only when the active order differs from its draft. An unchanged
     * order finishes without asking.
     */
    public final void showCancelChangesDialog() {
        DialogFactory2.createDialog(
                this,
                "Cancel Changes?",
                "Edits you\u2019ve made to this order will not be saved.",
                getString(R.string.yes),
                new VehicleDialogClickListener(this, 0),
                getString(R.string.no),
                new DialogDismissListener(10)
        ).show();
    }

    /**
     * Records the blocked edit for the active order through AppServiceHub, then shows a notice
     * with a single button.
     */
    public final void showEditUnavailableDialog() {
        AppServiceHub.getInstance();
        AppServiceHub.trackDisabledVehicleEdit(
                (Order) ActiveOrderHolder.orderStore.order,
                true,
                false
        );

        DialogFactory2.createDialog(
                this,
                null,
                "Edit not available, vehicle has been picked up.",
                "Got it",
                new DialogDismissListener(12)
        ).show();
    }

    @Override
    public final void onBackPressed() {
        // While the loading indicator is visible, back is ignored, so the screen cannot be left in
        // the middle of a load. Edit mode then either asks about changes or finishes with false;
        // create mode always asks.
        LoadingTextIndicator loadingIndicator = (LoadingTextIndicator) ((Lazy) loadingView).getValue();
        boolean isLoading = loadingIndicator.getVisibility() == View.VISIBLE;
        if (isLoading) return;

        if (presenter.isEditMode) {
            if (CreateOrderHelper.isDifferentFromDraft((Order) ActiveOrderHolder.orderStore.order)) {
                showCancelChangesDialog();
            } else {
                finishWithResult(false);
            }
        } else {
            showCancelOrderDialog();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults to create mode when the extra is absent.
        boolean editMode = getIntent().getBooleanExtra("EXTRA_IS_EDIT", false);
        presenter = new NewOrderPresenter(AppProviders.provideSessionStore(),
                AppProviders.provideAnalytics(), editMode);
        // The presenter gets this activity as its view here, before presenter.start() runs in
        // onStart.
        presenter.view = this;

        AppUtils2.lockPortraitOrientation(this);

        setSubmitText("NEXT");
        setSubmitWrapperColor(R.color.transparent);

        // In edit mode the content is constrained below the edit toolbar, and the title's top
        // margin becomes 16dp converted to pixels. Each of these changes applies only when the
        // view's params are ConstraintLayout params, and requestLayout makes it take effect. The
        // toolbars are then swapped and the submit buttons hidden.
        if (presenter.isEditMode) {
            ViewGroup.LayoutParams contentParams = ((View) ((Lazy) contentLayout).getValue()).getLayoutParams();
            ConstraintLayout.LayoutParams layoutParams = contentParams instanceof ConstraintLayout.LayoutParams
                    ? (ConstraintLayout.LayoutParams) contentParams
                    : null;
            if (layoutParams != null) {
                layoutParams.topToBottom = ((View) ((Lazy) toolbarEdit).getValue()).getId();
                ((View) ((Lazy) contentLayout).getValue()).requestLayout();
            }

            ViewGroup.LayoutParams titleParams = ((View) ((Lazy) titleView).getValue()).getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = titleParams instanceof ConstraintLayout.LayoutParams
                    ? (ConstraintLayout.LayoutParams) titleParams
                    : null;
            if (marginLayoutParams != null) {
                marginLayoutParams.topMargin = AppUtils2.dpToPixelsInt(16);
                ((View) ((Lazy) titleView).getValue()).requestLayout();
            }

            CommonExtensionsKt.hideView((View) ((Lazy) toolbar).getValue());
            CommonExtensionsKt.setViewVisible((View) ((Lazy) toolbarEdit).getValue());
            hideSubmitButtons();

            // Edit mode wires the cancel and save buttons; create mode wires only the back button.
            CommonExtensionsKt.setClickListener((View) ((Lazy) buttonCancelEdit).getValue(), new NewOrderVehiclesLambda(this, 1));
            CommonExtensionsKt.setClickListener((View) ((Lazy) buttonSaveEdit).getValue(), new NewOrderVehiclesLambda(this, 2));
        } else {
            CommonExtensionsKt.setClickListener((View) ((Lazy) buttonBack).getValue(), new NewOrderVehiclesLambda(this, 0));
        }

        // Both adapters start with empty lists.
        inspectedAdapter = new VehicleListAdapter(this, new ArrayList<>());
        notInspectedAdapter = new VehicleListAdapter(this, new ArrayList<>());

        ((RecyclerView) ((Lazy) inspectedVehiclesList).getValue()).setAdapter(inspectedAdapter);
        ((RecyclerView) ((Lazy) notInspectedVehiclesList).getValue()).setAdapter(notInspectedAdapter);

        // Each stream is subscribed only for its doOnNext side effect. subscribe() just starts the
        // stream, and the handler runs inside doOnNext.
        Subscription disposableClick1 = inspectedAdapter != null && inspectedAdapter.clicks != null
                ? inspectedAdapter.clicks
                    .doOnNext(new Function1RxAction(new NewOrderVehiclesLambda(this, 3), 1))
                    .subscribe()
                : null;
        disposables.add(disposableClick1);

        Subscription disposableClick2 = notInspectedAdapter != null && notInspectedAdapter.clicks != null
                ? notInspectedAdapter.clicks
                    .doOnNext(new Function1RxAction(new NewOrderVehiclesLambda(this, 4), 2))
                    .subscribe()
                : null;
        disposables.add(disposableClick2);

        Subscription disposableLongClick1 = inspectedAdapter != null && inspectedAdapter.longClicks != null
                ? inspectedAdapter.longClicks
                    .doOnNext(new Function1RxAction(new NewOrderVehiclesLambda(this, 5), 3))
                    .subscribe()
                : null;
        disposables.add(disposableLongClick1);

        Subscription disposableLongClick2 = notInspectedAdapter != null && notInspectedAdapter.longClicks != null
                ? notInspectedAdapter.longClicks
                    .doOnNext(new Function1RxAction(new NewOrderVehiclesLambda(this, 6), 4))
                    .subscribe()
                : null;
        disposables.add(disposableLongClick2);

        // The add-vehicle button is wired in both modes.
        CommonExtensionsKt.setClickListener((View) ((Lazy) fabAddVehicle).getValue(), new NewOrderVehiclesLambda(this, 7));
    }

    @Override
    public final void onDestroy() {
        // Cleared before super so that no adapter click handler runs after the activity is
        // destroyed.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Runs again each time the activity returns to the started state, not only after onCreate.
        presenter.start();
    }
}
