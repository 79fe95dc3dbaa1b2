/*
 * Drives a registration screen that collects name, email, password, phone, company name, an
 * optional DOT number and at least one checked role, then hands them to a RegisterPresenter. As
 * the user types or moves focus, Rx subscriptions clear field errors and recompute whether the
 * submit area is shown, using the validate methods with showErrors false. The action button reruns
 * every check with errors shown. If all checks pass, a filled DOT number registers at once, while
 * an empty one first opens CompanyTypeActivity and registration finishes in onActivityResult.
 * onCreate must run before anything touches presenter, and onDestroy detaches the view and drops
 * the subscriptions.
 */
package com.zaltatia.epod.module_presentation.feature.auth.register

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import cars.ship.epod.mobile.R

import com.zaltatia.epod.module_presentation.core.BaseActivity
import com.zaltatia.epod.module_presentation.feature.auth.register.companytype.CompanyType
import com.zaltatia.epod.module_presentation.feature.auth.register.companytype.CompanyTypeActivity
import com.zaltatia.epod.module_presentation.widgets.InputField

import unnamed.Analytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import unnamed.track as trackEvent
import unnamed.ApiFailure
import unnamed.ApiSuccess
import unnamed.CheckedChangeListener
import rx.Observable
import unnamed.FocusChangeHandler
import unnamed.LambdaAdapter
import unnamed.PasswordValidator
import unnamed.PhoneNumberFormatter
import unnamed.RegisterFocusListener
import unnamed.RegisterPresenter
import unnamed.RegisterView
import rx.subscriptions.CompositeSubscription
import unnamed.TermsLinkSpan
import unnamed.TextChangesOnSubscribe
import unnamed.ViewEvents
import unnamed.extractDigits
import unnamed.hideView
import unnamed.isValidEmail
import unnamed.lazyActivityView
import unnamed.setClickListener
import unnamed.setViewVisible

class RegisterActivity : BaseActivity(), RegisterView {

    /**
     * Each view is looked up lazily by id, so it is resolved on first access after the layout is
     * set, not when the activity is constructed.
     */
    private val buttonBack by lazyActivityView<View>(R.id.button_back)
    private val toolbar by lazyActivityView<View>(R.id.toolbar)
    private val loadingView by lazyActivityView<View>(R.id.loading_view)
    private val inputFullName by lazyActivityView<InputField>(R.id.input_full_name)
    private val inputEmail by lazyActivityView<InputField>(R.id.input_email)
    private val inputPassword by lazyActivityView<InputField>(R.id.input_password)
    private val inputPhoneNumber by lazyActivityView<InputField>(R.id.input_phone_number)
    private val inputCompanyName by lazyActivityView<InputField>(R.id.input_company_name)
    private val inputDotNumber by lazyActivityView<InputField>(R.id.input_dot_number)

    /** The password field, as its validation callback reaches it. */
    fun getPasswordField(): InputField = inputPassword

    /**
     * Role checkboxes sit in two rows; only CheckBox children of these layouts count as roles, and
     * other children are skipped.
     */
    private val checkboxesFirstRow by lazyActivityView<LinearLayout>(R.id.checkboxes_first_row)
    private val checkboxesSecondRow by lazyActivityView<LinearLayout>(R.id.checkboxes_second_row)

    private val buttonTermsAndCond by lazyActivityView<TextView>(R.id.button_terms_and_cond)
    private val titleSelectRole by lazyActivityView<TextView>(R.id.title_select_role)

    private val roleSelectionWarningIcon by lazyActivityView<View>(R.id.role_selection_warning_icon)
    private val roleSelectionWarningText by lazyActivityView<View>(R.id.role_selection_warning_text)


    private val passwordValidator by lazy { PasswordValidator() }
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: RegisterPresenter

    /**
     * Holds the text and focus subscriptions made in bindValidation, which onDestroy clears so
     * they stop calling back into a finished activity.
     */
    @JvmField
    val disposables = CompositeSubscription()

