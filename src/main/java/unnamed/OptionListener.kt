package unnamed

import android.view.View
import androidx.cardview.widget.CardView

import com.zaltatia.epod.module_presentation.feature.survey.SurveyGenericActivity

/**
 * Taps on a survey question's answers: 0 a multiple-choice option, 1 its "other" option, 2 a
 * single-choice option, 3 its "other" option, 4 a rating.
 */
class OptionListener(private val activity: SurveyGenericActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> SurveyGenericActivity.toggleOption(view as CardView)
            1 -> {
                SurveyGenericActivity.toggleOption(view as CardView)
                activity.setOtherOptionVisible(view.tag == true)
            }
            2 -> {
                activity.selectSingleChoice(view as CardView)
                activity.setOtherOptionVisible(false)
            }
            3 -> {
                activity.selectSingleChoice(view as CardView)
                activity.setOtherOptionVisible(true)
            }
        }
        activity.updateSubmitState()
    }
}
