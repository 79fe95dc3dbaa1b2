// Left out of the build: cases of RequestCallback that no code creates (no `RequestCallback(.., kind)` with kinds 3,
// 7, 16, 21 or 23 anywhere in the tree). They read classes and members that nothing declares (DriverNotesPresenter,
// DriverNotesFragment, CallbackPair, ComposableFunction, VehicleProcessingScreen, OrderStatusPresenter,
// Tracker.trackDebug, SyncStatusCache.update, AnalyticsTracker.orderProperties) or InspectionReportActivity's views
// through its missing BaseMvpActivity base. Lines kept as they stood in RequestCallback.onError's and onSuccess's `when`.
package unnamed

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.VehicleProcessingScreen

/**
 * Handles the error and success ends of the RequestCallback branches listed in each `when`, with
 * `target` cast to the object that matches `branch`. Branch 7 answers sending the inspection
 * report's BOL to a customer, and branch 3 answers sending driver notes. Branch 16 reports to a
 * pair of loading and result callbacks, branch 23 only tracks the order, and branch 21 puts an
 * address on a processing screen. The presenter branches return early when no view is attached, so
 * only their UI updates are skipped. Branch 3 still does its analytics and flag work in that case.
 */
private fun RequestCallback.requestCallbackLibraryErrorCases(e: com.zaltatia.epod.module_data.remote.ApiException) {
        when (branch) {
            7 -> {
                (target as InspectionReportPresenter).run {
                    if (!isViewAttached()) {
                        return
                    }

                    //No internet check
                    val activity = view as BaseActivity?
                    val noInternetText: String = Logger3.getNoNetworkHint(activity, R.string.no_network_hint_send_bol)
                    // handleNoNetwork reports whether it showed the no-network hint; only when it
                    // did not is the send button enabled again and the server's message shown.
                    val handled: Boolean = Logger3.handleNoNetwork(activity, e.message, noInternetText)
                    if (!handled) {
                        val reportActivity = view as InspectionReportActivity
                        reportActivity.findViewById<View>(R.id.button_send_bol_to_customer).setEnabled(true)
                        InAppNotifier.show(reportActivity, InAppNotification(NotificationContent(e.message, 4)))
                    }
                }

            }
            // Driver notes failed: the sending flag is cleared and the progress hidden, as on
            // success, so the notes can be sent again.
            3 -> {
                (target as DriverNotesPresenter).let {
                    if (!it.isViewAttached()) {
                        return
                    }

                    it.isSending = false
                    (it.view as DriverNotesFragment).progressIndicator.hide()
                    val fragment = it.view as DriverNotesFragment
                    val message = e.message
                    // The fragment's activity is null once the fragment is detached, and the toast
                    // needs it as its context.
                    if (fragment.activity != null) {
                        Toast.makeText(fragment.activity, message, Toast.LENGTH_LONG).show()
                    }
                }
            }
            // Both callbacks hear the request end: loading is turned off with (false, null), and
            // the result is false here and true on success.
            16 -> {
                (target as CallbackPair).let {
                    (it.onLoading as ComposableFunction).invoke(false, null)
                    (it.onResult as Callback1).invoke(false)
                }

            }
        }
}

private fun RequestCallback.requestCallbackLibrarySuccessCases(result: Any?) {
        when (branch) {
            7 -> {
                (target as InspectionReportPresenter).let {
                    if (it.isViewAttached().not()) {
                        return
                    }

                    // BOL sent: a notice confirms it, the customer email field is emptied and the
                    // send button is enabled for another send.
                    val activity = it.view as InspectionReportActivity
                    val notificationText: String = activity.getString(R.string.bol_sent_successfully_text)
                    InAppNotifier.show(activity, InAppNotification(NotificationContent(notificationText, 2)))

                    //Reset form state
                    activity.findViewById<EditText>(R.id.edit_text_customer_email).setText("")
                    activity.findViewById<View>(R.id.button_send_bol_to_customer).setEnabled(true)

                    SyncStatusCache.update(activity)
                }
            }
            23 -> {
                Tracker.trackDebug(AppContextHolder.get(), (target as OrderStatusPresenter).order, null)
            }
            16 -> {
                (target as CallbackPair).let {
                    (it.onLoading as ComposableFunction).invoke(false, null)
                    (it.onResult as Callback1).invoke(true)
                }

            }
            3 -> {
                (target as DriverNotesPresenter).let {
                    // Only the view updates depend on the view being attached; the analytics event
                    // and the loadboard flag below happen either way.
                    if (it.isViewAttached()) {
                        it.isSending = false
                        (it.view as DriverNotesFragment).progressIndicator.hide()
                        val notesFragment = it.view as DriverNotesFragment
                        notesFragment.successView.setSuccessMessage(notesFragment.getString(R.string.driver_notes_sent_success_message))

                        //Show visual feedback
                        notesFragment.backgroundView.visibility = View.VISIBLE
                        notesFragment.successView.visibility = View.VISIBLE
                        // The success view's dismiss handler is set on each success, replacing any
                        // earlier one.
                        notesFragment.successView.setOnDismiss(ActionLambda2(notesFragment, 16)
                        )
                    }
                }

                //Analytics
                val session = AppServiceHub.getInstance()
                (Analytics.getInstance().tracker as AnalyticsTracker).track("Driver Instructions Added", Analytics.orderProperties(session.currentOrder))

                // Marks the loadboard as changed after notes were added, whatever the state of the
                // screen.
                LoadboardFlags.changed = true
            }
            // The result of this request is taken as an Address, and its string form is what the
            // screen shows.
            21 -> {
                (target as RequiredDataPresenter).let {
                    (it.screen as VehicleProcessingScreen).setAddress((result as Address).toString())
                }

            }
        }
}
