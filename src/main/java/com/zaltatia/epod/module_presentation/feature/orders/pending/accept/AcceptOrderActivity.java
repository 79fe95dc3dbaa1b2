/*
 * Runs the terms-and-conditions screen where a pending order is accepted or declined. Accept stays
 * disabled until the terms checkbox is ticked, and that choice survives recreation through the
 * saved bundle. On creation the screen builds the presenter, shows the terms and starts loading
 * the current user's profile behind a loading indicator. Accepting either goes straight to the
 * presenter or first passes through driver selection, a trailer or verification confirmation, and
 * a dates estimation sheet. Declining picks a reason from the presenter's list and sends it while
 * a timeout runs.
 */
package com.zaltatia.epod.module_presentation.feature.orders.pending.accept;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.DeclineReason;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.eta.EtaSheet;
import com.zaltatia.epod.module_presentation.feature.orders.pending.PendingBaseActivity;
import com.zaltatia.epod.module_presentation.feature.orders.widget.ScrollBottomAwareScrollView;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;
import com.zaltatia.epod.platfom_services.notifications.inappnotifications.model.InAppNotification;

import java.util.ArrayList;

import retrofit2.Call;

import unnamed.AcceptDialogClickListener;
import unnamed.AcceptOrderView;
import unnamed.AppProviders;
import unnamed.AppScreens;
import unnamed.AssignHost;
import unnamed.ChooseDriverFragment;
import unnamed.InAppNotifier;
import unnamed.ConfirmDriverAssignFragment;
import unnamed.DeclineCallback;
import unnamed.DeclineReasonDialog;
import unnamed.DeclineReasonListener;
import unnamed.DeclineTimeoutGuard;
import unnamed.NetworkUtils;
import unnamed.DialogFactory2;
import unnamed.DismissClickListener;
import unnamed.DriverAssignListener;
import unnamed.InAppNotificationBuilder;
import unnamed.OrderApi;
import unnamed.DispatchFunction;
import unnamed.PresenterTask;
import unnamed.TaskRunner;
import unnamed.UserRoles;
import unnamed.UserProfileCallback;

