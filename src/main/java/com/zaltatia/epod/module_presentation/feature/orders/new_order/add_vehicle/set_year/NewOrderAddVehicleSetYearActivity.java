/*
 * Builds the model-year list once in onCreate, keeps the full list in the presenter and shows a
 * separate copy through the adapter. Each change of the search text is passed to the filter, and
 * the back and done buttons get their listeners here. When the draft's vehicle already has a year,
 * that year is selected and scrolled to the top. onDestroy detaches the presenter and ends the
 * search subscription, so no search text reaches the activity after it is gone.
 */
package com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.set_year;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder;
import com.zaltatia.epod.module_presentation.widgets.RectSearchView;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.Lazy;
import kotlin.collections.EmptyList;

import rx.Subscription;

import unnamed.ArgsInvoker;
import unnamed.AppUtils2;
import unnamed.BaseActivity2;
import unnamed.CommonExtensionsKt;
import unnamed.CreateOrderHelper;
import unnamed.MakePresenter;
import unnamed.MakeView;
import unnamed.MultiTypeOptionsAdapter;
import unnamed.SetYearClickListener;
import unnamed.SwitchedFunction;

/**
 * First picker of a new vehicle: the model year, newest first, filtered by the search text. A
 * picked year leads on to the make screen.
 */
public final class NewOrderAddVehicleSetYearActivity extends BaseActivity2 implements MakeView {

    public static final int ZERO = 0;
    /** The oldest model year offered. */
    public static final int FIRST_YEAR = 1900;
    public MakePresenter presenter;
    public MultiTypeOptionsAdapter adapter;
    public final Lazy rvYear = CommonExtensionsKt.lazyActivityView(this, R.id.rv_year);
    public final Lazy searchView = CommonExtensionsKt.lazyActivityView(this, R.id.rectSearchView);
    public final Lazy buttonBack = CommonExtensionsKt.lazyActivityView(this, R.id.button_back);
    public final Lazy buttonDone = CommonExtensionsKt.lazyActivityView(this, R.id.button_done);
    private Subscription searchSubscription;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_order_add_vehicle_year);
        AppUtils2.lockPortraitOrientation(this);
        presenter = new MakePresenter(null, 2);
        presenter.view = this;
        // Next year's models are on sale already, so the list starts one year ahead.
        ArrayList<String> years = new ArrayList<>();
        // Runs from the current year plus one down to FIRST_YEAR inclusive, so a current year Y
        // gives Y + 1 − 1900 + 1 entries, newest first.
        for (int year = Calendar.getInstance().get(Calendar.YEAR) + 1; year >= FIRST_YEAR; year--) {
            years.add(String.valueOf(year));
        }
        presenter.items = years;
        // The adapter starts empty and is filled by updateItems once it is attached to the list.
        adapter = new MultiTypeOptionsAdapter(this, EmptyList.INSTANCE, new ArgsInvoker(this, 8));
        RecyclerView recyclerView = (RecyclerView) rvYear.getValue();
        recyclerView.setAdapter(adapter);
        // The adapter gets its own list, separate from presenter.items.
        adapter.updateItems(new ArrayList<>(years));
        ((View) buttonBack.getValue()).setOnClickListener(new SetYearClickListener(this, 0));
        ((View) buttonDone.getValue()).setOnClickListener(new SetYearClickListener(this, 1));
        SwitchedFunction filter = new SwitchedFunction(this, 6);
        // The subscription is kept so that onDestroy can end it.
        searchSubscription = ((RectSearchView) searchView.getValue()).getTextChanges()
                .subscribe(text -> filter.invoke(text));
        // Restores the year when the draft's vehicle already has one, such as when an existing
        // vehicle is edited.
        NewOrderHolder.NOVehicle vehicle = CreateOrderHelper.getVehicle();
        if (vehicle != null && vehicle.getYear() != null) {
            adapter.selectItem(vehicle.getYear());
            // Scrolls only when selectItem found the year, and offset 0 puts it at the top of the
            // list.
            if (adapter.selectedPosition >= 0) {
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(adapter.selectedPosition, 0);
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Cleared first, so the presenter keeps no reference to the destroyed activity.
        presenter.view = null;
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
