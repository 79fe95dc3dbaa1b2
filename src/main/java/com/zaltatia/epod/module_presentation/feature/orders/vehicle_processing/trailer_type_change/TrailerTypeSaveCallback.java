/*
 * Receives the result of the changeTrailerType request queued by TrailerTypeChangeListener. It
 * reaches the screen only through the shared holder, and it checks isViewAttached before any UI
 * step because the activity may have been destroyed while the request was running.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.trailer_type_change;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.remote.ApiException;

import unnamed.ApiCallback;
import unnamed.KotlinUnit;
import unnamed.ProcessDataHolder;

/**
 * Both outcomes hide the loader; an error is also shown in a dialog, as a failed load is. On
 * error the switch keeps the new value.
 */
public final class TrailerTypeSaveCallback implements ApiCallback {
    /**
     * The same holder the activity created, so view is null here once the activity is destroyed.
     */
    public final ProcessDataHolder presenter;

    public TrailerTypeSaveCallback(ProcessDataHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onError(ApiException error) {
        if (presenter.isViewAttached()) {
            ((TrailerTypeChangeActivity) presenter.view).loadingView.hide();
            Context context = (TrailerTypeChangeActivity) presenter.view;
            new AlertDialog.Builder(context).setTitle(context.getString(R.string.dialog_title_error)).setMessage(error.getMessage())
                    .setNeutralButton(R.string.dialog_button_text_ok, null).create().show();
        }
    }

    @Override
    public final void onSuccess(Object data) {
        // The cast only checks the type; a value of any other type would throw ClassCastException.
        data = (KotlinUnit) data;

        if (presenter.isViewAttached()) {
            ((TrailerTypeChangeActivity) presenter.view).loadingView.hide();
        }
    }
}
