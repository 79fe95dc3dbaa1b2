/*
 * Collects the criteria for a truck-filling search and submits them as a saved search through
 * SearchViewModel. The criteria are pickup location, destination, slot count, vehicle and trailer
 * types, inoperable handling, notification channels and distance. onCreate creates the presenter
 * and subscribes to the location fields' streams to keep the submit button state current and to
 * hide the lower form while address suggestions are open. It also seeds the switches from the
 * current user and schedules a one-time info dialog. onSubmitClicked reads the form, logs an
 * analytics event, then saves a new search or replaces an existing one; every Rx subscription
 * lives in one CompositeSubscription that onDestroy clears.
 */
package com.zaltatia.epod.module_presentation.feature.orders.fill_my_truck

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat

import cars.ship.epod.mobile.R

import com.zaltatia.epod.module_presentation.core.BaseActivity
import com.zaltatia.epod.module_presentation.feature.orders.fill_my_truck.searches.SearchManager
import com.zaltatia.epod.module_presentation.widgets.FixedAppCompatSeekBar
import com.zaltatia.epod.module_presentation.widgets.InputField
import com.zaltatia.epod.module_presentation.widgets.LocationInputField

import com.mixpanel.android.mpmetrics.MixpanelAPI
import rx.subscriptions.CompositeSubscription
import unnamed.Analytics
import unnamed.FillMyTruckView
import rx.android.schedulers.AndroidSchedulers
import unnamed.SearchViewModel
import unnamed.hideView
import unnamed.isOffline
import unnamed.joinNonEmpty
import unnamed.lazyActivityView
import unnamed.lockPortraitOrientation
import unnamed.AppProviders.provideLogger
import unnamed.AppProviders.provideSessionManager
import unnamed.showToastMessage
import unnamed.showView
import unnamed.addressChangedEvents
import unnamed.locationResultsVisibilityChanges
import unnamed.value
import unnamed.isCurrentAddressSelected
import unnamed.trackEvent
import unnamed.setupSaveSearchViewAction
import unnamed.replaceSavedSearch
import unnamed.DialogFactory2

class FillMyTruckActivity : BaseActivity(), FillMyTruckView {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: SearchViewModel

    val loadingView by lazyActivityView<View>(R.id.loading_view)
    val cancelButton by lazyActivityView<TextView>(R.id.button_cancel)
    val searchDistanceSeekBar by lazyActivityView<FixedAppCompatSeekBar>(R.id.search_distance_radio_group)
    val locationInput by lazyActivityView<LocationInputField>(R.id.location_input)

    val groupViewsBelowDriveToLocation by lazyActivityView<ViewGroup>(R.id.group_views_below_drive_to_location)
    val hideOptionalsView by lazyActivityView<ViewGroup>(R.id.hide_optionals_view)

    private val sedanCheckbox by lazyActivityView<CheckBox>(R.id.sedan_checkbox)
    private val suvCheckbox by lazyActivityView<CheckBox>(R.id.suv_checkbox)
    private val pickupCheckbox by lazyActivityView<CheckBox>(R.id.pickup_checkbox)
    private val vanCheckbox by lazyActivityView<CheckBox>(R.id.van_checkbox)
    private val minivanCheckbox by lazyActivityView<CheckBox>(R.id.minivan_checkbox)
    private val motorcycleCheckbox by lazyActivityView<CheckBox>(R.id.motorcycle_checkbox)

    private val openCheckbox by lazyActivityView<CheckBox>(R.id.open_checkbox)
    private val enclosedCheckbox by lazyActivityView<CheckBox>(R.id.enclosed_checkbox)
    private val excludeInoperableSwitch by lazyActivityView<SwitchCompat>(R.id.exclude_inoperable_switch)
    private val pushNotificationsSwitch by lazyActivityView<SwitchCompat>(R.id.push_notifications_switch)
    private val emailSwitch by lazyActivityView<SwitchCompat>(R.id.email_switch)

