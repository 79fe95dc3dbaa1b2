/*
 * Edits one vehicle of the order held in NewOrderHolder and hands every edit to
 * NewOrderAddVehiclePresenter, which calls back through the NewOrderAddVehicleView methods.
 * onCreate builds the presenter, wires the inputs and subscribes to text changes. onResume refills
 * the fields from the holder's current vehicle and picks the submit call to action from the
 * inspection status. A VIN can come from an intent extra, the scanner result or typing; extra and
 * scanner VINs are written into the holder and passed to fetchVinInfo. finishWithResult is the
 * common exit: it returns the vehicle id and an UpdateVehicleIntentResult, saves the vehicle and
 * clears the order.
 */
package com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import cars.ship.epod.mobile.R
import com.zaltatia.epod.module_presentation.core.BaseActivity
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.InspectionStatus
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.PickUpVehicleProcess
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_inspection_report.InspectionReportPresenter
import com.zaltatia.epod.module_presentation.widgets.InputField
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator
import com.zaltatia.epod.platfom_services.notifications.inappnotifications.model.InAppNotification
import java.lang.ref.WeakReference
import unnamed.DialogFactory2
import unnamed.Analytics
import unnamed.Analytics as AnalyticsService
import com.mixpanel.android.mpmetrics.MixpanelAPI
import unnamed.logEvent
import unnamed.AppScreens
import unnamed.BubbleCoachMark
import unnamed.CoachMarkView
import unnamed.ShowListener
import unnamed.CoachMarkCallbacks
import unnamed.DebugSettings
import unnamed.VinHintCoachMark
import unnamed.vehicleId
import unnamed.SessionManager
import unnamed.LocationPermissionGate
import unnamed.CompositeHandlerApp as CompositeHandler
import unnamed.NewOrderAddVehiclePresenter
import unnamed.NewOrderAddVehicleView
import unnamed.InAppNotificationBuilder as NotificationMessage
import com.zaltatia.epod.module_data.model.BaseVehicleSpecVehicleType as VehicleType
import unnamed.OrderScreens
import unnamed.AppScreens as OrderNavigator
import unnamed.PrefsManager
import unnamed.SoftKeyboardBottomNavigationModifier
import rx.subscriptions.CompositeSubscription
import unnamed.ActiveOrderHolder
import unnamed.ProcessTypeOne
import unnamed.VinResult as VinScanResult
import com.zaltatia.epod.module_presentation.feature.vinscanner.VinScannerActivity.Companion.VinScanMode
import unnamed.dpToPixelsInt
import unnamed.hideView
import unnamed.lazyActivityView
import unnamed.lockPortraitOrientation
import unnamed.setClickListener
import unnamed.setViewVisible
import unnamed.showInAppNotification
import unnamed.textChanges

/**
 * The presenter reaches this activity through presenter.view; startInspection even casts that
 * field back to Activity, so the field must still point here when the presenter calls in.
 */
class NewOrderAddVehicleActivity : BaseActivity(), NewOrderAddVehicleView {

    override fun getLayoutId(): Int =
        R.layout.activity_new_order_add_vehicle

    /**
     * Assigned in onCreate before any listener or onResume can use it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: NewOrderAddVehiclePresenter
    /**
     * Read from EXTRA_IS_INTERNAL. It picks the cancel dialog wording and whether onNewIntent
     * opens the vehicle list before finishing.
     */
    private var isInternal = false
    /**
     * Read from EXTRA_IS_UPDATING_FROM_VIN before the presenter is built, because it is passed to
     * the presenter. It also sets the title, makes back finish without the dialog and forces the
     * call to action in populateFields.
     */
    private var isUpdatingFromVin = false
    /**
     * Each view is looked up by id on its first access and reused after that.
     */
    private val typeChooser by lazyActivityView<ComposeView>(R.id.type_chooser)
    private val finishLaterText by lazyActivityView<View>(R.id.text_view_finish_later)
    private val vinInput by lazyActivityView<InputField>(R.id.input_vin)
    private val yearMakeModelInput by lazyActivityView<InputField>(R.id.input_year_make_model)
    private val colorInput by lazyActivityView<InputField>(R.id.input_color)
    private val inoperableLayout by lazyActivityView<View>(R.id.inoperable_layout)
    private val titleView by lazyActivityView<TextView>(R.id.title_view)
    private val inoperableSwitch by lazyActivityView<SwitchCompat>(R.id.inoperable_switch)
    private val additionalNotesInput by lazyActivityView<InputField>(R.id.input_additional_notes)
    private val cancelButton by lazyActivityView<View>(R.id.button_cancel)
    private val doneButton by lazyActivityView<View>(R.id.button_done)
    private val scanVinButton by lazyActivityView<View>(R.id.button_scan_vin)
    private val rootView by lazyActivityView<View>(R.id.root_view)
    private val parentScrollView by lazyActivityView<ScrollView>(R.id.parentScrollView)
    /**
     * While this indicator is visible, onBackPressed does nothing.
     */
    val loadingView by lazyActivityView<LoadingTextIndicator>(R.id.loading_view)
    val fakeFocusView by lazyActivityView<View>(R.id.fake_focus_view)

