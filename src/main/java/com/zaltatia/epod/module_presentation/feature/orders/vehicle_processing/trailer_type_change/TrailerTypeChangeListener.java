/*
 * Reacts to each change of the trailer-type switch. If the screen is attached and offline, it
 * shows a dialog that cannot be cancelled, offering to open settings. If online, it shows the
 * sending message and queues a changeTrailerType request with the user id and the new value,
 * handled by TrailerTypeSaveCallback. When the user id is null, it records an exception and sends
 * nothing. In every case the buttons and icon are updated to the new value, even when nothing was
 * sent.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.trailer_type_change;

import android.content.Context;
import android.widget.CompoundButton;

import cars.ship.epod.mobile.R;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import retrofit2.Call;

import androidx.appcompat.app.AlertDialog;
import unnamed.InspectionDialogClickListener;
import unnamed.DismissClickListener;
import unnamed.KotlinUnit;
import unnamed.NetworkUtils;
import unnamed.ProcessDataHolder;
import unnamed.OrderApi;

public final class TrailerTypeChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final TrailerTypeChangeActivity activity;

    public TrailerTypeChangeListener(TrailerTypeChangeActivity trailerTypeChangeActivity) {
        this.activity = trailerTypeChangeActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        TrailerTypeChangeActivity activity = this.activity;
        ProcessDataHolder presenter = activity.presenter;
        // With the view detached, the network step is skipped but the views below are still
        // updated.
        if (presenter.isViewAttached()) {
            if (!NetworkUtils.isNetworkAvailable()) {
                TrailerTypeChangeActivity view = (TrailerTypeChangeActivity) presenter.view;
                new AlertDialog.Builder(view).setTitle("No network connection")
                        .setMessage("To continue you must be connected to a network.").setCancelable(false)
                        .setPositiveButton("Open settings", new InspectionDialogClickListener(view, 2))
                        .setNegativeButton("No", new DismissClickListener(2)).create()
                        .show();
            } else {
                String message = ((Context) presenter.view).getString(R.string.loader_message_sending);
                ((TrailerTypeChangeActivity) presenter.view).loadingView.showMessage(message);
                TrailerTypeSaveCallback callback = new TrailerTypeSaveCallback(presenter);
                String userId = OrderApi.repository.getUserId();
                // A null id is reported to Crashlytics rather than sent as part of the request.
                if (userId == null) {
                    FirebaseCrashlytics.getInstance()
                            .recordException(new IllegalStateException("changeTrailerType failed userId is null"));
                } else {
                    Call<KotlinUnit> call = OrderApi.apiService.changeTrailerType(userId, isChecked);
                    OrderApi.executor.enqueue(call, callback, true);
                }
            }
        }
        // Runs whether or not a request went out, so the screen always shows the switch's new
        // value.
        activity.updateTrailerTypeViews(isChecked);
    }
}
