/*
 * Lets the user pick a vehicle color for the order being built. onCreate wires a ColorPresenter,
 * an adapter that starts empty and two click listeners. It then loads a fixed list of nine preset
 * colors into the adapter and restores any color already stored on the vehicle from
 * CreateOrderHelper. A stored color that containsColor does not find goes through addNewColor,
 * which puts it first in the list, selects it, writes it to the vehicle and flags it as custom.
 * The presenter holds this activity as its view until onDestroy clears it.
 */
package com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.set_color;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.EmptyList;

import unnamed.AppProviders;
import unnamed.AppUtils2;
import unnamed.BaseActivity2;
import unnamed.BasePresenter;
import unnamed.ColorPresenter;
import unnamed.ColorView;
import unnamed.CommonExtensionsKt;
import unnamed.CreateOrderHelper;
import unnamed.ItemDiffCallback;
import unnamed.MultiTypeOptionsAdapter;
import unnamed.SetColorClickListener;
import kotlin.Lazy;
import unnamed.ArgsInvoker;

public final class NewOrderAddVehicleSetColorActivity extends BaseActivity2 implements ColorView {

    public static final int INITIAL_POSITION = 0;
    public ColorPresenter presenter;
    public MultiTypeOptionsAdapter adapter;
    /**
     * Each view field is read by casting it to kotlin.Lazy and calling getValue, so the view is
     * looked up on its first read; in onCreate that read comes only after setContentView.
     */
    public final Object rvColor$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.rv_color);
    public final Object buttonBack$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.button_back);
    public final Object fabAddColor$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.fab_add_color);
    public final ArgsInvoker itemListener = new ArgsInvoker(this, 5);

    /**
     * Puts color at index 0 of the adapter's own list, moving every existing row down one, selects
     * index 0 and redraws the whole list with notifyDataSetChanged. If there is no adapter, the
     * vehicle is still updated.
     */
    public final void addNewColor(String color) {
        MultiTypeOptionsAdapter multiTypeOptionsAdapter = this.adapter;
        if (multiTypeOptionsAdapter != null) {
            ((ArrayList) multiTypeOptionsAdapter.items).add(0, color);
            multiTypeOptionsAdapter.setSelectedIndex(0);
            multiTypeOptionsAdapter.notifyDataSetChanged();
        }
        // Each vehicle step re-reads the vehicle from CreateOrderHelper and is skipped when there
        // is none: first the color is stored, then the vehicle is flagged as having a custom
        // color.
        NewOrderHolder.NOVehicle vehicle = CreateOrderHelper.getVehicle();
        if (vehicle != null) {
            vehicle.setColor(color);
        }
        NewOrderHolder.NOVehicle vehicle1 = CreateOrderHelper.getVehicle();
        if (vehicle1 != null) {
            vehicle1.setWithCustomColor(Boolean.TRUE);
        }
        // Scroll to the new first row so the inserted color comes into view.
        getRecyclerView().smoothScrollToPosition(0);
    }

    public final RecyclerView getRecyclerView() {
        return (RecyclerView) ((Lazy) rvColor$delegate).getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_order_add_vehicle_color);
        AppUtils2.lockPortraitOrientation(this);
        AppProviders.provideSessionStore();
        // The view is set before anything else uses the presenter, because the code below reads it
        // back through basePresenter.view and casts it to this class.
        ColorPresenter colorPresenter = new ColorPresenter(4, false);
        colorPresenter.view = this;
        this.presenter = colorPresenter;
        // The list starts empty; the preset colors are filled in further down.
        this.adapter = new MultiTypeOptionsAdapter(this, EmptyList.INSTANCE, itemListener);
        getRecyclerView().setAdapter(this.adapter);
        ((ImageView) ((Lazy) this.buttonBack$delegate).getValue()).setOnClickListener(new SetColorClickListener(this, 0));
        ((View) ((Lazy) fabAddColor$delegate).getValue()).setOnClickListener(new SetColorClickListener(this, 1));
        BasePresenter basePresenter = this.presenter;
        // Preset color choices offered in the list
        List colors = Arrays.asList(new String[]{"Silver", "Black", "Gray", "White", "Red", "Blue", "Brown / Beige", "Green",
                "Yellow / Gold"});
        // basePresenter.view was set to this activity a few lines up, so this cast succeeds.
        NewOrderAddVehicleSetColorActivity activity = (NewOrderAddVehicleSetColorActivity) (ColorView) basePresenter.view;
        MultiTypeOptionsAdapter multiTypeOptionsAdapter = activity.adapter;
        if (multiTypeOptionsAdapter != null) {
            // -1 clears any selection before the rows are replaced.
            multiTypeOptionsAdapter.setSelectedIndex(-1);
            ArrayList items = (ArrayList) multiTypeOptionsAdapter.items;
            // The diff is computed from the current items against the presets before that same
            // list object is cleared and refilled.
            DiffUtil.calculateDiff(new ItemDiffCallback(items, colors, 0)).dispatchUpdatesTo(multiTypeOptionsAdapter);
            items.clear();
            items.addAll(colors);
        }
        NewOrderHolder.NOVehicle vehicle = CreateOrderHelper.getVehicle();
        if (vehicle != null) {
            String color = vehicle.getColor();
            if (color != null) {
                NewOrderAddVehicleSetColorActivity colorView = (NewOrderAddVehicleSetColorActivity) (ColorView) basePresenter.view;
                MultiTypeOptionsAdapter multiTypeOptionsAdapter1 = colorView.adapter;
                // Example: a stored "Orange" that containsColor does not find goes to addNewColor,
                // making ten rows with it at index 0, and the method returns. A stored "Red" that
                // is found is selected instead.
                if (multiTypeOptionsAdapter1 != null && !multiTypeOptionsAdapter1.containsColor(color)) {
                    colorView.addNewColor(color);
                    return;
                }
                MultiTypeOptionsAdapter multiTypeOptionsAdapter2 = colorView.adapter;
                if (multiTypeOptionsAdapter2 != null) {
                    multiTypeOptionsAdapter2.selectItem(color);
                }
                MultiTypeOptionsAdapter multiTypeOptionsAdapter3 = colorView.adapter;
                // -1 stands for no selection and also covers a missing adapter, so the list
                // scrolls only when selectItem left a real position.
                if ((multiTypeOptionsAdapter3 != null ? multiTypeOptionsAdapter3.selectedPosition : -1) >= 0) {
                    RecyclerView recyclerView = colorView.getRecyclerView();
                    recyclerView.smoothScrollToPosition(colorView.adapter.selectedPosition);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        BasePresenter basePresenter = this.presenter;
        // Clears the presenter's reference to this activity; presenter is assigned in onCreate, so
        // it is set by the time this runs.
        basePresenter.view = null;
        super.onDestroy();
    }
}
