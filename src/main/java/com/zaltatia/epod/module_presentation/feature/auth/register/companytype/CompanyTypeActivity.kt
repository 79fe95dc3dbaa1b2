/*
 * Lets a user choose a company type from three option cards (tow, intrastate, other) and returns
 * the choice to the calling screen. Each card click sets companyType, highlights that card and
 * resets the other two, then runs updateOtherInputVisibility and updateSubmitButton in that order.
 * Typing in the "other" field also re-runs updateSubmitButton through an Rx subscription held in
 * disposables, which onDestroy clears. The action button checks the input and finishes with
 * RESULT_OK plus extras, while the DOT link finishes with RESULT_OK and no data.
 */
package com.zaltatia.epod.module_presentation.feature.auth.register.companytype

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import cars.ship.epod.mobile.R

import com.zaltatia.epod.module_presentation.core.BaseActivity
import com.zaltatia.epod.module_presentation.widgets.InputField

import unnamed.hideKeyboard
import unnamed.htmlToSpanned
import unnamed.lazyActivityView
import unnamed.setClickListener
import rx.subscriptions.CompositeSubscription
import rx.Observable
import unnamed.TextChangesOnSubscribe

class CompanyTypeActivity : BaseActivity() {

    companion object {
        const val NO_SELECTION = 0

        /**
         * Both styling helpers cast the card's first child to ImageView, so each option card's
         * layout must put its indicator image at index 0.
         */
        @JvmStatic
        fun resetOptionStyle(
            optionView: CardView) {
            with(optionView) {
                setBackgroundResource(R.drawable.fancy_switch_background_no_border)
                (getChildAt(0) as ImageView).setImageResource(R.drawable.circle_white_silver_border)
            }
        }

        @JvmStatic
        fun highlightOption(
            optionView: CardView) {
            with(optionView) {
                setBackgroundResource(R.drawable.fancy_switch_background_dark_two_border)
                (getChildAt(0) as ImageView).setImageResource(R.drawable.circle_checkmark_green_filled)
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_company_type

    private val backButton by lazyActivityView<View>(R.id.button_back)
    private val haveDotButton by lazyActivityView<TextView>(R.id.button_i_have_dot)
    private val descriptionText by lazyActivityView<TextView>(R.id.text)
    private val towCompanyOption by lazyActivityView<CardView>(R.id.option_tow_company)
    private val intrastateOption by lazyActivityView<CardView>(R.id.option_intrastate_operator)
    private val otherOption by lazyActivityView<CardView>(R.id.option_other)
    private val selectTypeLabel by lazyActivityView<View>(R.id.label_select_type)
    private val companyTypeInput by lazyActivityView<InputField>(R.id.input_company_type)

    /**
     * Starts as NONE, so no card is highlighted and the other-input is hidden until the user taps
     * a card.
     */
    private var companyType = CompanyType.NONE
    private val disposables = CompositeSubscription()

    /**
     * Only the OTHER type is checked, and it needs non-empty text. Any other type, including NONE,
     * goes straight to the result.
     */
    override fun onActionButtonClick() {
        if (companyType == CompanyType.OTHER && otherInput.get().isEmpty()) {
            otherInput.showError("Required")
            return
        } else {
            val data = Intent().apply {
                // The type is sent as its enum ordinal, so the receiver decodes it by declaration
                // order, and reordering CompanyType changes what each number means.
                putExtra("EXTRA_COMPANY_SELECTED", companyType.ordinal)
                // This extra is always sent. For non-OTHER types it is empty, because
                // updateOtherInputVisibility cleared the field when the type changed.
                putExtra("EXTRA_OTHER_COMPANY_TYPE", otherInput.get())
            }
            setResult(RESULT_OK, data)
            finish()
        }
    }

    /**
     * The label and the input are both visible only for OTHER. Switching away from OTHER clears
     * the typed text and hides the keyboard, so that text is lost.
     */
    fun updateOtherInputVisibility() {
        selectTypeLabel.visibility = if (companyType == CompanyType.OTHER) View.VISIBLE else View.GONE
        with(otherInput) {
            visibility = if (companyType != CompanyType.OTHER) View.GONE else View.VISIBLE
            if (companyType == CompanyType.OTHER) {
                requestFocus()
            }
            else {
                clearText()
                hideKeyboard()
            }
        }
    }

    /**
     * TOW and INSTRASTATE always get the enabled style. OTHER gets it only when its text is
     * non-empty, and NONE gets the disabled style.
     */
    fun updateSubmitButton() {
        val isButtonEnabled = when (companyType) {
            CompanyType.TOW, CompanyType.INSTRASTATE -> true
            CompanyType.OTHER -> otherInput.get().isNotEmpty()
            else -> false
        }

        if (isButtonEnabled) setSubmitEnabledStyle(null) else setSubmitDisabledStyle(null)
        submitButton2?.isEnabled = true
    }

    /**
     * Gives access to companyTypeInput under the name used by the validation, visibility and
     * text-change code.
     */
    val otherInput: InputField
        get() = companyTypeInput as InputField

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSubmitText("Continue")
        setStatusBarColor(R.color.transparent)

        showSubmitForSlideMode()
        // The screen opens with NONE selected, so the submit button starts with the disabled
        // style.
        setSubmitDisabledStyle(null)

        // Called while companyType is NONE, so the other-input starts hidden and empty.
        updateOtherInputVisibility()

        with(haveDotButton) {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        with(descriptionText) {
            text = htmlToSpanned(
                "Submitting without a DOT may <br/>" +
                        "exclude you from some shippers’ <br/>" +
                        "loads. <b>To expedite this process, <br/>" +
                        "please select your company type:</b>",
                63
            )
        }

        // Each handler sets the type before restyling and updating, because
        // updateOtherInputVisibility and updateSubmitButton read companyType.
        with(towCompanyOption) {
            setOnClickListener {
                companyType = CompanyType.TOW
                highlightOption(towCompanyOption)
                resetOptionStyle(intrastateOption)
                resetOptionStyle(otherOption)
                updateOtherInputVisibility()
                updateSubmitButton()
            }
        }

        with(intrastateOption) {
            setOnClickListener {
                companyType = CompanyType.INSTRASTATE
                resetOptionStyle(towCompanyOption)
                highlightOption(intrastateOption)
                resetOptionStyle(otherOption)
                updateOtherInputVisibility()
                updateSubmitButton()
            }
        }

        with(otherOption) {
            setOnClickListener {
                companyType = CompanyType.OTHER
                resetOptionStyle(towCompanyOption)
                resetOptionStyle(intrastateOption)
                highlightOption(otherOption)
                updateOtherInputVisibility()
                updateSubmitButton()
            }
        }

        // All three cards start unselected, which matches the initial NONE type.
        resetOptionStyle(intrastateOption)
        resetOptionStyle(towCompanyOption)
        resetOptionStyle(otherOption)

        // Re-evaluate the submit button whenever the "other" text changes
        Observable.create(TextChangesOnSubscribe(otherInput.editText, 5)).skip(1)
            .doOnNext { updateSubmitButton() }
            .subscribe()
            .let(disposables::add)

        backButton.setClickListener { finish() }
        // Returns RESULT_OK without an Intent, so the caller receives no company extras on this
        // path.
        haveDotButton.setClickListener {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Clearing the subscriptions first stops text-change callbacks from reaching
     * updateSubmitButton after the screen is gone.
     */
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
