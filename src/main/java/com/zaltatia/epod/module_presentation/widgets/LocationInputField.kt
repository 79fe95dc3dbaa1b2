/*
 * A compound view for picking an address, made of an InputField, a results list, a reset button
 * and a current-location button. On attach it wires text changes, focus changes and list picks
 * into a shared currentValue pair of AddressInfo and text, and every setValue is pushed to
 * addressChangedSubject. Gaining focus calls startLocationLookup, which shows the list and
 * searches as the user types. Losing focus or picking an address calls resetLocationState, which
 * truncates the shown text and hides the list. The list's visibility is published on
 * locationResultsVisibilitySubject.
 */
package com.zaltatia.epod.module_presentation.widgets

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import cars.ship.epod.mobile.R

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zaltatia.epod.module_data.model.AddressInfo
import com.zaltatia.epod.module_data.model.maps.AddressComponentDto
import com.zaltatia.epod.module_presentation.feature.orders.widget.AddressesListView

import rx.schedulers.Schedulers

import unnamed.AppUtils2
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import unnamed.CommonExtensionsKt
import unnamed.LocationSettingsPrompt
import unnamed.DispatchFunction
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import cars.ship.epod.mobile.R.styleable as Styleables
import rx.subscriptions.CompositeSubscription
import unnamed.PermissionUtils
import unnamed.textChanges
import unnamed.hideKeyboard
import unnamed.hideView
import unnamed.lazyViewById
import unnamed.makeInvisible
import unnamed.setClickListener
import unnamed.setDebouncedClickListener
import unnamed.setViewVisible
import unnamed.showView

