/*
 * Opening screen of the feedback survey. On creation it stores the current time under
 * PREF_LAST_TIME_FEEDBACK_SURVEY_SHOWN and keeps the EXTRA_COMING_FROM value. It then gives the
 * primary button a SurveyIntroClickListener of kind 0 and the secondary button one of kind 1, both
 * built with this activity.
 */
package com.zaltatia.epod.module_presentation.feature.survey.feedbacksurvey;

import android.os.Bundle;
import android.view.View;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.core.BaseActivity;

import java.util.Date;

import unnamed.AppProviders;
import unnamed.AppScreens;
import unnamed.CommonExtensionsKt;
import unnamed.SurveyIntroClickListener;
import kotlin.Lazy;
import rx.subscriptions.CompositeSubscription;

public final class FeedbackSurveyIntroActivity extends BaseActivity {
    public static final int DEFAULT_STATE;
    public final Object primaryButton$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.primary_button);

    public final Object secondaryButton$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.secondary_button);

    public final AppScreens scope = AppProviders.provideSessionStore();
    public final CompositeSubscription disposables = new CompositeSubscription();
    /**
     * Never null after onCreate, because a missing extra is replaced with an empty string.
     */
    public String comingFrom = "";

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_survey_feedback_initial;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The timestamp is written with apply, so it is saved asynchronously. It is written on
        // every onCreate, which includes recreation after a configuration change.
        AppProviders.provideLogger().preferences.edit().putLong("PREF_LAST_TIME_FEEDBACK_SURVEY_SHOWN", new Date().getTime()).apply();
        String stringExtra = getIntent().getStringExtra("EXTRA_COMING_FROM");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.comingFrom = stringExtra;
        CommonExtensionsKt.setClickListener((View) ((Lazy) this.primaryButton$delegate).getValue(), new SurveyIntroClickListener(this, 0));
        CommonExtensionsKt.setClickListener((View) ((Lazy) this.secondaryButton$delegate).getValue(), new SurveyIntroClickListener(this, 1));
    }

    @Override
    public final void onDestroy() {
        this.disposables.clear();
        super.onDestroy();
    }
}