    /** The submit area and the loader, as the registration callback shows and hides them. */
    @JvmField
    val registerButton = lazyActivityView<View>(R.id.button_submit_wrapper)

    /**
     * Resolves the same loading_view id as loadingView, through a separate lazy holder.
     */
    @JvmField
    val progressView = lazyActivityView<View>(R.id.loading_view)


    override fun getLayoutId(): Int {
        return R.layout.activity_register
    }


    /**
     * The presenter is created and given this view before any listener that could reach it is
     * wired up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = RegisterPresenter(4, false)
        presenter.view = this
        setSubmitText("Continue")
        setStatusBarColor(R.color.transparent)
        toolbar.hideView()

        // Spans are placed with indexOf on this literal, so each link phrase must appear in it
        // exactly as searched. For example, "Terms of Use" starts at index 32 and is 12 characters
        // long, so its spans cover 32 up to 44. A missing phrase would give -1 as the start.
        val termsText = "By continuing, you agree to our Terms of Use and Privacy Policy."
        val spannableString = SpannableString(termsText).apply {
            val start = termsText.indexOf("Terms of Use")
            val end = start + "Terms of Use".length
            // EXCLUSIVE_EXCLUSIVE keeps the clickable and typeface spans from growing over text
            // inserted at their edges; the underline and color spans use flag 0.
            setSpan(TermsLinkSpan(this@RegisterActivity, 1), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(UnderlineSpan(), start, end, 0)
            setSpan(ForegroundColorSpan(resources.getColor(R.color.slateTwo)), start, end, 0)
            setSpan(TypefaceSpan("sans-serif-medium"), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            val start2 = termsText.indexOf("Privacy Policy")
            val end2 = start2 + "Privacy Policy".length
            setSpan(TermsLinkSpan(this@RegisterActivity, 0), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(UnderlineSpan(), start2, end2, 0)
            setSpan(ForegroundColorSpan(resources.getColor(R.color.slateTwo)), start2, end2, 0)
            setSpan(TypefaceSpan("sans-serif-medium"), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        buttonTermsAndCond.text = spannableString
        // LinkMovementMethod is what delivers taps to the clickable spans; the transparent
        // highlight hides the pressed-link background.
        buttonTermsAndCond.movementMethod = LinkMovementMethod.getInstance()
        buttonTermsAndCond.highlightColor = Color.TRANSPARENT

        buttonBack.setClickListener { finish() }



        // One FocusChangeHandler instance is shared by the name and company fields, while email,
        // phone and password each get their own RegisterFocusListener with a distinct index.
        val focusChangeHandler = FocusChangeHandler()
        inputFullName.setCustomFocusChangeListener(focusChangeHandler)
        bindValidation(inputFullName, null)

        inputCompanyName.setCustomFocusChangeListener(focusChangeHandler)
        bindValidation(inputCompanyName, null)

        inputEmail.setCustomFocusChangeListener(RegisterFocusListener(this, 0))
        bindValidation(inputEmail, null)

        inputPhoneNumber.setCustomFocusChangeListener(RegisterFocusListener(this, 1))
        // The formatter rewrites the phone text as it is typed; validatePhone extracts digits
        // again, so formatting characters do not count toward the length check.
        inputPhoneNumber.editText.addTextChangedListener(PhoneNumberFormatter(inputPhoneNumber.editText))
        bindValidation(inputPhoneNumber, null)

        inputPassword.setCustomFocusChangeListener(RegisterFocusListener(this, 2))
        // Only the password field gets an extra onChange callback, which runs after its error is
        // cleared on each distinct text change.
        bindValidation(inputPassword, LambdaAdapter(this, 10))


        // Every CheckBox in both rows gets the same kind of listener; updateSubmitState then runs
        // once so the submit area matches the initial, empty form.
        for (i in 0 until checkboxesFirstRow.childCount) {
            val chk = checkboxesFirstRow.getChildAt(i) as? CheckBox
            chk?.setOnCheckedChangeListener(CheckedChangeListener(this, 3))
        }
        for (i in 0 until checkboxesSecondRow.childCount) {
            val chk = checkboxesSecondRow.getChildAt(i) as? CheckBox
            chk?.setOnCheckedChangeListener(CheckedChangeListener(this, 3))
        }
        updateSubmitState()

        (Analytics.getInstance().tracker as MixpanelAPI).trackEvent("Create Company Start", null)
    }

    /**
     * Wires one field to two streams: distinct text changes clear its error and call onChange, and
     * distinct focus changes recompute the submit state. Both subscriptions go into disposables.
     */
    private fun bindValidation(
        field: InputField,
        onChange: LambdaAdapter?,
    ) {
        // A null editText fails here with a NullPointerException, at wiring time rather than
        // inside a stream later.
        val editText = field.editText ?: throw NullPointerException("view == null")
        // distinctUntilChanged drops repeats of the same text, so identical consecutive values do
        // not clear the error or call onChange again.
        val textChanges = Observable.create(TextChangesOnSubscribe(editText, 5)).distinctUntilChanged()
        val onTextChanged: (CharSequence) -> Unit = {
            field.showError(null)
            onChange?.invoke()
        }
        val textSubscription = textChanges.doOnNext(onTextChanged).subscribe()
        disposables.add(textSubscription)

        val focusChanges = ViewEvents.focusChanges(field.editText).distinctUntilChanged()
        val onFocusChanged: (Boolean) -> Unit = { updateSubmitState() }
        disposables.add(focusChanges.doOnNext(onFocusChanged).subscribe())
    }

