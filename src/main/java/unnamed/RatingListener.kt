package unnamed

import android.view.View
import android.view.ViewGroup

import com.zaltatia.epod.module_presentation.feature.survey.SurveyGenericActivity

/**
 * A tap on one of the rating icons: that icon becomes the answer (its tag true, the others false)
 * and the question's option listener hears of it.
 */
class RatingListener(
    private val listener: View.OnClickListener,
    private val activity: SurveyGenericActivity,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val ratings = view.parent as ViewGroup
        for (i in 0 until ratings.childCount) {
            val icon = ratings.getChildAt(i)
            icon.tag = icon === view
            icon.alpha = if (icon === view) 1f else 0.4f
        }
        listener.onClick(view)
    }
}
