/*
 * Shows one survey question at a time and collects its answer, driven by the shared SurveyFlow
 * question list and current index. onCreate builds a step bar, the texts and, depending on the
 * question type, a list of option cards or a five-icon rating row. Selection state lives in each
 * option view's tag as a Boolean, which toggleOption and selectSingleChoice write and the answer
 * getters, updateSubmitState and onActionButtonClick read. The submit button starts disabled and
 * is re-enabled only once the tags or the "other" text make an answer complete; submitting passes
 * the answers to the question's onAnswered callback.
 */
package com.zaltatia.epod.module_presentation.feature.survey

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import cars.ship.epod.mobile.R
import com.zaltatia.epod.module_presentation.core.BaseActivity
import com.zaltatia.epod.module_presentation.widgets.InputField
import com.zaltatia.epod.module_presentation.widgets.WidgetExtensionsKt.dpToPx
import unnamed.OptionListener
import unnamed.RatingListener
import unnamed.SurveyFlow
import unnamed.SurveyQuestionSpecs
import unnamed.TextChangesOnSubscribe
import rx.Observable
import unnamed.hideSoftKeyboard
import unnamed.lazyActivityView
import unnamed.setViewVisible
import rx.subscriptions.CompositeSubscription

class SurveyGenericActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_survey_generic

    private val stepIndicator by lazyActivityView<LinearLayout>(this, R.id.progress_bar)
    private val questionNumber by lazyActivityView<TextView>(this, R.id.question_number)
    private val titleView by lazyActivityView<TextView>(this, R.id.title)
    private val subtitleView by lazyActivityView<TextView>(this, R.id.subtitle)
    private val otherLabel by lazyActivityView<TextView>(this, R.id.label_other_option)
    val otherInputField by lazyActivityView<InputField>(this, R.id.input_other_option_descr)
    val multiChoiceOptions by lazyActivityView<LinearLayout>(this, R.id.options_multi_choice)
    val singleChoiceOptions by lazyActivityView<LinearLayout>(this, R.id.options_single_choice)
    private val ratingOptions by lazyActivityView<ConstraintLayout>(this, R.id.options_rating)

    /**
     * Assigned at the start of onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var question: SurveyQuestionSpecs

    /**
     * Holds the "other" text subscription made in onCreate so onDestroy can clear it.
     */
    private val disposables = CompositeSubscription()

    // Option label matching the selected rating icon, if any
    val ratingAnswer: String?
        get() {
            // The index counts every child of the rating layout, so it maps to an option only if
            // the tagged icon's child position matches its option's position.
            ratingOptions.children.forEachIndexed { index, view ->
                if ((view.tag as? Boolean) == true) {
                    // getOrNull yields null instead of throwing when the index is past the
                    // options, e.g. the third child tagged with only two options returns null.
                    return question.options?.getOrNull(index)
                }
            }
            return null
        }

    // Text of the selected single choice card, if any
    val singleChoiceAnswer: String?
        get() {
            for (view in singleChoiceOptions.children) {
                if ((view.tag as? Boolean) == true) {
                    // Assumes each card's second child is its label, with the checkbox image at
                    // index 0, as the inflated option layout is used here.
                    return ((view as ViewGroup).getChildAt(1) as TextView).text.toString()
                }
            }
            return null
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Requires SurveyFlow.currentIndex to be a valid index into SurveyFlow.questions,
        // otherwise this throws.
        question = SurveyFlow.questions[SurveyFlow.currentIndex]

        setSubmitText(if (SurveyFlow.currentIndex == SurveyFlow.questions.size - 1) "Finish" else "Next")

        setStatusBarColor(R.color.transparent)
        setupToolbar()

        // Starts disabled because no option is selected yet; updateSubmitState re-enables it
        // later.
        disableSubmitButtons()

        val context = stepIndicator.context
        // Adds one 53x5 dp bar per question with a 4 dp gap after all but the last; bars up to and
        // including the current one are marked selected, e.g. with four questions and index 1 the
        // first two are selected.
        repeat(SurveyFlow.questions.size) {
            val line = View(context)
            val width = dpToPx(53)
            val height = dpToPx(5)
            val layoutParams = LinearLayout.LayoutParams(width, height)
            if (it != SurveyFlow.questions.size - 1) {
                layoutParams.marginEnd = dpToPx(4)
            }
            line.layoutParams = layoutParams
            line.setBackgroundResource(
                if (it <= SurveyFlow.currentIndex) R.drawable.background_stepper_selected
                else R.drawable.background_stepper_not_selected
            )
            stepIndicator.addView(line)
        }

        // Shown 1-based, so index 0 displays "Question 1".
        questionNumber.text = "Question ${SurveyFlow.currentIndex + 1}"

        titleView.text = question.title
        titleView.visibility = if (question.title.isNotEmpty()) View.VISIBLE else View.GONE

        subtitleView.text = question.subtitle
        // Hidden both when the subtitle is null and when it is empty.
        subtitleView.visibility = when {
            question.subtitle?.isNotEmpty() == true -> View.VISIBLE
            else -> View.GONE
        }

        otherLabel.text = question.otherOptionLabel
        otherInputField.setHint(question.otherOptionHint)

        when (question.type) {
            SurveyQuestionType.MULTI_CHOICE -> {
                // With null options nothing is shown and the submit button stays disabled, since
                // updateSubmitState finds no selection.
                if (question.options != null) {
                    multiChoiceOptions.setViewVisible()
                    question.options!!.forEach {
                        // Inflating with the parent but attachToRoot false gives the card
                        // LinearLayout params, which the cast below relies on.
                        val layout = layoutInflater.inflate(
                            R.layout.activity_survey_generic_option,
                            multiChoiceOptions,
                            false
                        ) as CardView
                        layout.setBackgroundResource(R.drawable.fancy_switch_background_no_border)

                        layout.getChildAt(0).run {
                            this as ImageView
                            this.setImageResource(R.drawable.rounded_rect_white_silver_border)
                        }

                        layout.findViewById<TextView>(R.id.text).text = it
                        layout.setOnClickListener(OptionListener(this, 0))

                        // Checked before addView, so only the first card gets the 16 dp top
                        // margin.
                        if (multiChoiceOptions.childCount == 0) {
                            val params = layout.layoutParams as LinearLayout.LayoutParams
                            params.topMargin = dpToPx(16)
                            layout.layoutParams = params
                        }

                        multiChoiceOptions.addView(layout)
                    }
                    // Appends one extra card for the "other" choice after the regular options; it
                    // carries a different listener argument than the regular cards.
                    val otherLayout = layoutInflater.inflate(
                        R.layout.activity_survey_generic_option,
                        multiChoiceOptions,
                        false
                    ) as CardView
                    otherLayout.setBackgroundResource(R.drawable.fancy_switch_background_no_border)

                    otherLayout.getChildAt(0).run {
                        this as ImageView
                        this.setImageResource(R.drawable.rounded_rect_white_silver_border)
                    }

                    val otherText = otherLayout.findViewById<TextView>(R.id.text)
                    // The "other" card's label is question.otherOption, and when tagged it is
                    // reported like any other option text.
                    otherText.text = question.otherOption

                    otherLayout.setOnClickListener(OptionListener(this, 1))
                    multiChoiceOptions.addView(otherLayout)
                }
            }
            SurveyQuestionType.SINGLE_CHOICE -> {
                if (question.options != null) {
                    singleChoiceOptions.setViewVisible()
                    question.options!!.forEach {
                        val layout = layoutInflater.inflate(
                            R.layout.activity_survey_generic_option,
                            singleChoiceOptions,
                            false
                        ) as CardView
                        layout.setBackgroundResource(R.drawable.fancy_switch_background_no_border)

                        layout.getChildAt(0).run {
                            this as ImageView
                            this.setImageResource(R.drawable.circle_white_silver_border)
                        }

                        layout.findViewById<TextView>(R.id.text).text = it
                        layout.setOnClickListener(OptionListener(this, 2))

                        if (singleChoiceOptions.childCount == 0) {
                            val params = layout.layoutParams as LinearLayout.LayoutParams
                            params.topMargin = dpToPx(16)
                            layout.layoutParams = params
                        }

                        singleChoiceOptions.addView(layout)
                    }
                    val otherLayout = layoutInflater.inflate(
                        R.layout.activity_survey_generic_option,
                        singleChoiceOptions,
                        false
                    ) as CardView
                    otherLayout.setBackgroundResource(R.drawable.fancy_switch_background_no_border)

                    otherLayout.getChildAt(0).run {
                        this as ImageView
                        this.setImageResource(R.drawable.circle_white_silver_border)
                    }

                    val otherText = otherLayout.findViewById<TextView>(R.id.text)
                    otherText.text = question.otherOption

                    otherLayout.setOnClickListener(OptionListener(this, 3))
                    singleChoiceOptions.addView(otherLayout)
                }
            }
            SurveyQuestionType.RATING -> {
                if (question.options != null) {
                    ratingOptions.setViewVisible()

                    // One listener is shared by all five icons, each wrapped with its own position
                    // 0 to 4.
                    val listener = OptionListener(this, 4)

                    val ratingWorst = findViewById<ImageView>(R.id.rating_worst)
                    val ratingBad = findViewById<ImageView>(R.id.rating_bad)
                    val ratingOk = findViewById<ImageView>(R.id.rating_ok)
                    val ratingGood = findViewById<ImageView>(R.id.rating_good)
                    val ratingExcellent = findViewById<ImageView>(R.id.rating_excellent)

                    val ratingLabelWorst = findViewById<TextView>(R.id.rating_label_worst)
                    val ratingLabelExcellent = findViewById<TextView>(R.id.rating_label_excellent)

                    // Only the end labels are filled, from the first and last option, falling back
                    // to empty text when the list is empty.
                    ratingLabelWorst.text = question.options?.firstOrNull() ?: ""
                    ratingLabelExcellent.text = question.options?.lastOrNull() ?: ""

                    ratingWorst.setOnClickListener(RatingListener(listener, this, 0))
                    ratingBad.setOnClickListener(RatingListener(listener, this, 1))
                    ratingOk.setOnClickListener(RatingListener(listener, this, 2))
                    ratingGood.setOnClickListener(RatingListener(listener, this, 3))
                    ratingExcellent.setOnClickListener(RatingListener(listener, this, 4))
                }
            }
        }

        // Re-evaluate the submit state whenever the "other" text changes
        disposables.add(
            Observable.create(TextChangesOnSubscribe(otherInputField.editText, 5))
                .skip(1)
                .doOnNext { updateSubmitState() }
                .subscribe()
        )
    }

    /**
     * Clearing the subscriptions stops the text listener from calling updateSubmitState after the
     * activity is gone.
     */
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Overridden without calling super, so the back key does nothing on this screen.
     */
    override fun onBackPressed() {
        // Going back to previous questions is not allowed
    }

    /**
     * Clears every card's tag and look first, so at most one single choice card is tagged true
     * afterwards; every child is cast to CardView, so the container must hold only option cards.
     */
    fun selectSingleChoice(view: CardView) {
        singleChoiceOptions.children.forEach {
            it.setBackgroundResource(R.drawable.fancy_switch_background_no_border)
            ((it as CardView).getChildAt(0) as ImageView).setImageResource(R.drawable.circle_white_silver_border)
            it.tag = false
        }

        view.setBackgroundResource(R.drawable.fancy_switch_background_dark_two_border)
        (view.getChildAt(0) as ImageView).setImageResource(2131231706)
        view.tag = true
    }

    /**
     * The order of the cases matters: a visible but empty "other" field blocks submission even
     * when an option is selected.
     */
    fun updateSubmitState() {
        val canSubmit = when {
            otherInputField.visibility == View.VISIBLE &&
                otherInputField.get().isEmpty() -> false

            // True when at least one multi choice card is tagged true.
            question.type == SurveyQuestionType.MULTI_CHOICE &&
                multiChoiceOptions.children
                    .mapNotNull {
                        if ((it.tag as? Boolean) == true) {
                            ((it as ViewGroup).getChildAt(1) as TextView).text.toString()
                        } else {
                            null
                        }
                    }
                    .toList()
                    .isNotEmpty() -> true

            question.type == SurveyQuestionType.SINGLE_CHOICE &&
                singleChoiceAnswer != null -> true

            question.type == SurveyQuestionType.RATING &&
                ratingAnswer != null -> true

            else -> false
        }
        // submitButton2 may be null, so it is only updated when present.
        if (canSubmit) enableSubmitButtons() else disableSubmitButtons()
        submitButton2?.isEnabled = canSubmit
    }

    /**
     * Repeats the empty "other" check so a tap still reports the error even if the button was left
     * enabled.
     */
    override fun onActionButtonClick() {
        if (otherInputField.visibility == View.VISIBLE &&
            otherInputField.get().isEmpty()
        ) {
            otherInputField.showError("Required")
            return
        }

        // Disabled before onAnswered runs, so a repeated tap cannot pass the answers twice.
        submitButton2?.isEnabled = false

        question.onAnswered.invoke(
            this, question, when (question.type) {
                // Single choice and rating yield a list of zero or one label.
                SurveyQuestionType.SINGLE_CHOICE -> singleChoiceAnswer?.let { listOf(it) }.orEmpty()
                // Lists the labels of all tagged cards in display order, including the "other"
                // card's label when it is tagged.
                SurveyQuestionType.MULTI_CHOICE -> multiChoiceOptions.children
                    .mapNotNull {
                        if ((it.tag as? Boolean) == true) {
                            ((it as ViewGroup)
                                .getChildAt(1) as TextView)
                                .text.toString()
                        } else {
                            null
                        }
                    }
                    .toList()
                SurveyQuestionType.RATING -> ratingAnswer?.let { listOf(it) }.orEmpty()
            },
            if (otherInputField.get().isNotEmpty()) otherInputField.get() else null
        )
    }

    /**
     * Hiding clears the field, so onActionButtonClick then passes null as the free text and
     * updateSubmitState no longer blocks on it.
     */
    fun setOtherOptionVisible(visible: Boolean) {
        otherLabel.visibility = if (visible) View.VISIBLE else View.GONE
        otherInputField.visibility = if (visible) View.VISIBLE else View.GONE

        if (visible) {
            otherInputField.requestFocus()
        } else {
            otherInputField.clearText()
            hideSoftKeyboard()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun toggleOption(view: CardView) {
            val selected = (view.tag as? Boolean) == true

            if (!selected) {
                view.setBackgroundResource(R.drawable.fancy_switch_background_dark_two_border)
                (view.getChildAt(0) as ImageView).setImageResource(R.drawable.ic_rounded_rect_success)
            } else {
                view.setBackgroundResource(R.drawable.fancy_switch_background_no_border)
                (view.getChildAt(0) as ImageView).setImageResource(R.drawable.rounded_rect_white_silver_border)
            }

            view.tag = !selected
        }
    }
}
