package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.trailer_type_change;

import com.zaltatia.epod.module_data.remote.ApiException;

import unnamed.ApiCallback;
import unnamed.KotlinUnit;
import unnamed.ProcessDataHolder;

/**
 * Both outcomes only hide the loader. On error the switch keeps the new value.
 */
public final class TrailerTypeSaveCallback implements ApiCallback {
    public final ProcessDataHolder presenter;

    public TrailerTypeSaveCallback(ProcessDataHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onError(ApiException error) {
        if (presenter.isViewAttached()) {
            ((TrailerTypeChangeActivity) presenter.view).loadingView.hide();
        }
    }

    @Override
    public final void onSuccess(Object data) {
        // Throws ClassCastException if data is not a KotlinUnit.
        data = (KotlinUnit) data;

        if (presenter.isViewAttached()) {
            ((TrailerTypeChangeActivity) presenter.view).loadingView.hide();
        }
    }
}
