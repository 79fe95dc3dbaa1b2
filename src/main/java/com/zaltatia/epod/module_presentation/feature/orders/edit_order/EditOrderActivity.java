package com.zaltatia.epod.module_presentation.feature.orders.edit_order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Order;

import unnamed.ActiveOrderHolder;
import unnamed.AppScreens;
import unnamed.AppUtils2;
import unnamed.BaseActivity2;
import unnamed.CreateOrderHelper;

/**
 * Edits the order of the details screen: each part (vehicles, pickup, delivery, customer, payment)
 * opens its new-order screen in edit mode, which saves the order itself. The details screen
 * reloads the order when this screen closes (request 79).
 */
public final class EditOrderActivity extends BaseActivity2 {
    public static final int REQUEST_EDIT = 80;
    private boolean edited;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_order);
        AppUtils2.lockPortraitOrientation(this);
        loadDraft();
        findViewById(R.id.button_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.edit_vehicles).setOnClickListener(v -> AppScreens.INSTANCE.openVehiclesList(REQUEST_EDIT, this, true));
        findViewById(R.id.edit_pickup).setOnClickListener(v -> AppScreens.INSTANCE.openContactInfo(REQUEST_EDIT, this, true, true));
        findViewById(R.id.edit_delivery).setOnClickListener(v -> AppScreens.INSTANCE.openContactInfo(REQUEST_EDIT, this, false, true));
        findViewById(R.id.edit_customer).setOnClickListener(v -> AppScreens.INSTANCE.openCustomerInfo(REQUEST_EDIT, this, true));
        findViewById(R.id.edit_payment).setOnClickListener(v -> AppScreens.INSTANCE.openPaymentInfo(REQUEST_EDIT, this, true));
    }

    /** The draft the edit screens work on is the order as it is now. */
    private void loadDraft() {
        CreateOrderHelper.loadOrder((Order) ActiveOrderHolder.INSTANCE.order);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EDIT) {
            // A saved part has updated the active order; the next part starts from it.
            edited |= resultCode == Activity.RESULT_OK;
            loadDraft();
        }
    }

    @Override
    public void onBackPressed() {
        CreateOrderHelper.clearOrder();
        setResult(edited ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        super.onBackPressed();
    }
}
