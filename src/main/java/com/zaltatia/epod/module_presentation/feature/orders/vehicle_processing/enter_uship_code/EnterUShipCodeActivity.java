/*
 * Collects a uShip code for the active order, shows the report step progress, and offers a skip
 * link when the presenter's helper allows it. A text watcher enables the confirm button only while
 * the trimmed input is non-empty, and both the button and the keyboard's Done action go to
 * onSubmit. Empty input shakes the field, while a real code is stored on the presenter's helper
 * and on the active order and an analytics event is sent. A location request is then started with
 * a PresenterAction holding the presenter. The skip link starts the same request without storing a
 * code. onCreate must build the presenter before anything reads presenter.view or its helper.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.enter_uship_code;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_inspection_report.ReportProgressView;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActiveOrderHolder;
import unnamed.AnalyticsManager;
import unnamed.AnalyticsTracker;
import unnamed.AppProviders;
import unnamed.AppServiceHub;
import unnamed.LocationFetcher;
import unnamed.BasePresenter;
import unnamed.BaseMvpActivity;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import unnamed.EnterCodeView;
import unnamed.KeyboardUtils;
import unnamed.PresenterAction;
import unnamed.ProcessingScreenPresenter;
import unnamed.MultiModeDelegate;
import unnamed.CustomerReviewSteps;
import unnamed.ReportStep;
import unnamed.AppUtils2;
import unnamed.NumberedLabel;
import unnamed.ScopeWrapper;
import unnamed.TextObservables;

public class EnterUShipCodeActivity extends BaseMvpActivity implements EnterCodeView {
    /**
     * Equal to RESULT_CANCELED; it is the result set when the user backs out of this screen.
     */
    public static final int DEFAULT_RESULT = RESULT_CANCELED;

    /**
     * Holds the text-change subscription made in onCreate so that onDestroy can stop it.
     */
    public final CompositeSubscription disposables = new CompositeSubscription();
    @BindView(R.id.edit_text_card_input)
    TextView uShipCodeView;
    @BindView(R.id.text_view_skip_label)
    TextView skipLabelView;
    @BindView(R.id.text_view_skip)
    TextView skipButton;
    /**
     * Created in onCreate; onSubmit, the skip listener and onStop all dereference it, so they
     * depend on onCreate having run first.
     */
    public ProcessingScreenPresenter presenter;
    public LoadingTextIndicator loadingIndicator;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_enter_uship_code;
    }

    @Override
    public final void onSubmit() {
        // Trimming makes whitespace-only input count as empty, the same rule the text watcher
        // uses; for example "   " becomes "" and takes the shake branch.
        String code = uShipCodeView.getText().toString().trim();

        // This check is needed because the Done key calls onSubmit even while the confirm button
        // is disabled.
        if (TextUtils.isEmpty(code)) {
            Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
            uShipCodeView.startAnimation(shake);
            uShipCodeView.requestFocus();
            KeyboardUtils.hideKeyboard(this, uShipCodeView);
        } else {
            // The code is written in two places, the presenter's helper and the shared active
            // order, so either can be read later.
            presenter.vehicleProcessingHelper.setUShipCode(code);
            ((Order) ActiveOrderHolder.current.order).setUshipCode(code);

            AppServiceHub hub = AppServiceHub.getInstance();
            AnalyticsManager.getInstance().tracker.trackEvent("ODL uShip Code Added",
                    AnalyticsManager.toEventProperties(hub.getOrderProperties()));

            ScopeWrapper scheduler = AppProviders.defaultScope;
            // The skip link in onCreate makes this same request; here it runs only after a
            // non-empty code has been stored.
            new LocationFetcher(13).requestLocation(1, new PresenterAction(presenter, (Activity) presenter.view, 3));
        }
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The result is RESULT_CANCELED, and the shared CustomerReviewSteps.DEFAULT that onCreate
        // reads for the progress view is stepped down.
        setResult(DEFAULT_RESULT);
        CustomerReviewSteps.DEFAULT.stepDown();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        String title = getString(R.string.screen_title_enter_uship_code);
        setToolbarTitle(title);
        // The presenter is created and given this view before the progress and skip blocks below,
        // because both read presenter.view.
        presenter = new ProcessingScreenPresenter();
        presenter.view = this;
        loadingIndicator = (LoadingTextIndicator) findViewById(R.id.loading_view);

        // The step following the last recorded one is marked as the current step
        ArrayList<ReportStep> steps = new ArrayList<>();
        MultiModeDelegate progress = CustomerReviewSteps.DEFAULT;
        NumberedLabel lastStep = progress.getSelectedStep();
        // The step after the selected one becomes current; a selected step with index 2 gives 3,
        // and no selected step gives 0.
        int currentIndex = lastStep == null ? 0 : lastStep.index + 1;
        // This call comes before the loop so that the loop iterates progress.state as it stands
        // after the call.
        progress.reloadIfPending();
        for (NumberedLabel step : (List<NumberedLabel>) progress.state) {
            // Only the step whose index equals currentIndex is flagged as current; each step's
            // label and selected flag are carried over as they are.
            steps.add(new ReportStep(step.index == currentIndex, step.label, step.selected));
        }
        ((ReportProgressView) ((EnterUShipCodeActivity) presenter.view).findViewById(R.id.report_progress_view))
                .setSteps(steps);

        Order order = (Order) ActiveOrderHolder.current.order;
        // When canSkip is false these views are left as the layout declares them.
        if (presenter.vehicleProcessingHelper.canSkip(order)) {
            EnterUShipCodeActivity view = (EnterUShipCodeActivity) presenter.view;
            view.skipButton.setVisibility(View.VISIBLE);
            view.skipLabelView.setVisibility(View.VISIBLE);
            TextView skipButton = view.skipButton;
            // OR-ing in the flag underlines the link and keeps the paint flags already set.
            skipButton.setPaintFlags(skipButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            view.skipButton.setOnClickListener(v -> new LocationFetcher(13).requestLocation(1, new PresenterAction(presenter, this, 3)));
        }

        setupToolbar();

        setPrimaryButtonText(getString(R.string.confirm));
        setPrimaryButtonColor(R.color.green);
        setBottomBarColor(R.color.transparent);
        setupBottomBar();

        uShipCodeView.setHint(R.string.enter_uship_code_hint);
        uShipCodeView.setMaxLines(1);
        uShipCodeView.setPadding(AppUtils2.dpToPixelsInt(4), 0, AppUtils2.dpToPixelsInt(4),
                AppUtils2.dpToPixelsInt(14));
        uShipCodeView.setSingleLine(true);
        uShipCodeView.setImeActionLabel("DONE", EditorInfo.IME_ACTION_DONE);
        // This caps input at 32 characters.
        uShipCodeView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32)});
        // Done submits and consumes the event; other actions return false so they keep their
        // default handling.
        uShipCodeView.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onSubmit();
                handled = true;
            }

            return handled;
        });

        // Each text change re-evaluates the confirm button; "ab " trims to "ab" and enables it,
        // while "  " disables it. The map has a side effect, and the empty subscribe() is what
        // makes it run.
        Subscription w = TextObservables.observeText(uShipCodeView).toObservable().map(CharSequence::toString).map(
                (String text) -> {
                    boolean validButtonVisibility = false;

                    if (!TextUtils.isEmpty(text.trim())) {
                        validButtonVisibility = true;
                    }

                    setPrimaryButtonEnabled(validButtonVisibility);

                    return text;
                }
        ).subscribe();
        // Added here so that onDestroy stops the text watcher.
        disposables.add(w);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    @Override
    public final void onStop() {
        super.onStop();
        CompositeSubscription subscriptions = presenter.subscriptions;
        // The presenter's subscriptions are cleared when the screen stops, and only if it has any.
        if (subscriptions.hasSubscriptions()) {
            subscriptions.clear();
        }
    }
}