    /**
     * Filled from presenter.currentServerType(). A non-null value enables the actions and the
     * submit button in populateFields; a later null never clears it.
     */
    private val vinState = mutableStateOf<String?>(null)

    /**
     * Keeps a strong reference to the callback that is handed over inside a WeakReference.
     */
    private var locationCallback: Any? = null

    /**
     * Stores the referent before returning the same reference. Otherwise the inline lambda in
     * startInspection would be reachable only through the weak reference and could be collected
     * before the location request calls it.
     */
    private fun <T> retainCallback(ref: WeakReference<T>): WeakReference<T> {
        locationCallback = ref.get()
        return ref
    }

    /**
     * Holds the text-change subscriptions made in onCreate; onDestroy clears them.
     */
    @JvmField
    val subscriptions = CompositeSubscription()

    /**
     * An inspected vehicle goes straight to the inspection report as DRIVER. Any other status asks
     * for location first and then lets the presenter proceed to processing. A RESULT_OK on
     * REQUEST_CODE_START_INSPECTION calls this method again.
     */
    override fun startInspection() {
        if (presenter.currentInspectionStatus() == InspectionStatus.INSPECTED) {
            val activity = presenter.view as Activity
            val vehicle = NewOrderHolder.getVehicle()?.toVehicle()
            val vehicleIndexAndCount = presenter.getVehicleIndexAndCount()
            val process = PickUpVehicleProcess()
            ProcessTypeOne.process = process
            // Needs a vehicle in NewOrderHolder; a null vehicle throws here.
            process.vehicleId = vehicle!!.id
            CompositeHandler.copyVehicleDetails(process, vehicle)
            // Makes the index one-based. Example: index 0 of 3 gives vehicleIndex 1.
            process.vehicleIndex = vehicleIndexAndCount.first + 1
            // Builds ids from 1 up to count minus one. Example: count 3 gives ["1", "2"]; count 1
            // gives an empty list.
            process.siblingVehicleIds = (1 until vehicleIndexAndCount.second).toList().map { it.toString() }
            OrderScreens.launchInspectionReport(
                activity,
                1,
                InspectionReportPresenter.InspectionReportViewer.DRIVER
            )
            return
        }
        LocationPermissionGate(13)
        // The callback runs only if the gate still holds it, which is why retainCallback pins it.
        LocationPermissionGate.requestLocation(
            this,
            retainCallback(WeakReference { presenter.proceedToProcessing() })
        )
    }

    /**
     * Only dims the views to 30% alpha; clicks still reach presenter.done().
     */
    fun setActionsEnabled(enabled: Boolean) {
        doneButton.alpha = if (enabled) 1.0f else 0.3f
        finishLaterView.alpha = if (enabled) 1.0f else 0.3f
    }

    /**
     * The id is read before saveVehicleToOrder and clearOrder, because clearOrder drops the order
     * the id comes from. finish() only schedules closing, so the two holder calls still run after
     * it.
     */
    fun finishWithResult(result: UpdateVehicleIntentResult) {
        val resultIntent = Intent().apply {
            putExtra(
                "KEY_VEHICLE_UPDATED_ID",
                NewOrderHolder.getOrder()?.currentVehicle?.id
            )
            putExtra(
                "KEY_VEHICLE_UPDATE_RESULT",
                result
            )
        }
        setResult(Activity.RESULT_OK, resultIntent)
        presenter.saveVehicleToOrder()
        finish()
        NewOrderHolder.clearOrder()
    }

    private val finishLaterView: View get() = finishLaterText

    private val vinInputView: InputField get() = vinInput

