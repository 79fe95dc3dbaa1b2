/*
 * Lets the user choose a vehicle make. onCreate wires a MakePresenter built with the session
 * store, an adapter that starts empty, three click listeners and a search-text subscription. It
 * then shows the loading indicator and asks the order API for makes, passing the vehicle's year
 * when one is stored, with a RequestCallback bound to the presenter taking the response. A make
 * missing from the list is prepended by addNewMake to both the adapter's list and the presenter's
 * items list, handed to presenter.setMake and flagged on the vehicle as custom. onDestroy clears
 * the presenter's view and ends the search subscription.
 */
package com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.set_make;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.VehicleMake;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;
import com.zaltatia.epod.module_presentation.widgets.RectSearchView;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import retrofit2.Call;

import unnamed.AppProviders;
import unnamed.AppUtils2;
import unnamed.BaseActivity2;
import unnamed.BasePresenter;
import unnamed.CommonExtensionsKt;
import unnamed.CreateOrderHelper;
import rx.Subscription;
import unnamed.MakePresenter;
import unnamed.MakeView;
import unnamed.MultiTypeOptionsAdapter;
import rx.Observable;
import unnamed.OrderApi;
import unnamed.PaymentMethodResultHandler;
import unnamed.RequestCallback;
import unnamed.VehicleMakeClickListener;
import unnamed.SwitchedFunction;
import kotlin.Lazy;
import rx.subscriptions.CompositeSubscription;
import unnamed.ArgsInvoker;

public final class NewOrderAddVehicleSetMakeActivity extends BaseActivity2 implements MakeView {

