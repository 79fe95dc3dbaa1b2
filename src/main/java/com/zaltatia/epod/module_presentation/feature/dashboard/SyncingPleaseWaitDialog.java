/*
 * Frameless, untitled dialog shown while a sync runs. Once its views are bound it starts a looping
 * breathing animation. It subscribes on the main thread to SyncStatusUiEvent from the app event
 * bus, so DashboardEventHandler can move the progress bar or dismiss the dialog. After 20 seconds
 * it switches to a long-wait message with a return button. The subscription is kept in disposables
 * and cleared when the fragment is destroyed.
 */
package com.zaltatia.epod.module_presentation.feature.dashboard;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.rxevents.SyncStatusUiEvent;

import unnamed.AppEventBus;
import unnamed.ErrorAction;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.PleaseWaitClickListener;
import android.view.animation.AccelerateDecelerateInterpolator;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SyncingPleaseWaitDialog extends DialogFragment {
    /**
     * These fields are filled by ButterKnife.bind in onViewCreated, so they are null until then.
     * They are package-private so the binding class can assign them.
     */
    @BindView(R.id.view_breathing)
    View breathingView;

    @BindView(R.id.button_close)
    TextView closeButton;

    @BindView(R.id.description)
    TextView descriptionView;

    @BindView(R.id.progress_bar)
    ProgressBar progressView;

    @BindView(R.id.button_return)
    View returnButton;

    @BindView(R.id.title)
    TextView titleView;

    /**
     * Holds the event-bus subscription; clear unsubscribes it and leaves the container usable.
     */
    public final CompositeSubscription disposables = new CompositeSubscription();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window feature 1 is FEATURE_NO_TITLE, which must be requested before content is added.
        // ColorDrawable(0) makes the window background fully transparent.
        getDialog().requestWindowFeature(1);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setStyle(2, android.R.style.Theme);
        return inflater.inflate(R.layout.fragment_dialog_please_wait_syncing, container);
    }

    @Override
    public final void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        this.closeButton.setText("{gmd_close}");
        this.returnButton.setOnClickListener(new PleaseWaitClickListener(this, 0));
        this.closeButton.setOnClickListener(new PleaseWaitClickListener(this, 1));
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_breathing);
        // Repeat mode 2 (REVERSE) with count -1 (INFINITE) makes the breathing animation pulse
        // back and forth indefinitely.
        animation.setRepeatMode(2);
        animation.setRepeatCount(-1);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        this.breathingView.startAnimation(animation);

        // Kind 1 sends events to the sync-status branch of DashboardEventHandler, and observeOn
        // keeps its view updates on the main thread.
        Subscription subscription = AppEventBus.INSTANCE.observe(SyncStatusUiEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new DashboardEventHandler(this, 1), new ErrorAction(16));

        disposables.add(subscription);

        // Posted on titleView, so it runs on the UI thread 20000 ms (20 s) after the view is
        // created.
        this.titleView.postDelayed(new DashboardRunnable(this, 2), 20000);
    }
}