    /**
     * Called on every onResume, so values changed on other screens, such as the year, make and
     * model or color pickers, show up when the user returns.
     */
    fun populateFields() {
        presenter.currentServerType()?.let { vinState.value = it }

        if (vinState.value != null) {
            setActionsEnabled(true)
            enableSubmitButton()
        }

        vinInputView.set(NewOrderHolder.getOrder()?.currentVehicle?.vin)
        yearMakeModelInput.set(NewOrderHolder.getOrder()?.currentVehicle?.description)
        colorInput.set(NewOrderHolder.getOrder()?.currentVehicle?.color)
        // A missing vehicle or operable flag counts as operable, which leaves the switch off.
        // Because the listener from onCreate is already attached, a change of state here also
        // calls updateOperable.
        inoperableSwitch.isChecked = !(NewOrderHolder.getOrder()?.currentVehicle?.isOperable ?: true)
        additionalNotesInput.set(NewOrderHolder.getOrder()?.currentVehicle?.additionalNotes)

        // && binds tighter than ||, so the CTA shows in shipping mode outside debug builds, or
        // whenever the screen was opened to update from a VIN.
        if (
            (!DebugSettings.isDebug && presenter.isShippingMode.value || isUpdatingFromVin)
        ) { // show CTA only for shipping mode
            val status = presenter.currentInspectionStatus()
            when (status) {
                InspectionStatus.NOT_STARTED -> {
                    setSubmitButtonText("Start Inspection Now")
                    // The cast assumes the submit button sits in a FrameLayout. Only NOT_STARTED
                    // adds the 20 dp gap, leaving room for the finish-later link shown below.
                    submitButton2?.apply {
                        (layoutParams as FrameLayout.LayoutParams).bottomMargin =
                            dpToPixelsInt(20)
                        requestLayout()
                    }
                    finishLaterView.setViewVisible()
                }

                InspectionStatus.STARTED, InspectionStatus.INSPECTED -> {
                    setSubmitButtonText(
                        if (status == InspectionStatus.STARTED) "Continue inspection" else "Review inspection"
                    )
                    submitButton2?.apply {
                        (layoutParams as FrameLayout.LayoutParams).bottomMargin = 0
                        requestLayout()
                    }
                    finishLaterView.hideView()
                }
            }
        } else {
            // With no bottom button, the scroll view's bottom padding is dropped so the content
            // reaches the bottom edge.
            hideSubmitButton()
            finishLaterView.hideView()
            parentScrollView.apply {
                setPadding(paddingLeft, paddingTop, paddingRight, 0)
            }
        }
        // Runs after the status branch and on every resume, so this extra always wins over the
        // status text.
        if (this.intent != null && this.intent!!.getBooleanExtra(
                "EXTRA_SET_SUBMIT_BUTTON_BE_CONTINUE",
                false
            )
        ) {
            finishLaterView.visibility = View.GONE
            setSubmitButtonText("CONTINUE")
        }
    }

    /**
     * Yes goes through finishWithResult, so cancelling also returns RESULT_OK, calls
     * saveVehicleToOrder and clears the order. No has an empty handler.
     */
    fun showCancelDialog() {
        DialogFactory2.createDialog(
            this,
            if (isInternal) "Cancel Vehicle Creation?" else "Cancel Order Creation?",
            "Your progress will not be saved.",
            getString(R.string.yes),
            { _, _ -> finishWithResult(UpdateVehicleIntentResult.VEHICLE_NOT_UPDATED) },
            getString(R.string.no),
            { _, _ -> }
        ).show()
    }

    /**
     * A scanned VIN is written into the holder and the input, and the field is focused. The same
     * text is set again on a later main-loop pass, after the focus change is handled. Then the
     * presenter looks up the VIN.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SCAN_VIN) {
            if (resultCode == Activity.RESULT_OK) {
                data
                    ?.getParcelableExtra<VinScanResult>("KEY_VIN_RESULT")
                    ?.let { vinData ->
                        vinData.vin?.let { vin ->
                            NewOrderHolder.getOrder()?.currentVehicle?.vin = vin
                            vinInputView.set(vin)
                            vinInputView.requestFocus()
                            vinInputView.post {
                                vinInputView.set(vinData.vin)
                            }
                            presenter.fetchVinInfo(vin)
                        }
                    }
            }
        }
        if (requestCode == REQUEST_CODE_START_INSPECTION && resultCode == RESULT_OK) {
            startInspection()
        }
    }

    /**
     * From the VIN-update entry, back returns VEHICLE_NOT_UPDATED at once; otherwise the user must
     * confirm in the cancel dialog.
     */
    override fun onBackPressed() {
        if (loadingView.visibility == View.VISIBLE) return
        if (isUpdatingFromVin) finishWithResult(UpdateVehicleIntentResult.VEHICLE_NOT_UPDATED) else showCancelDialog()
    }