    /**
     * The checks run quietly and short-circuit with &&, so evaluation stops at the first failure.
     * For example, with an empty email, the password, phone, company and role checks are never
     * reached. A check that passes still clears its field's error.
     */
    fun updateSubmitState() {
        if (inputFullName.get().isNotEmpty() &&
            validateEmail(false) &&
            validatePassword(false) &&
            validatePhone(false) &&
            inputCompanyName.get().isNotEmpty() &&
            getSelectedCheckboxes().isNotEmpty()
        ) {
            showSubmitForSlideMode()
        } else {
            hideSubmitButtons()
        }

        submitButton2?.isEnabled = true
    }

    /**
     * Collects checked CheckBox children of both rows, first row first, and returns a read-only
     * copy of the working list.
     */
    private fun getSelectedCheckboxes(): List<View> {
        val selected = mutableListOf<View>()
        val onCheck: (View) -> Unit = { chk -> if (chk is CheckBox && chk.isChecked) selected.add(chk) }
        for (i in 0 until checkboxesFirstRow.childCount) onCheck(checkboxesFirstRow.getChildAt(i))
        for (i in 0 until checkboxesSecondRow.childCount) onCheck(checkboxesSecondRow.getChildAt(i))
        return selected.toList()
    }

    /**
     * Unlike the quiet checks, this one always changes the UI. With no role checked, it colors the
     * title vermillion and shows the warning icon and text; otherwise it restores the title color
     * and hides both. It returns whether any role is checked.
     */
    private fun updateRoleSelection(): Boolean {
        val roleSelected = getSelectedCheckboxes().isNotEmpty()
        if (!roleSelected) {
            titleSelectRole.setTextColor(resources.getColor(R.color.vermillion))
            roleSelectionWarningIcon.setViewVisible()
            roleSelectionWarningText.setViewVisible()
            return false
        } else {
            titleSelectRole.setTextColor(resources.getColor(R.color.slate_two))
            roleSelectionWarningIcon.hideView()
            roleSelectionWarningText.hideView()
            return true
        }
    }

    /**
     * The three validate methods share one pattern: requireField first, then a format check.
     * Errors appear only when showErrors is true, but success always clears the field's error.
     */
    fun validateEmail(showErrors: Boolean): Boolean {
        if (!requireField(inputEmail, showErrors)) return false
        val value = inputEmail.get()
        if (!value.isValidEmail()) {
            if (showErrors) inputEmail.showError("Invalid email address")
            return false
        }
        inputEmail.showError(null)
        return true
    }

