/*
 * Shows a screen for finishing a pickup or delivery whose subtitle says the customer signature is
 * not required. The Finish button, or any activity result with request code 123, starts a location
 * request whose CustomerMissingLocationListener drives CustomerMissingPresenter to complete the
 * process. onCreate creates the presenter and links it back as its view, so the listener and
 * presenter reach this activity's loading views through presenter.view. onStop clears the
 * presenter's subscriptions, so the event-bus subscription made by refreshState ends when the
 * screen stops.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_missing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

import unnamed.BaseProcessActivity;
import unnamed.LocationFetcher;
import unnamed.OrderUtils;
import unnamed.OtherTypeDamageContent;
import unnamed.ProcessDataHolder;
import rx.subscriptions.CompositeSubscription;

public class CustomerMissingActivity extends BaseProcessActivity
    implements OtherTypeDamageContent {

  @BindView(R.id.text_view_subtitle)
  TextView subtitleView;
  @BindView(R.id.layout_content)
  View contentLayout;
  @BindView(R.id.loading_view)
  LoadingTextIndicator loadingTextIndicator;
  public CustomerMissingPresenter presenter;

  @Override
  public final int getLayoutId() {
    return R.layout.activity_customer_missing;
  }

  @Override
  public final void onSubmitClick() {
    // The presenter's view is cast to Activity and handed to the listener as its Context, so this
    // only works after onCreate has set presenter.view.
    CustomerMissingPresenter presenter = this.presenter;
    new LocationFetcher(13).requestLocation(1,
        new CustomerMissingLocationListener(presenter, (Activity) presenter.view));
  }

  @Override
  public final ProcessDataHolder getPresenter() {
    return presenter;
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any result carrying request code 123 starts the same location request as the Finish button,
    // whatever resultCode is.
    if (requestCode == 123) {
      CustomerMissingPresenter presenter = this.presenter;
      new LocationFetcher(13).requestLocation(1,
          new CustomerMissingLocationListener(presenter, (Activity) presenter.view));
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The presenter reads the active order in its constructor, so ActiveOrderHolder must already
    // hold an order at this point.
    presenter = new CustomerMissingPresenter();
    presenter.view = this;
    // Assigned or accepted orders put "pickup" into the subtitle and any other status puts
    // "delivery"; the presenter uses the same test to choose its tracking label.
    if (OrderUtils.isAssignedOrAccepted(presenter.order)) {
      subtitleView.setText(getString(R.string.customer_signature_not_required_title, "pickup"));
    } else {
      subtitleView.setText(getString(R.string.customer_signature_not_required_title, "delivery"));
    }
    setToolbarTitle("");
    // A null outline provider removes the elevation shadow, which suits the transparent toolbar
    // background set below.
    findViewById(R.id.app_bar).setOutlineProvider(null);
    findViewById(R.id.toolbar).setOutlineProvider(null);
    setSubmitButtonText("Finish");
    showNextPage();
    setToolbarBackground(R.color.transparent);
    finishViewSetup();
  }

  /** While the location is fetched the submit controls are hidden. */
  public final void showLoadingState() {
    hideSubmitButtons();
  }

  public final void hideLoadingState() {
    showSubmitForSlideMode();
  }

  @Override
  public final void onStop() {
    super.onStop();
    CompositeSubscription disposables = presenter.disposables;
    // clear() unsubscribes everything refreshState added but leaves the composite usable for later
    // subscriptions; the check skips the call when nothing was added.
    if (disposables.hasSubscriptions()) {
      disposables.clear();
    }
  }
}