    private val emailHint by lazyActivityView<TextView>(R.id.email_hint)
    private val drivingToInput by lazyActivityView<LocationInputField>(R.id.input_driving_to)
    val numberToFillInput by lazyActivityView<InputField>(R.id.input_number_to_fill)

    val optionalContentLayout by lazyActivityView<View>(R.id.layout_content_optional)
    private val hideOptionalsTitle by lazyActivityView<View>(R.id.view_hide_optionals_title)

    /**
     * Holds every subscription made in onCreate so that onDestroy can release them all with one
     * clear call.
     */
    private val disposables = CompositeSubscription()

    override fun getLayoutId(): Int = R.layout.activity_fill_my_truck

    override fun onActionButtonClick() = onSubmitClicked()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockPortraitOrientation()

        presenter = SearchViewModel(provideSessionManager(), SearchManager.get())
        // onSubmitClicked later casts presenter.view back to this activity to reach loadingView,
        // so this assignment must happen before any submit.
        presenter.view = this

        // Sets the initial state before any address event arrives, so a form opened with no
        // location starts with submit disabled.
        updateSubmitState()

        // Every address change re-runs updateSubmitState on the main thread, since it touches
        // views.
        disposables.add(
            locationInput.addressChangedEvents.observeOn(AndroidSchedulers.mainThread())
                .doOnNext { updateSubmitState() }.subscribe()
        )

