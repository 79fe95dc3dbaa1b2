/*
 * Lets the user choose a vehicle model in the same way the make screen chooses a make. onCreate
 * wires a MakePresenter built with the session store, an adapter that starts empty, three click
 * listeners and a search-text subscription. It then shows the loading indicator and requests
 * models by the vehicle's stored year and make, either of which may be null, with a
 * RequestCallback bound to the presenter taking the response. setModels passes a new list to the
 * adapter. selectModel picks an existing row or, for a model not in the list, hands off to
 * addNewModel, which prepends it to the adapter and presenter lists, writes it to the vehicle and
 * flags it as custom.
 */
package com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.set_model;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.VehicleModel;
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
import unnamed.ModelView;
import unnamed.MultiTypeOptionsAdapter;
import rx.Observable;
import unnamed.OrderApi;
import unnamed.PaymentMethodResultHandler;
import unnamed.RequestCallback;
import unnamed.SetModelClickListener;
import unnamed.SwitchedFunction;
import kotlin.Lazy;
import rx.subscriptions.CompositeSubscription;
import unnamed.ArgsInvoker;

public final class NewOrderAddVehicleSetModelActivity extends BaseActivity2 implements ModelView {

    public static final int DEFAULT_ID = 0;
    public MakePresenter presenter;
    public MultiTypeOptionsAdapter adapter;
    public final Object rvModel$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.rv_model);
    public final Object searchView$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.rectSearchView);
    public final Object buttonBack$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.button_back);
    public final Object buttonDone$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.button_done);
    public final Object textViewNoData$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.text_view_no_data);
    public final Object fabAddModel$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.fab_add_model);
    public final Object loadingView$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.loading_view);
    /**
     * Holds the search-text subscription so that onDestroy can end it.
     */
    public final CompositeSubscription disposables = new CompositeSubscription();
    public final ArgsInvoker itemListener = new ArgsInvoker(this, 7);

    /**
     * Adds model at index 0 of both the adapter's list and the presenter's items, so the entry
     * sits at the same position in each, selects that row and redraws the whole list. The no-data
     * message is hidden first because the list now has at least one row.
     */
    public final void addNewModel(String model) {
        CommonExtensionsKt.hideView((TextView) ((Lazy) textViewNoData$delegate).getValue());
        MultiTypeOptionsAdapter multiTypeOptionsAdapter = adapter;
        if (multiTypeOptionsAdapter != null) {
            ((ArrayList) multiTypeOptionsAdapter.items).add(0, model);
            multiTypeOptionsAdapter.setSelectedPosition(0);
            multiTypeOptionsAdapter.notifyDataSetChanged();
        }
        MakePresenter makePresenter = presenter;
        ArrayList items = makePresenter.items;
        // When the presenter's items list is null, only the adapter gets the new entry.
        if (items != null) {
            items.add(0, model);
        }
        // Unlike the make screen, which goes through presenter.setMake, the model is written
        // straight to the vehicle. Each vehicle step re-reads the vehicle and is skipped when
        // there is none.
        NewOrderHolder.NOVehicle vehicle = CreateOrderHelper.getVehicle();
        if (vehicle != null) {
            vehicle.setModel(model);
        }
        NewOrderHolder.NOVehicle vehicle1 = CreateOrderHelper.getVehicle();
        if (vehicle1 != null) {
            vehicle1.setWithCustomModel(Boolean.TRUE);
        }
        ((RecyclerView) ((Lazy) rvModel$delegate).getValue()).smoothScrollToPosition(0);
    }

    /**
     * Hides the no-data message and hands models to the adapter's updateItems. With no adapter,
     * only the message is hidden.
     */
    public final void setModels(List models) {
        CommonExtensionsKt.hideView((TextView) ((Lazy) textViewNoData$delegate).getValue());
        MultiTypeOptionsAdapter multiTypeOptionsAdapter = adapter;
        if (multiTypeOptionsAdapter != null) {
            multiTypeOptionsAdapter.updateItems(models);
        }
    }

    /**
     * Selects model when the adapter already holds it; otherwise it is added through addNewModel
     * and the method returns. With no adapter, the selected position falls back to -1 and no
     * scroll happens.
     */
    public final void selectModel(String model) {
        MultiTypeOptionsAdapter multiTypeOptionsAdapter = adapter;
        if (multiTypeOptionsAdapter != null && !multiTypeOptionsAdapter.containsItem(model)) {
            addNewModel(model);
            return;
        }
        MultiTypeOptionsAdapter multiTypeOptionsAdapter2 = adapter;
        if (multiTypeOptionsAdapter2 != null) {
            multiTypeOptionsAdapter2.selectItem(model);
        }
        MultiTypeOptionsAdapter multiTypeOptionsAdapter3 = adapter;
        if ((multiTypeOptionsAdapter3 != null ? multiTypeOptionsAdapter3.selectedPosition : -1) >= 0) {
            // Offset 0 puts the selected row at the top edge. Only a LinearLayoutManager supports
            // this call, so any other layout manager leaves the list where it is.
            RecyclerView.LayoutManager layoutManager = ((RecyclerView) ((Lazy) rvModel$delegate).getValue()).getLayoutManager();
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
        setContentView(R.layout.activity_new_order_add_vehicle_model);
        AppUtils2.lockPortraitOrientation(this);
        Object sessionStore = AppProviders.provideSessionStore();
        MakePresenter makePresenter = new MakePresenter(sessionStore, 1);
        makePresenter.view = this;
        presenter = makePresenter;
        adapter = new MultiTypeOptionsAdapter(this, EmptyList.INSTANCE, itemListener);
        ((RecyclerView) ((Lazy) this.rvModel$delegate).getValue()).setAdapter(adapter);
        ((ImageView) ((Lazy) buttonBack$delegate).getValue()).setOnClickListener(new SetModelClickListener(this, 0));
        ((TextView) ((Lazy) buttonDone$delegate).getValue()).setOnClickListener(new SetModelClickListener(this, 1));
        ((View) ((Lazy) fabAddModel$delegate).getValue()).setOnClickListener(new SetModelClickListener(this, 2));
        // Each search-text change is mapped through a handler that wraps a SwitchedFunction on
        // this activity. subscribe() with no observer starts the stream, and the subscription is
        // added to disposables.
        Observable textChanges = ((RectSearchView) ((Lazy) searchView$delegate).getValue()).getTextChanges();
        SwitchedFunction switched = new SwitchedFunction(this, 5);
        Subscription disposable = textChanges.map(new PaymentMethodResultHandler(switched, 2)).subscribe();
        disposables.add(disposable);
        BasePresenter basePresenter = presenter;
        // The loading indicator is reached through the presenter's view, which was set to this
        // activity above.
        CommonExtensionsKt.showView((LoadingTextIndicator) ((Lazy) ((NewOrderAddVehicleSetModelActivity) (ModelView) basePresenter.view).loadingView$delegate).getValue());
        NewOrderHolder.NOVehicle vehicle = CreateOrderHelper.getVehicle();
        String yearValue;
        Integer year;
        // The year is parsed only when both a vehicle and its year exist. "2015" becomes 2015, and
        // a value that is not a plain integer makes Integer.parseInt throw NumberFormatException.
        if (vehicle != null && (yearValue = vehicle.getYear()) != null) {
            year = Integer.parseInt(yearValue);
        } else {
            year = null;
        }
        NewOrderHolder.NOVehicle vehicle1 = CreateOrderHelper.getVehicle();
        // The make comes from a fresh read of the vehicle and is null when there is no vehicle, so
        // the request may carry a null year, a null make or both.
        String make = vehicle1 != null ? vehicle1.getMake() : null;
        // The callback is bound to the presenter, so the list of models is handled there rather
        // than in this activity.
        RequestCallback callback = new RequestCallback(basePresenter, 11);
        Call<List<VehicleModel>> models = OrderApi.apiService.getModels("https://d1.api.example/models/", year, make);
        OrderApi.executor.enqueueCall(models, callback, false);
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