public class AcceptOrderActivity
		extends PendingBaseActivity<AcceptOrderPresenter>
		implements AcceptOrderView, DeclineReasonListener, DriverAssignListener, AssignHost {

	/**
	 * Result set when the user backs out of the screen.
	 */
	public static final int DEFAULT_RESULT = RESULT_CANCELED;

	@BindView(R.id.layout_terms_and_conditions)
	ScrollBottomAwareScrollView tacLayout;
	@BindView(R.id.terms_and_conditions_text_view)
	TextView termsAndConditionsView;
	@BindView(R.id.terms_and_conditions_provider)
	TextView termsAndConditionsProvider;
	@BindView(R.id.layout_accept_terms_and_conditions)
	View acceptTermsAndConditionsLayout;
	@BindView(R.id.check_box_accept_terms_and_conditions)
	CheckBox acceptTermsAndConditionsView;
	@BindView(R.id.accept)
	Button acceptButton;
	@BindView(R.id.decline)
	View declineButton;
	@BindView(R.id.loading_view)
	LoadingTextIndicator loadingView;

	/**
	 * Set when a profile load, driver load or decline request starts; onBackPressed does nothing
	 * while it is true, and hideLoading clears it.
	 */
	public boolean busy;
	/**
	 * Mirrors the checkbox and is saved under EXTRA_TERMS_AND_CONDITIONS_ACCEPTED.
	 */
	public boolean termsAccepted;

	/**
	 * Driver picker that is dismissed once a driver is assigned; it may be null.
	 */
	public ChooseDriverFragment dialogFragment;

	@Override
	public final int getLayoutId() {
		return R.layout.activity_accept_pending_order;
	}

	@Override
	public final String getExpirationTime() {
		return ((Order) presenter.orderHolder.order).getExpirationTime();
	}

	/**
	 * Goes through setButtonEnabledState, so a disabled accept button is shown at half opacity.
	 */
	public final void setAcceptEnabled(boolean enabled) {
		acceptButton.setEnabled(enabled);
		setButtonEnabledState(acceptButton, enabled);
	}

	public final void setDeclineEnabled(boolean enabled) {
		declineButton.setEnabled(enabled);
		declineButton.setEnabled(enabled);
		declineButton.setAlpha(enabled ? 1f : .5f);
	}

	public final void hideLoading() {
		busy = false;
		loadingView.hide();
	}

	/**
	 * Returns to the initial decision state: terms unchecked, accept disabled, and decline and the
	 * terms row enabled.
	 */
	public final void resetAcceptState() {
		setAcceptEnabled(false);
		setDeclineEnabled(true);
		acceptTermsAndConditionsLayout.setEnabled(true);
		acceptTermsAndConditionsView.setChecked(false);
		termsAccepted = false;
	}

	public final void showAcceptConfirmation(User user, Order order, boolean assigned) {
		// An order that needs an enclosed trailer, for a user without one, asks for confirmation
		// first; the listener carries the same user, order and assigned flag onward.
		if (order.requiresEnclosedTrailer() && !user.isTruckEnclosed()) {
			DialogFactory2
					.createDialog(this, getString(R.string.driver_notes_confirm_cancel_action_title),
							getString(R.string.enclosed_trailer_type_warning_text),
							getString(R.string.driver_notes_confirm_cancel_action_positive_label),
							new AcceptDialogClickListener(this, user, order, assigned, 1),
							getString(R.string.driver_notes_confirm_cancel_action_negative_label),
							new DismissClickListener(1)).show();
			return;
		}
		DialogFragment fragment = ConfirmDriverAssignFragment.newInstance(this, user, order, assigned);
		fragment.setCancelable(false);
		// Not cancelable, so back presses and outside taps don't close it.
		fragment.show(getSupportFragmentManager(), "ox");
	}

	public final void showDatesEstimation(User driver) {
		Order order = (Order) presenter.orderHolder.order;
		// The ETA sheet is hosted in a ComposeView added to the window's root view; driver is null
		// when none was chosen, as when called from onAccept.
		ViewGroup parent = (ViewGroup) getWindow().getDecorView().getRootView();
		DispatchFunction callback = new DispatchFunction(2, this, driver);
		Context context = parent.getContext();
		ComposeView composeView = new ComposeView(context);
		EtaSheet.show(parent, order, composeView, callback, true);
		parent.addView(composeView);
	}

	@Override
	public final void onDeclineReasonSelected(int position, String reason) {
		AcceptOrderPresenter presenter = this.presenter;
		// A position is valid only when 0 <= position < size. With 3 reasons, position 3 or -1
		// skips the request and ends with the "no reason selected" notice.
		if (position >= 0) {
			ArrayList reasons = presenter.declineReasons;
			if (position < reasons.size()) {
				String fullText = ((DeclineReason) reasons.get(position)).getFullText();
				String message = ((Context) presenter.view).getString(R.string.loader_message_declining_order);
				AcceptOrderActivity view = (AcceptOrderActivity) presenter.view;
				// Locks the screen before the request: the loading text is shown, back is blocked,
				// and accept, the terms row and decline are disabled.
				view.busy = true;
				view.loadingView.show(message);
				view = (AcceptOrderActivity) presenter.view;
				view.setAcceptEnabled(false);
				view.acceptTermsAndConditionsLayout.setEnabled(false);
				((AcceptOrderActivity) presenter.view).setDeclineEnabled(false);
				// Marked as handled first, so an order update that resolves to "decline" is then
				// ignored by onOrderUpdated.
				presenter.setLastActionHandled("decline");
				// Restart the decline timeout.
				DeclineTimeoutGuard.timedOut = false;
				Handler handler = DeclineTimeoutGuard.handler;
				Runnable timeoutTask = DeclineTimeoutGuard.timeoutTask;
				// Removing the task before posting leaves a single pending timeout, which fires 10
				// seconds after the latest decline.
				handler.removeCallbacks(timeoutTask);
				handler.postDelayed(timeoutTask, 10000L);
				String orderId = ((Order) presenter.orderHolder.order).getId();
				DeclineReason declineReason = (DeclineReason) reasons.get(position);
				DeclineCallback callback = new DeclineCallback(1, presenter, fullText);
				// The request uses the order id from the shared holder, and the callback keeps the
				// presenter and the reason's full text.
				OrderApi.declineLoad(orderId, declineReason, callback);
				return;
			}
		}
		((AcceptOrderActivity) presenter.view).resetAcceptState();
		AcceptOrderActivity view = (AcceptOrderActivity) presenter.view;
		InAppNotificationBuilder builder = new InAppNotificationBuilder(view.getString(R.string.no_decline_reason_selected), 4);
		InAppNotifier.show(view, new InAppNotification(builder));
	}

	@OnClick(R.id.accept)
	public void onAccept() {
		AcceptOrderPresenter presenter = this.presenter;
		User user = presenter.currentUser;
		// A driver may accept alone only if the company enables driver acceptance; otherwise an
		// order with forced assignment needs a driver picked first.
		boolean driverCanAccept = UserRoles.isDriver(user) && user.getCompany().isDrivers_enabled_accept();
		if (((Order) presenter.orderHolder.order).isForce_driver_assignment() && !driverCanAccept) {
			// When offline with a view attached, a message is shown and nothing is loaded.
			if (!NetworkUtils.isNetworkAvailable() && presenter.isViewAttached()) {
				String message = ((Context) presenter.view).getString(R.string.cannot_perform_action);
				AcceptOrderActivity view = (AcceptOrderActivity) presenter.view;
				DialogFactory2.showMessage(view, message);
				return;
			}
			AcceptOrderActivity view = (AcceptOrderActivity) presenter.view;
			view.busy = true;
			view.loadingView.show("Loading drivers...");
			// Drivers load through a presenter task while the screen is marked busy.
			TaskRunner.run(new PresenterTask(presenter, 5), true);
			return;
		}
		// A required dates estimation comes before accepting; otherwise the order is accepted with
		// both arguments null.
		if (((Order) presenter.orderHolder.order).isForce_dates_estimation()) {
			((AcceptOrderActivity) presenter.view).showDatesEstimation(null);
			return;
		}
		presenter.acceptOrder(null, null);
	}

	@OnClick(R.id.check_box_accept_terms_and_conditions)
	public void onAcceptTermsAndConditionsClick(View view) {
		// Keeps termsAccepted, the checkbox and the accept button in step.
		setAcceptEnabled(termsAccepted = acceptTermsAndConditionsView.isChecked());
	}

	@OnClick(R.id.layout_accept_terms_and_conditions)
	public void onAcceptTermsAndConditionsLayoutClick(View view) {
		// Tapping the row toggles the checkbox first, then syncs the same way as a direct tap.
		acceptTermsAndConditionsView.toggle();
		setAcceptEnabled(termsAccepted = acceptTermsAndConditionsView.isChecked());
	}

	@Override
	public final void onBackPressed() {
		// Ignored while busy, so back cannot leave the screen during a pending request.
		if (!busy) {
			setResult(DEFAULT_RESULT);
			super.onBackPressed();
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setToolbarTitle(getString(R.string.screen_title_terms_and_conditions));
		// Restored before the presenter exists, and the accept button is enabled to match just
		// below.
		if (savedInstanceState != null) {
			termsAccepted = savedInstanceState.getBoolean("EXTRA_TERMS_AND_CONDITIONS_ACCEPTED");
			if (termsAccepted) acceptTermsAndConditionsView.setChecked(true);
		}
		acceptTermsAndConditionsView.setEnabled(true);
		acceptTermsAndConditionsLayout.setEnabled(true);
		acceptTermsAndConditionsLayout.setAlpha(1f);
		setAcceptEnabled(termsAccepted);

		AppScreens navigator = AppScreens.INSTANCE;
		// The presenter restores the shared holder from the same bundle. view must be set before
		// the calls below, which reach the screen through it.
		AcceptOrderPresenter presenter = new AcceptOrderPresenter(navigator, savedInstanceState);
		this.presenter = presenter;
		presenter.view = this;
		presenter.showTermsAndConditions();
		presenter.updateLocationLabel();

		String message = ((Context) presenter.view).getString(R.string.loader_message_loading_user_profile);
		AcceptOrderActivity view = (AcceptOrderActivity) presenter.view;
		// Marked busy, with the loading text showing, as the profile request starts.
		view.busy = true;
		view.loadingView.show(message);
		UserProfileCallback profileCallback = new UserProfileCallback(presenter);
		Call<User> call = OrderApi.apiService.currentUserInfo();
		OrderApi.executor.execute(call, profileCallback, false);

		// An order with forced assignment uses the accept-and-assign label.
		if (((Order) presenter.orderHolder.order).isForce_driver_assignment()) {
			((AcceptOrderActivity) presenter.view).acceptButton.setText(R.string.button_text_accept_and_assign);
		}
	}

	@OnClick(R.id.decline)
	public void onDecline() {
		AcceptOrderPresenter presenter = this.presenter;
		ArrayList items = presenter.declineReasons;
		// With no reasons loaded, the terms are reset and a hint is shown instead of an empty
		// picker.
		if (items.isEmpty()) {
			((AcceptOrderActivity) presenter.view).resetAcceptState();
			AcceptOrderActivity view = (AcceptOrderActivity) presenter.view;
			InAppNotificationBuilder builder = new InAppNotificationBuilder(view.getString(R.string.no_decline_reasons_hint), 4);
			InAppNotifier.show(view, new InAppNotification(builder));
			return;
		}
		// The array keeps the order of declineReasons, so the picked index maps straight back in
		// onDeclineReasonSelected.
		String[] reasons = new String[items.size()];
		for (int i = 0; i < items.size(); i++) {
			reasons[i] = ((DeclineReason) items.get(i)).getFullText();
		}
		AcceptOrderActivity view = (AcceptOrderActivity) presenter.view;
		DeclineReasonDialog.newInstance(R.string.decline_reason, reasons)
				.show(view.getSupportFragmentManager(), "reasons");
	}

	@Override
	public final void onDestroy() {
		// super.onDestroy releases the presenter first, and only then is the presenter's view
		// reference cleared.
		super.onDestroy();
		presenter.view = null;
	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Added after the presenter state written by super.
		outState.putBoolean("EXTRA_TERMS_AND_CONDITIONS_ACCEPTED", termsAccepted);
	}

	@Override
	public final void showExpired() {
		// On top of the base expiry handling, every decision control is disabled and the terms row
		// is dimmed.
		super.showExpired();
		acceptTermsAndConditionsView.setEnabled(false);
		acceptTermsAndConditionsLayout.setEnabled(false);
		acceptTermsAndConditionsLayout.setAlpha(0.5f);
		setAcceptEnabled(false);
		acceptTermsAndConditionsLayout.setEnabled(false);
		setDeclineEnabled(false);
	}

	@Override
	public final void onDriverAssigned(User driver, Order updatedOrder, boolean assigned, String photo) {
		// The driver picker is closed first. A dates estimation, if the updated order requires
		// one, comes before accepting with that driver.
		DialogFragment fragment = dialogFragment;
		if (fragment != null) fragment.dismiss();
		if (updatedOrder.isForce_dates_estimation()) {
			showDatesEstimation(driver);
			return;
		}
		presenter.acceptOrder(driver, null);
	}

	@Override
	public final void onDriverSelected(User driver, Order order, boolean assigned, boolean notVerified) {
		// An unverified driver needs an extra confirmation, whose wording depends on forced
		// assignment; confirming passes the same driver, order and flag on.
		if (notVerified) {
			String message = order.isForce_driver_assignment()
					? getString(R.string.driver_not_verified_message_on_force_assign, driver.getFullName())
					: getString(R.string.driver_not_verified_message, driver.getFullName(), driver.getFullName());
			DialogFactory2
					.createDialog(this, getString(R.string.driver_not_verified_title), message,
							getString(R.string.driver_not_verified_yes_button),
							new AcceptDialogClickListener(this, driver, order, assigned, 0),
							getString(R.string.driver_not_verified_no_button), new DismissClickListener(0)).show();
			return;
		}
		// Verified drivers go straight to the trailer check and the assignment confirmation.
		showAcceptConfirmation(driver, order, assigned);
	}

	/**
	 * The decline reasons are there: the picker opens, as the decline button opens it.
	 */
	public final void showDeclineReasons() {
		onDecline();
	}
}
