/*
 * Handles one answered survey question. It sends a "Survey Answer" event with the question's
 * title, the chosen answers and the free text. Then it either moves the shared SurveyFlow index on
 * and opens the next question, or, after the last question, sends "Survey Finish", resets the
 * index and returns to the orders. Both paths close the current question screen.
 */
package unnamed

import android.content.Intent

import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity
import com.zaltatia.epod.module_presentation.feature.survey.SurveyGenericActivity
import com.zaltatia.epod.module_presentation.feature.survey.feedbacksurvey.FeedbackSurveyIntroActivity

/**
 * What the feedback survey does with an answer: reports it, then shows the next question, or after
 * the last one reports the survey finished and goes back to the orders.
 */
class FeedbackSurveyHandler(private val intro: FeedbackSurveyIntroActivity, private val index: Int) :
    Function4<SurveyGenericActivity, SurveyQuestionSpecs, List<String>, String?, Unit> {

    override fun invoke(screen: SurveyGenericActivity, question: SurveyQuestionSpecs, answers: List<String>, other: String?) {
        val tracker = Analytics.getInstance().tracker
        tracker.track(
            "Survey Answer",
            hashMapOf<String, Any?>("Survey" to "Role & Sentiment", "From" to intro.comingFrom, "Question" to question.title,
                "Answers" to answers, "Other" to other),
        )
        // With three questions, indexes 0 and 1 move on, and index 2 finishes the survey.
        if (SurveyFlow.currentIndex < SurveyFlow.questions.size - 1) {
            SurveyFlow.currentIndex++
            AppScreens.openSurvey(screen)
        } else {
            tracker.track("Survey Finish", hashMapOf<String, Any?>("Survey" to "Role & Sentiment", "From" to intro.comingFrom))
            SurveyFlow.currentIndex = 0
            val orders = OrdersActivity.createIntent(screen, null, null, false, false, false)
            // Clear-top with single-top reuses an orders screen already in the back stack instead
            // of adding another.
            orders.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            screen.startActivity(orders)
        }
        screen.finish()
    }
}
