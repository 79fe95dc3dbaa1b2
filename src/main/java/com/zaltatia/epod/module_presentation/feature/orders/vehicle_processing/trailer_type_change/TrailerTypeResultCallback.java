/*
 * Handles both outcomes of the user load started in TrailerTypeChangeActivity.onResume. The kind
 * value chooses the role: kind 0 receives the loaded user, and any other kind receives the error.
 * Both roles hide the loader only while the holder still has a view. A user sets the views and the
 * switch from its enclosed flag, and an error is shown in a dialog with an OK button.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.trailer_type_change;


import android.content.Context;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.User;

import androidx.appcompat.app.AlertDialog;
import rx.functions.Action1;
import unnamed.ProcessDataHolder;

public final class TrailerTypeResultCallback implements Action1 {

    /**
     * 0 means the user was loaded; every other value means the load failed.
     */
    public final int kind;
    public final ProcessDataHolder owner;

    public TrailerTypeResultCallback(ProcessDataHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void call(Object data) {
        switch (kind) {
            case 0:
            {
                final User userData = (User) data;

                if (owner.isViewAttached()) {
                    ((TrailerTypeChangeActivity) owner.view).loadingView.hide();
                    TrailerTypeChangeActivity activity = (TrailerTypeChangeActivity) owner.view;
                    boolean truckEnclosed = userData.isTruckEnclosed();
                    activity.updateTrailerTypeViews(truckEnclosed);
                    // The switch is set before the listener is attached, so loading the stored
                    // value does not send it back as a change.
                    activity.mTrailerTypeSwitch.setChecked(truckEnclosed);
                    activity.mTrailerTypeSwitch.setOnCheckedChangeListener(new TrailerTypeChangeListener(activity));
                }

                return;
            }
            // Covers every kind other than 0, including the 1 passed for the error handler.
            default:
            {
                final Throwable error = (Throwable) data;

                if (owner.isViewAttached()) {
                    ((TrailerTypeChangeActivity) owner.view).loadingView.hide();
                    String message = error.getMessage();
                    Context context = (TrailerTypeChangeActivity) owner.view;
                    new AlertDialog.Builder(context).setTitle(context.getString(R.string.dialog_title_error)).setMessage(message)
                            .setNeutralButton(R.string.dialog_button_text_ok, null).create().show();
                }

                return;
            }
        }
    }
}