class LocationInputField(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {
    private val inputField by lazyViewById<InputField>(
        R.id.input_location
    )
    private val selectLocationButton by lazyViewById<FloatingActionButton>(
        R.id.button_select_location
    )
    private val locationResultsView by lazyViewById<AddressesListView>(
        R.id.location_results_view
    )
    private val resetLocationButton by lazyViewById<FloatingActionButton>(
        R.id.button_reset_location
    )
    /**
     * Read from attribute index 1, defaulting to true. When false, the current-location button
     * stays hidden and setupAdapter receives false.
     */
    private var flag = true
    private val compositeSubscription =
        CompositeSubscription()
    /**
     * Active only between startLocationLookup and resetLocationState or detach. It is held apart
     * from compositeSubscription so it can be cancelled on its own.
     */
    var searchSubscription: Subscription? = null
    /**
     * The first element is the resolved AddressInfo, null for typed text. The second is the full
     * text, which focus restores into the field in place of its truncated form.
     */
    private var currentValue: Pair<AddressInfo?, String?>? = null
    private val addressChangedSubject: rx.subjects.PublishSubject<Pair<AddressInfo?, String?>?> = rx.subjects.PublishSubject.create()
    private val locationResultsVisibilitySubject: rx.subjects.PublishSubject<Boolean> = rx.subjects.PublishSubject.create()
    fun getAddressChangedEvents(): rx.subjects.PublishSubject<Pair<AddressInfo?, String?>?> {
        return addressChangedSubject
    }

    fun getLocationResultsVisibilityChanges(): rx.subjects.PublishSubject<Boolean> {
        return locationResultsVisibilitySubject
    }

    init {
        // The hints below are set on inputView, which must already exist in the inflated layout.
        LayoutInflater.from(context).inflate(R.layout.view_input_field_location, this, true)
        if (attrs != null) {
            val a = getContext().obtainStyledAttributes(
                attrs, Styleables.LocationInputField
            )
            var hint = a.getString(2)
            if (hint != null) {
                inputView.setHint(hint)
            }
            hint = a.getString(0)
            if (hint != null) {
                inputView.setBottomHint(hint)
            }
            flag = a.getBoolean(1, true)
            a.recycle()
        }
    }

    private val addressesResultView: AddressesListView
        get() = locationResultsView

    private val inputView: InputField
        get() = inputField

    private val locationResetButton: FloatingActionButton
        get() = resetLocationButton

    private val setCurrentLocationButton: FloatingActionButton
        get() = selectLocationButton

    fun getValue(): Pair<AddressInfo?, String?>? {
        return currentValue
    }

    fun setValue(value: Pair<AddressInfo?, String?>?) {
        currentValue = value
        // Emits even when the new value equals the old one, and emits null values as well.
        addressChangedSubject.onNext(currentValue)
    }

    val isAddressesListShown: Boolean
        get() = addressesResultView.isShown

    /**
     * Leaves lookup mode. After 100 ms the end padding goes back to 50 dp from the 30 dp set by
     * startLocationLookup, the search subscription stops, and listeners on
     * locationResultsVisibilitySubject receive false.
     */
    fun resetLocationState() {
        hideKeyboard()
        CommonExtensionsKt.truncateText(inputView.editText, 30)
        inputView.postDelayed({ restoreEndPadding(this) }, 100L)
        if (searchSubscription != null) searchSubscription!!.unsubscribe()
        if (flag) {
            setCurrentLocationButton.showView()
        }
        locationResetButton.makeInvisible()
        addressesResultView.hideView()
        locationResultsVisibilitySubject.onNext(false)
    }

    /**
     * True when the stored text matches the current-address text. It is also true when both are
     * null, for example with no value and no current address yet.
     */
    val isCurrentAddressSelected: Boolean
        get() = currentValue?.second == addressesResultView.currentAddress?.third
    /**
     * Enters lookup mode. Without both location permissions it only requests them, passing request
     * code 29, and returns, so no list is shown until the method runs again.
     */
    fun startLocationLookup() {
        if (!PermissionUtils.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ||
            !PermissionUtils.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            ActivityCompat.requestPermissions(
                (context as Activity),
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                29
            )
            return
        }
        CommonExtensionsKt.setEndPadding(inputView.editText, AppUtils2.dpToPixelsInt(30))
        // Shows the full stored text rather than the truncated one, with the cursor placed at its
        // end.
        inputView.set(currentValue?.second)
        inputView.editText.setSelection(inputView.get().length)
        locationResetButton.setClickListener { v ->
            inputView.editText.text?.clear()
        }
        // Any earlier subscription is unsubscribed first; the latest one is unsubscribed by
        // resetLocationState and onDetachedFromWindow.
        searchSubscription?.unsubscribe()
        // This stream only reveals the reset button. Searching is driven by the attach-time
        // subscription through onTextChanged.
        searchSubscription = inputView.editText.textChanges()
            .distinctUntilChanged()
            .doOnNext {
                locationResetButton.showView()
            }
            .subscribe()
        locationResultsVisibilitySubject.onNext(true)
        addressesResultView.setViewVisible()

        postDelayed({ clearError(this) }, 400L)

        // Request edit focus
        inputView.requestEditFocus()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The adapter and listeners are set up again on each attach because onDetachedFromWindow
        // clears every subscription.
        addressesResultView.setupAdapter(flag)
        if (!flag) setCurrentLocationButton.hide()
        setCurrentLocationButton.setDebouncedClickListener(1000, {
            onCurrentLocationClick(
                it
            )
        })
        inputView.editText.setOnClickListener(View.OnClickListener { startLocationLookup() })
        // Each distinct text first updates the buttons, then reaches onTextChanged on the main
        // thread.
        compositeSubscription.add(
            inputView.editText.textChanges()
                .distinctUntilChanged()
                .doOnNext { updateLocationButtons(this) }
                .observeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { s: CharSequence -> onTextChanged(this, s) }
                .subscribe()
        )
        inputView.setCustomFocusChangeListener { _, hasFocus: Boolean ->
            onFocusChanged(
                this,
                hasFocus
            )
        }
        // Each attach starts in the idle state: list hidden, reset button hidden, and false
        // emitted.
        resetLocationState()
        compositeSubscription.add(
            addressesResultView.chosenAddress.subscribe(
                { DispatchFunction(24, inputView, this).invoke(it) }
        ))
        compositeSubscription.add(
            addressesResultView.currentLocationMissing
                .subscribe { inputView.requestEditFocus() }
        )
        inputView.setOnEditorActionListener(
            ImeActionListener(inputView, this)
        )
    }

    /**
     * Uses the cached current address if there is one, otherwise asks for it. The location
     * settings prompt runs on every click, whatever the permission state.
     */
    private fun onCurrentLocationClick(view: View) {
        // Both branches share this lambda, so a cached address and a freshly fetched one go
        // through onAddressSelected the same way.
        val selectAddress: (Triple<String?, List<AddressComponentDto>?, String?>) -> Unit =
            { address -> onAddressSelected(this, address) }
        val currentAddress = addressesResultView.currentAddress
        if (currentAddress != null) {
            selectAddress.invoke(currentAddress)
        } else {
            addressesResultView.getCurrentPlace{ address ->
                selectAddress.invoke(
                     address
                )
            }
        }
        // Only fine location is checked here, with request code 1. The address lookup above has
        // already started whatever the result.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                (context as Activity),
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                1
            )
        }

        LocationSettingsPrompt.show(
            context as Activity
        )
    }

    /**
     * clear() is used instead of unsubscribe() because it keeps the CompositeSubscription usable,
     * so the next onAttachedToWindow can add to it.
     */
    override fun onDetachedFromWindow() {
        compositeSubscription.clear()
        if (searchSubscription != null) searchSubscription!!.unsubscribe()
        super.onDetachedFromWindow()
    }

    /**
     * Shows an address and truncates it to 30, like the other display paths. currentValue is not
     * assigned directly here.
     */
    fun set(address: String) {
        inputView.set(address)
        CommonExtensionsKt.truncateText(inputView.editText, 30)
    }

    companion object {
        /**
         * Runs on every distinct text. The current-location button is hidden, and the reset button
         * shows only for non-empty text, so clearing to "" hides it.
         */
        private fun updateLocationButtons(locationInputField: LocationInputField) {
            locationInputField.setCurrentLocationButton.makeInvisible()
            val text = locationInputField.inputView.get()
            if (text.isEmpty()) {
                locationInputField.locationResetButton.makeInvisible()
            } else {
                locationInputField.locationResetButton.showView()
            }
        }

        private fun onTextChanged(locationInputField: LocationInputField, sequence: CharSequence) {
            // Text containing "..." never replaces the value. For example, with stored "12 Main
            // St", typing "12 Main St N" stores Pair(null, "12 Main St N") and drops any
            // AddressInfo.
            val contains = sequence.toString().contains("...")
            if (!contains) {
                val currentText: String? = locationInputField.currentValue?.second
                val newText = sequence.toString()
                if (currentText != newText) locationInputField.setValue(
                    Pair(null, sequence.toString())
                )
            }
            // Searches only while the list is visible, which means only in lookup mode.
            if (locationInputField.addressesResultView.visibility == View.VISIBLE) locationInputField.addressesResultView.searchForAddress(
                sequence.toString()
            )
        }

        private fun onAddressSelected(
            locationInputField: LocationInputField,
            address: Triple<String?, List<AddressComponentDto>?, String?>
        ) {
            // The third element is the display text and becomes the value's second element. A null
            // first element becomes an empty string for AddressInfo.
            locationInputField.inputView.set(address.third)
            CommonExtensionsKt.truncateText(locationInputField.inputView.editText, 30)
            locationInputField.setValue(
                Pair(
                    AddressInfo.fromAddressComponents(
                        address.first ?: "",
                        address.second
                    ), address.third
                )
            )
            // Picking an address ends lookup mode.
            locationInputField.resetLocationState()
        }

        private fun onFocusChanged(locationInputField: LocationInputField, hasFocus: Boolean) {
            if (hasFocus) {
                // Gaining focus restores the full stored text before startLocationLookup. Losing
                // focus truncates the text to 30 and resets.
                locationInputField.inputView.set(locationInputField.currentValue?.second)
                locationInputField.inputView.editText
                    .setSelection(locationInputField.inputView.get().length)
                locationInputField.inputView.showFloatingHint()
                locationInputField.startLocationLookup()
            } else {
                CommonExtensionsKt.truncateText(locationInputField.inputView.editText, 30)
                locationInputField.resetLocationState()
            }
        }

        private fun clearError(locationInputField: LocationInputField) {
            locationInputField.inputView.showError(null)
        }

        private fun restoreEndPadding(locationInputField: LocationInputField) {
            // 50 dp is the idle end padding; startLocationLookup narrows it to 30 dp.
            CommonExtensionsKt.setEndPadding(locationInputField.inputView.editText, AppUtils2.dpToPixelsInt(50))
        }
    }
}