    public static final int DEFAULT_ID = 0;
    public MakePresenter presenter;
    public MultiTypeOptionsAdapter adapter;
    public final Object rvMake$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.rv_make);
    public final Object searchView$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.rectSearchView);
    public final Object buttonBack$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.button_back);
    public final Object buttonDone$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.button_done);
    public final Object textViewNoData$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.text_view_no_data);
    public final Object fabAddMake$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.fab_add_make);
    public final Object loadingView$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.loading_view);
    /**
     * Holds the search-text subscription so that onDestroy can end it.
     */
    public final CompositeSubscription disposables = new CompositeSubscription();
    public final ArgsInvoker itemListener = new ArgsInvoker(this, 6);

    /**
     * Adds make at index 0 of both the adapter's list and the presenter's items, so the entry sits
     * at the same position in each, and selects it with setSelectedPosition.
     */
    public final void addNewMake(String make) {
        // Once a make is added the list is no longer empty, so the no-data message is hidden.
        CommonExtensionsKt.hideView((TextView) ((Lazy) textViewNoData$delegate).getValue());
        MultiTypeOptionsAdapter multiTypeOptionsAdapter = adapter;
        if (multiTypeOptionsAdapter != null) {
            ((ArrayList) multiTypeOptionsAdapter.items).add(0, make);
            multiTypeOptionsAdapter.setSelectedPosition(0);
            multiTypeOptionsAdapter.notifyDataSetChanged();
        }
        MakePresenter makePresenter = presenter;
        ArrayList items = makePresenter.items;
        // When the presenter's items list is null, only the adapter gets the new entry.
        if (items != null) {
            items.add(0, make);
        }
        // The chosen make is passed to the presenter rather than written to the vehicle here; only
        // the custom flag is set directly below.
        presenter.setMake(make);
        NewOrderHolder.NOVehicle vehicle = CreateOrderHelper.getVehicle();
        if (vehicle != null) {
            vehicle.setWithCustomMake(Boolean.TRUE);
        }
        ((RecyclerView) ((Lazy) rvMake$delegate).getValue()).smoothScrollToPosition(0);
    }

    /**
     * Selects make when the adapter already holds it; otherwise it is added through addNewMake and
     * the method returns. With no adapter, containsItem is never called, nothing is selected and
     * the position falls back to -1, so there is no scroll.
     */
    public final void selectMake(String make) {
        MultiTypeOptionsAdapter multiTypeOptionsAdapter = adapter;
        if (multiTypeOptionsAdapter != null && !multiTypeOptionsAdapter.containsItem(make)) {
            addNewMake(make);
            return;
        }
        MultiTypeOptionsAdapter multiTypeOptionsAdapter2 = adapter;
        if (multiTypeOptionsAdapter2 != null) {
            multiTypeOptionsAdapter2.selectItem(make);
        }
        MultiTypeOptionsAdapter multiTypeOptionsAdapter3 = adapter;
        if ((multiTypeOptionsAdapter3 != null ? multiTypeOptionsAdapter3.selectedPosition : -1) >= 0) {
            // scrollToPositionWithOffset with offset 0 puts the selected row at the top edge. Only
            // a LinearLayoutManager offers this, so any other layout manager leaves the list where
            // it is.
            RecyclerView.LayoutManager layoutManager = ((RecyclerView) ((Lazy) rvMake$delegate).getValue()).getLayoutManager();
            LinearLayoutManager linearLayoutManager;
            if (layoutManager instanceof LinearLayoutManager) {
                linearLayoutManager = (LinearLayoutManager) layoutManager;
            } else {
                linearLayoutManager = null;
            }
            if (linearLayoutManager != null) {
                linearLayoutManager.scrollToPositionWithOffset(adapter.selectedPosition, 0);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_order_add_vehicle_make);
        AppUtils2.lockPortraitOrientation(this);
        Object sessionStore = AppProviders.provideSessionStore();
        MakePresenter makePresenter = new MakePresenter(sessionStore, 0);
        makePresenter.view = this;
        presenter = makePresenter;
        adapter = new MultiTypeOptionsAdapter(this, EmptyList.INSTANCE, itemListener);
        ((RecyclerView) ((Lazy) this.rvMake$delegate).getValue()).setAdapter(adapter);
        ((ImageView) ((Lazy) buttonBack$delegate).getValue()).setOnClickListener(new VehicleMakeClickListener(this, 0));
        ((TextView) ((Lazy) buttonDone$delegate).getValue()).setOnClickListener(new VehicleMakeClickListener(this, 1));
        ((View) ((Lazy) fabAddMake$delegate).getValue()).setOnClickListener(new VehicleMakeClickListener(this, 2));
        // Each search-text change is mapped through a handler that wraps a SwitchedFunction on
        // this activity. subscribe() with no observer is what starts the stream, and the
        // subscription is added to disposables so it can be ended later.
        Observable textChanges = ((RectSearchView) ((Lazy) searchView$delegate).getValue()).getTextChanges();
        SwitchedFunction switched = new SwitchedFunction(this, 4);
        Subscription disposable = textChanges.map(new PaymentMethodResultHandler(switched, 0)).subscribe();
        disposables.add(disposable);
        BasePresenter basePresenter = presenter;
        Integer year = null;
        // The loading indicator is reached through the presenter's view, which is this activity,
        // and stays shown until the presenter side handles the response.
        CommonExtensionsKt.showView((LoadingTextIndicator) ((Lazy) ((NewOrderAddVehicleSetMakeActivity) (MakeView) basePresenter.view).loadingView$delegate).getValue());
        NewOrderHolder.NOVehicle vehicle = CreateOrderHelper.getVehicle();
        if (vehicle != null) {
            String yearValue = vehicle.getYear();
            if (yearValue != null) {
                // Integer.parseInt turns "2015" into 2015 but throws NumberFormatException for
                // text that is not a plain integer. A missing vehicle or year leaves year null.
                year = Integer.parseInt(yearValue);
            }
        }
        // The callback is bound to the presenter, so the list of makes is handled there and not in
        // this activity.
        RequestCallback callback = new RequestCallback(basePresenter, 10);
        Call<List<VehicleMake>> makes = OrderApi.apiService.getMakes("https://d1.api.example/makes/", year);
        OrderApi.executor.enqueueCall(makes, callback, false);
    }

    @Override
    public final void onDestroy() {
        BasePresenter basePresenter = presenter;
        basePresenter.view = null;
        // CompositeSubscription.clear unsubscribes the search subscription, so its handler no
        // longer runs against a destroyed activity.
        disposables.clear();
        super.onDestroy();
    }
}
