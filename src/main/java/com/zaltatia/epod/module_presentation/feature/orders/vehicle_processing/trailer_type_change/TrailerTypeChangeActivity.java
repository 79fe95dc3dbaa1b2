/*
 * Lets the driver choose an open or an enclosed trailer with a switch and two buttons. onCreate
 * builds a ProcessDataHolder that holds the AuthManager and this screen as its view. On a fresh
 * start, onResume loads the user, and TrailerTypeResultCallback sets the switch from that user and
 * attaches TrailerTypeChangeListener. After recreation, onRestoreInstanceState sets the switch
 * from the saved state and attaches the listener instead, so no reload happens. The listener is
 * attached only after the switch holds its starting value, so the changes that follow are the
 * driver's own and are sent to the server.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.trailer_type_change;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.core.BaseActivity;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

import rx.schedulers.Schedulers;

import unnamed.AppProviders;
import androidx.core.content.ContextCompat;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.NetworkUtils;
import unnamed.ProcessDataHolder;
import unnamed.TrailerTypeChangeView;
import unnamed.AuthManager;

public class TrailerTypeChangeActivity extends BaseActivity implements TrailerTypeChangeView {

    @BindView(R.id.btn_open_trailer_type)
    Button mTrailerTypeOpen;
    @BindView(R.id.btn_enclosed_trailer_type)
    Button mTrailerTypeEnclosed;
    @BindView(R.id.switch_trailer_type)
    SwitchCompat mTrailerTypeSwitch;
    @BindView(R.id.trailer_type_cv_icon)
    ImageView mTrailerTypeIcon;

    @BindView(R.id.loading_view)
    LoadingTextIndicator loadingView;

    /**
     * Shared with the callbacks and the listener, which reach this screen through its view field.
     */
    public ProcessDataHolder presenter;
    /**
     * Set in onRestoreInstanceState; when true, onResume skips the user load.
     */
    public boolean restoredState;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_trailer_type_change;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(getString(R.string.activity_trailer_type_change_title));
        AuthManager userRepository = AppProviders.provideAuthManager();
        ProcessDataHolder holder = new ProcessDataHolder(4, false);
        holder.repository = userRepository;
        presenter = holder;
        // While view is set, isViewAttached allows the callbacks to update this screen.
        holder.view = this;
        if (!restoredState) {
            // No listener is attached yet at this point, so setChecked here only shows the
            // starting value and sends nothing.
            boolean enclosedType = (boolean) getExtraValue(savedInstanceState, "EXTRA_ENCLOSED_TRAILER_TYPE");
            mTrailerTypeSwitch.setChecked(enclosedType);
            mTrailerTypeIcon.setImageDrawable(enclosedType ? ContextCompat.getDrawable(this, R.drawable.ic_trailer_type_enclosed)
                    : ContextCompat.getDrawable(this, R.drawable.ic_trailer_type_open));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Callbacks that arrive after destruction find no view and skip every UI step.
        presenter.view = null;
    }

    @OnClick(R.id.btn_open_trailer_type)
    public void onOpenTrailerTypeTap() {
        // Once the change listener is attached, this triggers a save and a view update through it;
        // before that, only the switch moves.
        mTrailerTypeSwitch.setChecked(false);
    }

    @OnClick(R.id.btn_enclosed_trailer_type)
    public void onEnclosedTrailerTypeTap() {
        mTrailerTypeSwitch.setChecked(true);
    }

    /**
     * The chosen type's button turns black and stops accepting clicks, the other button turns
     * secondary-coloured and clickable, and the icon follows the chosen type. For example, true
     * disables the enclosed button and shows the enclosed icon.
     */
    public final void updateTrailerTypeViews(boolean isTypeEnclosed) {
        if (isTypeEnclosed) {
            mTrailerTypeSwitch.setChecked(true);
            mTrailerTypeOpen.setClickable(true);
            mTrailerTypeOpen.setTextColor(ContextCompat.getColor(this, R.color.secondary_text));
            mTrailerTypeEnclosed.setClickable(false);
            mTrailerTypeEnclosed.setTextColor(ContextCompat.getColor(this, R.color.black_text));
            mTrailerTypeIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_trailer_type_enclosed));

        } else {
            mTrailerTypeSwitch.setChecked(false);
            mTrailerTypeOpen.setClickable(false);
            mTrailerTypeOpen.setTextColor(ContextCompat.getColor(this, R.color.black_text));
            mTrailerTypeEnclosed.setClickable(true);
            mTrailerTypeEnclosed.setTextColor(ContextCompat.getColor(this, R.color.secondary_text));
            mTrailerTypeIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_trailer_type_open));
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The Boolean wrapper can be null when the key is absent, and then the fresh-start path in
        // onResume loads the user instead.
        Boolean checkedStateOnStart = (Boolean) getExtraValue(savedInstanceState, "EXTRA_TRAILER_TYPE_STATE");
        if (checkedStateOnStart != null) {
            restoredState = true;
            updateTrailerTypeViews(checkedStateOnStart);
            mTrailerTypeSwitch.setChecked(checkedStateOnStart);
            // The listener is attached after setChecked so that restoring the value does not send
            // it to the server again.
            mTrailerTypeSwitch.setOnCheckedChangeListener(new TrailerTypeChangeListener(this));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Shows the loading message, then fetches the user on an io thread and handles the result
        // on the main thread. Kind 0 handles the user and kind 1 handles the error.
        if (!restoredState && presenter.isViewAttached()) {
            String message = ((Context) presenter.view).getString(R.string.loader_message_loading);
            ((TrailerTypeChangeActivity) presenter.view).loadingView.showMessage(message);
            ((AuthManager) presenter.repository).getUser(NetworkUtils.isNetworkAvailable())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TrailerTypeResultCallback(presenter, 0), new TrailerTypeResultCallback(presenter, 1));
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Saves the switch position; onRestoreInstanceState reads it back under the same key.
        outState.putBoolean("EXTRA_TRAILER_TYPE_STATE", mTrailerTypeSwitch.isChecked());
        super.onSaveInstanceState(outState);
    }
}
