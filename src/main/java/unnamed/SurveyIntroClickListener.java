/*
 * Kotlin click handler whose action picks the outcome on the feedback-survey intro screen,
 * ignoring the invoke argument and returning KotlinUnit.instance from each branch. Action 0 starts
 * the survey, 1 finishes the activity, and any other value returns to the orders screen.
 */
package unnamed;

import android.content.Intent;

import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.module_presentation.feature.survey.SurveyQuestionType;
import com.zaltatia.epod.module_presentation.feature.survey.feedbacksurvey.FeedbackSurveyIntroActivity;

import java.util.HashMap;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SurveyIntroClickListener implements Function1 {
    public final int action;
    public final FeedbackSurveyIntroActivity activity;

    public SurveyIntroClickListener(FeedbackSurveyIntroActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object o) {
        final FeedbackSurveyIntroActivity activity = this.activity;

        KotlinUnit uNIT = KotlinUnit.instance;

        switch (action) {
            case 0: {
                int defaultState = FeedbackSurveyIntroActivity.DEFAULT_STATE;

                // The start event is tracked with the survey name and activity.comingFrom under
                // the keys Survey and From, through the AnalyticsTracker held by
                // DelegatingHandler.
                HashMap properties = CommonHelpers.mapOfPairs("Survey", "Role & Sentiment", "From", activity.comingFrom);
                ((AnalyticsTracker) DelegatingHandler.getInstance().target).track("Survey Start", properties);

                // The three questions, multiple choice, single choice and rating, each get a
                // FeedbackSurveyHandler bound to the activity with its own index 0, 1 or 2.
                SurveyQuestionSpecs question1 = new SurveyQuestionSpecs(SurveyQuestionType.MULTI_CHOICE, "What is your role?", "(check all that apply)", Arrays.asList("Owner", "Driver", "Supervisor", "Dispatcher", "Accountant"), "Other", "What is your role?", "Role", new FeedbackSurveyHandler(activity, 0));
                SurveyQuestionSpecs question2 = new SurveyQuestionSpecs(SurveyQuestionType.SINGLE_CHOICE, "Is Acme.Haul your\nprimary ePOD app?", Arrays.asList("Yes", "No, I don’t have a primary app"), "What other app do you use?", "Other App", new FeedbackSurveyHandler(activity, 1), 4);
                SurveyQuestionSpecs question3 = new SurveyQuestionSpecs(SurveyQuestionType.RATING, "How satisfied are you generally with the Acme.Haul’ Driver app?", Arrays.asList("Not satisfied at all", "Not satisfied", "Neutral", "Satisfied", "Very satisfied"), "What could we do better?", "Your Notes", new FeedbackSurveyHandler(activity, 2), 20);

                List questions = Arrays.asList(question1, question2, question3);
                // The question list and index are static in SurveyFlow, so they are set before
                // openSurvey and replace any survey left from an earlier start, beginning at the
                // first question.
                SurveyFlow.questions = questions;
                SurveyFlow.currentIndex = 0;
                AppScreens.openSurvey(activity);

                return uNIT;
            }
            case 1: {
                int defaultState = FeedbackSurveyIntroActivity.DEFAULT_STATE;
                activity.finish();

                return uNIT;
            }
            default: {
                Intent intent = OrdersActivity.createIntent(activity, null, null, false, false, false);
                // An existing orders screen is reused and activities above it are cleared.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);

                return uNIT;
            }
        }

    }
}