        // distinctUntilChanged skips repeated emissions of the same visibility; the drivingTo
        // stream below has no such filter and reacts to every emission. Both handlers collapse the
        // optional content whatever the value.
        disposables.add(
            locationInput.locationResultsVisibilityChanges.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()).doOnNext { isShown ->
                optionalContentLayout.hideView()
                //hide the optionals button when location search shows
                if (isShown) {
                    groupViewsBelowDriveToLocation.hideView()
                    hideOptionalsView.hideView()
                    hideOptionalsTitle.hideView()
                } else {
                    groupViewsBelowDriveToLocation.showView()
                    hideOptionalsView.showView()
                    hideOptionalsTitle.showView()
                }
            }.subscribe()
        )

        // Same show/hide behaviour as the pickup field, driven by the destination field's
        // suggestion list.
        disposables.add(
            this.drivingToInput.locationResultsVisibilityChanges.observeOn(AndroidSchedulers.mainThread()).doOnNext { isShown ->
                optionalContentLayout.hideView()
                //hide the optionals button when location search shows
                if (isShown) {
                    groupViewsBelowDriveToLocation.hideView()
                    hideOptionalsView.hideView()
                    hideOptionalsTitle.hideView()
                } else {
                    groupViewsBelowDriveToLocation.showView()
                    hideOptionalsView.showView()
                    hideOptionalsTitle.showView()
                }
            }.subscribe()
        )

        cancelButton.setOnClickListener {
            finish()
        }

        setSubmitButtonText("Submit")

        // Toggles the optional section: visible becomes hidden, anything else becomes shown.
        hideOptionalsView.let { button ->
            button.setOnClickListener {
                if (optionalContentLayout.visibility == View.VISIBLE) optionalContentLayout.hideView()
                else optionalContentLayout.showView()
            }
        }

        //handler for tapping on a switch's parent view to toggle the switch
        (excludeInoperableSwitch.parent as? View)?.setOnClickListener { excludeInoperableSwitch.toggle() }
        (pushNotificationsSwitch.parent as? View)?.setOnClickListener { pushNotificationsSwitch.toggle() }
        (emailSwitch.parent as? View)?.setOnClickListener { emailSwitch.toggle() }

        // The switch means "exclude", so it is the inverse of the user's capability: a truck that
        // handles inoperable vehicles starts with exclusion off.
        excludeInoperableSwitch.isChecked = !presenter.currentUser.truckHandlesInoperableVehicles()

        val currentUserHasEnclosed = presenter.currentUser.isTruckEnclosed()
        // Open trailers are always preselected; enclosed is added only when the user's truck is
        // enclosed.
        when (currentUserHasEnclosed) {
            true -> {
                openCheckbox.isChecked = true
                enclosedCheckbox.isChecked = true
            }

            false -> {
                openCheckbox.isChecked = true
                enclosedCheckbox.isChecked = false
            }
        }

        val email = presenter.currentUser.email

        when {
            // Without an email the switch and its row are disabled, so email notifications can't
            // be turned on.
            email == null -> {
                (emailHint.parent as View).isEnabled = false
                emailSwitch.isEnabled = false
                emailHint.text = "No email set"
            }

            else -> emailHint.text = email
        }

        // Returns false so the touch still reaches the field for focus and cursor handling, while
        // both address suggestion lists are collapsed.
        val handler = View.OnTouchListener { _, _ ->
            locationInput.resetLocationState()
            drivingToInput.resetLocationState()
            false
        }

        numberToFillInput.setOnTouchListener(handler)
        // Also attached to the inner edit text, which receives touches on its own rather than
        // through the outer field.
        numberToFillInput.editText.setOnTouchListener { view, event -> handler.onTouch(view, event) }

        val prefs = provideLogger().prefs

        // The flag is read and then cleared at once, so the prompt is scheduled only on the first
        // creation. The flag stays cleared even if the dialog is then skipped because the activity
        // is finishing.
        val shouldShowInfoDialog = prefs.getBoolean("PREF_SEARCH_LOADS_SHOW_INFO_DAILOG", true)
        prefs.edit().putBoolean("PREF_SEARCH_LOADS_SHOW_INFO_DAILOG", false).apply()

        if (shouldShowInfoDialog) {
            // Runs displayPrompt after a 350 ms delay; the handler is bound to the looper of the
            // thread running onCreate.
            Handler().postDelayed({ displayPrompt() }, 350)
        }

        displayState(R.color.dope_white)

        setupViews()
    }

    /**
     * Back first closes any open address suggestions; only a back press with both lists closed
     * leaves the activity.
     */
    override fun onBackPressed() {
        //if at least one of the address list view is shown, it means onBackPressed
        //should just hide them not close the activity
        if (locationInput.isAddressesListShown || drivingToInput.isAddressesListShown) {
            locationInput.resetLocationState()
            drivingToInput.resetLocationState()
            return
        }
        super.onBackPressed()
    }

    override fun onSubmitClicked() {
        // When offline, nothing is tracked or saved; the spinner is hidden and a toast is shown.
        if (isOffline) {
            loadingView.hideView()
            showToastMessage("No network available! Connect to a network and try again.", Toast.LENGTH_SHORT)
            return
        }

        val isCurrentLocationUsed = locationInput.isCurrentAddressSelected()

        val pushNotifications = pushNotificationsSwitch.isChecked
        val emailNotifications = emailSwitch.isChecked

        val location = locationInput.value
        val drivingTo = drivingToInput.value

        val texturedSlots = numberToFillInput.get()
        // "12" gives 12, while an empty or non-numeric entry gives null, which is reported as
        // "n/a" below.
        val numberToFill = texturedSlots.toIntOrNull()
        // Checked boxes map to fixed strings in a fixed order; with none checked the list is
        // empty.
        val vehicleTypes = listOfNotNull(
            if (sedanCheckbox.isChecked) "sedan" else null,
            if (suvCheckbox.isChecked) "suv" else null,
            if (pickupCheckbox.isChecked) "pickup" else null,
            if (vanCheckbox.isChecked) "van" else null,
            if (minivanCheckbox.isChecked) "mini-van" else null,
            if (motorcycleCheckbox.isChecked) "motorcycle" else null
        ).toMutableList()

        // A checked exclusion switch sends "operable"; an unchecked one sends "inoperable".
        val inoperableHandling = if (excludeInoperableSwitch.isChecked) "operable" else "inoperable"
        val trailerTypes = listOfNotNull(
            if (openCheckbox.isChecked) "open" else null,
            if (enclosedCheckbox.isChecked) "enclosed" else null
        ).toMutableList()

        // Maps seek bar steps 0–3 to 25, 50, 100 and 200; any other progress gives null. For
        // example, progress 2 gives 100.
        val distance = when (searchDistanceSeekBar.progress) {
            0 -> 25
            1 -> 50
            2 -> 100
            3 -> 200
            else -> null
        }

        (presenter.view as FillMyTruckActivity?)?.loadingView?.showView()

        // Throws ClassCastException if the tracker is not a MixpanelAPI.
        val analyticsTracker = Analytics.getInstance().tracker as MixpanelAPI
        // A null distance is reported as 100, the destination only as present or absent, and the
        // type lists joined with joinNonEmpty.
        val eventData = hashMapOf<String, Any?>(
            "Current Location Button used" to isCurrentLocationUsed,
            "Search Distance" to (distance ?: 100),
            "Driving To" to (drivingTo != null),
            "Slots to Fill" to (numberToFill?.toString() ?: "n/a"),
            "Vehicle Type" to vehicleTypes.toTypedArray().joinNonEmpty(),
            "Exclude inoperble" to (inoperableHandling == "operable"),
            "Open/Enclosed" to trailerTypes.toTypedArray().joinNonEmpty(),
            "Push Notifications enabled" to pushNotifications,
            "Email Notifications enabled" to emailNotifications
        )
        // Logged before the save starts, so the event is recorded even when the save later fails.
        analyticsTracker.trackEvent("FMT Finish", eventData)

        // The only failure handling here hides the spinner, reaching it through the presenter's
        // view reference.
        val onSearchFailed: () -> Unit = {
            (presenter.view as FillMyTruckActivity?)?.loadingView?.hideView()
        }

        // Captures the values read above, so a save run later from a callback still uses the form
        // as it was at submit time.
        val saveSearch: () -> Unit = {
            presenter.setupSaveSearchViewAction(
                onSearchFailed,
                pushNotifications,
                emailNotifications,
                location,
                distance,
                drivingTo,
                numberToFill,
                vehicleTypes,
                inoperableHandling,
                trailerTypes
            )
        }

        // replaces the saved search that already exists
        val finishSearch: () -> Unit = {
            presenter.replaceSavedSearch(saveSearch, onSearchFailed)
        }

        // With no saved search cached, asks the manager for an available one: none leads to a new
        // save, a found one to a replacement, and an error to onSearchFailed. With one cached, it
        // goes straight to the replacement.
        if (presenter.searchManager.getSavedSearch() == null) {
            presenter.searchManager.getAvailableSavedSearch(
                { availableSearch -> if (availableSearch == null) saveSearch() else finishSearch() },
                { onSearchFailed() })
            return
        }

        finishSearch()


    }

    /**
     * Subscriptions are cleared before the superclass tears the activity down.
     */
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Submit is enabled only when the location's second component is non-empty. For example, a
     * null location or ("x", "") disables it, while ("x", "y") enables it.
     */
    fun updateSubmitState() {
        val location = locationInput.value

        when (location?.second.isNullOrEmpty()) {
            true -> disableSubmit()
            else -> enableSubmit()
        }
    }
}

private fun FillMyTruckActivity.setSubmitButtonText(text: String) = setSubmitText(text)

private fun FillMyTruckActivity.enableSubmit() = enableSubmitButtons()

private fun FillMyTruckActivity.disableSubmit() = disableSubmitButtons()

/** The submit bar in the given colour. */
private fun FillMyTruckActivity.displayState(colorId: Int) = setSubmitWrapperColor(colorId)

/** Shows the submit button. */
private fun FillMyTruckActivity.setupViews() = showSubmitForSlideMode()

/** What Fill My Truck does, shown on the first opening. */
private fun FillMyTruckActivity.displayPrompt() {
    // Guards against the delayed post arriving after the activity has started finishing.
    if (isFinishing) return
    DialogFactory2.createInfoDialog(
        getString(R.string.fmt_info_title),
        getString(R.string.fmt_info_message),
        this,
        getString(R.string.dialog_button_text_ok)
    ).show()
}