    fun validatePassword(showErrors: Boolean): Boolean {
        if (!requireField(inputPassword, showErrors)) return false
        val passwordHint = getString(R.string.password_error)
        // The when has no else branch, so ApiFailure and ApiSuccess must cover every result type.
        // A failure's error message is shown under the field; a success swaps the error for the
        // password_error string as a bottom hint.
        return when (val result = PasswordValidator.validate(inputPassword.get())) {
            is ApiFailure -> {
                if (showErrors) inputPassword.showError(result.error.message)
                false
            }
            is ApiSuccess -> {
                inputPassword.showError(null)
                inputPassword.setBottomHint(passwordHint)
                true
            }
        }
    }

    fun validatePhone(showErrors: Boolean): Boolean {
        if (!requireField(inputPhoneNumber, showErrors)) return false
        // Only the digit count matters: 9 extracted digits fail and 10 or more pass, whatever
        // separators the formatter inserted.
        val digits = inputPhoneNumber.get().extractDigits()
        if (digits.length < 10) {
            if (showErrors) inputPhoneNumber.showError("Invalid phone number")
            return false
        }
        inputPhoneNumber.showError(null)
        return true
    }

    /**
     * Finishes the non-DOT path started in onActionButtonClick. Only a RESULT_OK reply to
     * REQUEST_CODE_COMPANY_TYPE registers, with the chosen type and a null DOT number.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_COMPANY_TYPE && resultCode == Activity.RESULT_OK) {
            // A null intent or a missing extra falls back to index 0, the first CompanyType; an
            // index past the enum's size would throw ArrayIndexOutOfBoundsException.
            val companyTypeEnum = CompanyType.values()[data?.getIntExtra("EXTRA_COMPANY_SELECTED", 0) ?: 0]

            val otherCompanyType = data?.getStringExtra("EXTRA_OTHER_COMPANY_TYPE")

            presenter.register(
                inputFullName.get(),
                inputPassword.get(), inputPhoneNumber.get(), inputEmail.get(), getSelectedCheckboxes(),
                inputCompanyName.get(), companyTypeEnum, otherCompanyType, null,
            )
        }
    }

    override fun onActionButtonClick() {
        // The infix and does not short-circuit, so every check runs and every invalid field shows
        // its error at once. The role warning is also updated even when an earlier field fails.
        val fieldsValid = requireField(inputFullName, true) and
            validateEmail(true) and
            validatePassword(true) and
            validatePhone(true) and
            requireField(inputCompanyName, true) and
            updateRoleSelection()

        if (!fieldsValid) {
            return
        }
        // The two register calls split the company data: the DOT path passes null for the type and
        // other-type arguments, and the company-type path passes null for the DOT number.
        if (inputDotNumber.get().isEmpty()) {
            // Without a DOT number the user has to pick a company type first
            val activity = presenter.view as Activity
            activity.startActivityForResult(Intent(activity, CompanyTypeActivity::class.java), REQUEST_CODE_COMPANY_TYPE)
            (Analytics.getInstance().tracker as MixpanelAPI).trackEvent("Continue Non-DOT Company", null)
            return
        }
        presenter.register( inputFullName.get(),
            inputPassword.get(), inputPhoneNumber.get(), inputEmail.get(), getSelectedCheckboxes(),
            inputCompanyName.get(), null, null, inputDotNumber.get())
    }

    /**
     * presenter.view is nulled so the presenter keeps no reference to the destroyed activity.
     * clear unsubscribes every stored subscription and leaves the CompositeSubscription reusable.
     */
    override fun onDestroy() {
        presenter.view = null
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        private const val REQUEST_CODE_COMPANY_TYPE = 987

        /**
         * isNullOrEmpty treats null and an empty string alike, while whitespace-only text counts
         * as filled. "Required" is shown only when showErrors is true.
         */
        private fun requireField(field: InputField, showErrors: Boolean): Boolean {
            if (field.get().isNullOrEmpty()) {
                if (showErrors) field.showError("Required")
                return false
            }
            return true
        }
    }
}