    /**
     * Order matters here. isUpdatingFromVin is read before the presenter is built, and the
     * presenter exists before the prescanned-VIN block calls fetchVinInfo.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockPortraitOrientation()
        typeChooser.setContent {
            // Offers every VehicleType. A choice moves focus to rootView, away from the inputs,
            // before passing the type to the presenter.
            com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.NewOrderVehicleTypeChooser(list = VehicleType.values().toList()){
                rootView.requestFocus()
                presenter.setType(vehicleType = it)
            }
        }

        isUpdatingFromVin = intent?.getBooleanExtra(
            "EXTRA_IS_UPDATING_FROM_VIN", false
        ) ?: false

        val orderNavigator = AppScreens
        presenter = NewOrderAddVehiclePresenter(
            CompositeHandler(SessionManager.getInstance()),
            SessionManager.getInstance(),
            orderNavigator,
            isUpdatingFromVin
        )
        presenter.view = this

        isInternal = intent?.getBooleanExtra(
            "EXTRA_IS_INTERNAL",
            false
        ) ?: false

        intent?.getStringExtra("EXTRA_PRESCANNED_VIN")?.let {
            // Starts an order only when the holder has no vehicle, so the VIN is not written into
            // an existing order's vehicle.
            if (NewOrderHolder.getVehicle() == null) {
                NewOrderHolder.startNewOrder()
            }

            vinInputView.set(it)
            NewOrderHolder.getOrder()?.currentVehicle?.vin = it
            presenter.fetchVinInfo(it)
        }

        // Any URL on the current vehicle hides the notes input for the life of this screen.
        NewOrderHolder.getOrder()?.currentVehicle?.url?.let {
            additionalNotesInput.hideView()
        }

        if (isUpdatingFromVin) {
            titleView.text = "Vehicle Details"
        }

        val typeTextView = findViewById<TextView?>(R.id.text_view_type_label)

        // Both spans cover only the last character. For "Type *" the length is 6, so [5, 6) colors
        // and bolds just the asterisk.
        typeTextView?.text = SpannableString("Type *").apply {
            val color: Int = resources.getColor(R.color.dope_purple)
            setSpan(
                ForegroundColorSpan(color),
                length - 1,  //Set the start and End Index of text to Color.
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                StyleSpan(Typeface.BOLD),  //Bold the text
                length - 1,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Starts with actions dimmed and the submit button disabled. populateFields may re-enable
        // them once vinState is set.
        setActionsEnabled(false)
        disableSubmitButton()
        setSubmitButtonTextRes(R.string.start_inspection_btn)

        cancelButton.setClickListener {
            showCancelDialog()
        }

        scanVinButton.setClickListener {
            AppScreens.openVinScanner(
                this@NewOrderAddVehicleActivity,
                VinScanMode.FOR_RESULT,
                null
            )
        }

        inoperableLayout.setOnClickListener {
            inoperableSwitch.toggle()
        }

        // Losing VIN focus makes the year/make/model edit text focusable again.
        vinInputView.setCustomFocusChangeListener { _, hasFocus ->
            if (!hasFocus) yearMakeModelInput.editText.isFocusable = true
        }

        parentScrollView.viewTreeObserver.addOnGlobalLayoutListener(
            SoftKeyboardBottomNavigationModifier(parentScrollView) {
                // Moves focus to rootView whenever SoftKeyboardBottomNavigationModifier reports
                // false.
                if (!it) rootView.requestFocus()
            }
        )

        // skipInitialValue drops the text present when subscribing, so only later edits reach
        // updateVinId.
        subscriptions.add(
            vinInputView.editText
                .textChanges()
                .skipInitialValue()
                .doOnNext { presenter.updateVinId(it.toString()) }
                .subscribe()
        )

        subscriptions.add(
            additionalNotesInput.editText
                .textChanges()
                .skipInitialValue()
                .doOnNext { presenter.updateAdditionalNotes(it.toString()) }
                .subscribe()
        )

        // The switch means inoperable, so the presenter gets the inverse.
        inoperableSwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.updateOperable(!isChecked)
        }

        // This runs for every motion event but opens the picker only on ACTION_UP; returning false
        // lets the touch continue to default handling.
        val yearMakeModelTouchListener = View.OnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) presenter.showYearMakeModel()
            false
        }
        // Set on both the field and its inner edit text, so a tap on either opens the picker.
        yearMakeModelInput.setOnTouchListener(yearMakeModelTouchListener)
        yearMakeModelInput.editText.setOnTouchListener { v, event ->
            yearMakeModelTouchListener.onTouch(v, event)
        }

        val colorTouchListener = View.OnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) presenter.showColor()
            false
        }
        colorInput.setOnTouchListener(colorTouchListener)
        colorInput.editText.setOnTouchListener { v, event ->
            colorTouchListener.onTouch(v, event)
        }

        // Done and finish later share one handler; which path follows is up to the presenter.
        val onDoneClick: (View) -> Unit = { presenter.done() }
        doneButton.setClickListener(onDoneClick)
        finishLaterView.setClickListener(onDoneClick)

        Analytics.getInstance()
        (AnalyticsService.getInstance().tracker as MixpanelAPI).logEvent("VC Finished")
        setSubmitBackgroundColor(R.color.dope_white)
        (submitButton2?.parent as? View)?.outlineProvider = null

        // VIN improvement hint coach mark
        val coachMarkAdapter = VinHintCoachMark()
        val vinCoachmark = coachMarkAdapter.delegate
        // Shown only when the remote config is active and PrefsManager allows it for the
        // frequency; -1 is passed when no frequency is set.
        if (vinCoachmark.value?.active == true && (PrefsManager.getInstance()
                .shouldShowCoachmark(
                    vinCoachmark.value?.frequency ?: -1,
                    "cm_vin_improvement_hint_on_vehicle_creation_config"
                ))
        ) {
            val coachMark = CoachMarkView(
                this,
                scanVinButton,
                vinCoachmark.value?.message ?: ""
            )

            coachMark.apply {
                offset = 0.5f
                setAction(vinCoachmark.value?.cta ?: "")
                visible = true
                margin = 10
                callback = ShowListener { coachMarkAdapter.onAction() }
                dismissListener = CoachMarkCallbacks { coachMarkAdapter.onDismiss() }
            }

            val coachMarkView = BubbleCoachMark(coachMark)
            // Posted so the bubble shows on a later main-loop pass, after the window has been laid
            // out around scanVinButton.
            window.decorView.rootView.post({
                coachMarkView.show()
            })
        }
    }

    /**
     * Detaches the view before super so presenter callbacks after destruction no longer reach this
     * activity.
     */
    public override fun onDestroy() {
        presenter.view = null
        subscriptions.clear()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents without this extra are ignored.
        if (intent.hasExtra("EXTRA_COMING_FROM_FUTURE")) {
            presenter.saveVehicleToOrder()
            if (!isInternal) {
                OrderNavigator.openVehiclesList(null, this, false)
            }
            finish()
            return
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Empty arrays end here; they come back when the request is interrupted.
        if (permissions.isEmpty()) return
        if (grantResults.isEmpty()) return
        // Only the first permission is checked, and only for request 17.
        if (requestCode == 17 &&
            permissions[0] == Manifest.permission.ACCESS_FINE_LOCATION &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            presenter.proceedToProcessing()
            return
        }
    }

    override fun onResume() {
        super.onResume()
        populateFields()
        // The pending-saved flag is reset after the notice is shown, so the notice appears once
        // per save.
        val notifications = ActiveOrderHolder.current
        if (notifications.pendingSaved) {
            val message = NotificationMessage(getString(R.string.vehicle_data_saved_notification), 2)
            showInAppNotification(InAppNotification(message))
            notifications.pendingSaved = false
        }
    }

    companion object {

        private const val REQUEST_CODE_START_INSPECTION = 101

        /**
         * Public so callers can share the request code matched in onActivityResult.
         */
        const val REQUEST_CODE_SCAN_VIN = 0

        /** What the screen did, read back by order details and the vehicle chooser (request 712). */
        enum class UpdateVehicleIntentResult {
            /**
             * In this file only VEHICLE_NOT_UPDATED is passed to finishWithResult; other values
             * come from other callers.
             */
            VEHICLE_NOT_UPDATED,
            VEHICLE_UPDATED,
            SHOW_VIN_SCANNER,
            START_INSPECTION
        }

    }
}

/**
 * Unlike setSubmitButtonTextRes, this also calls showSubmitForSlideMode, so it makes the submit
 * button visible.
 */
private fun NewOrderAddVehicleActivity.setSubmitButtonText(text: String) {
    setSubmitText(text)
    showSubmitForSlideMode()
}

private fun NewOrderAddVehicleActivity.setSubmitButtonTextRes(textRes: Int) = setSubmitText(getString(textRes))

/**
 * These wrappers forward one-to-one to the activity's submit-button methods.
 */
private fun NewOrderAddVehicleActivity.enableSubmitButton() = enableSubmitButtons()

private fun NewOrderAddVehicleActivity.disableSubmitButton() = disableSubmitButtons()

private fun NewOrderAddVehicleActivity.hideSubmitButton() = hideSubmitButtons()

private fun NewOrderAddVehicleActivity.setSubmitBackgroundColor(colorId: Int) = setSubmitWrapperColor(colorId)
