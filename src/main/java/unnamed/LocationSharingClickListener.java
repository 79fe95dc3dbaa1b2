/*
 * Handles clicks on the location-sharing history screen, with type choosing the action: going
 * back, opening the stop-sharing confirmation dialog, or passing a sharing choice to the
 * activity's presenter. The dialog path shows a FancyDialogFragment and subscribes the activity to
 * its three button streams. Each subscription goes into the activity's CompositeSubscription, so
 * it lives as long as that container. Every path except going back needs presenter to be set on
 * the activity first.
 */
package unnamed;

import android.view.View;

import com.zaltatia.epod.module_presentation.feature.location_sharing.histoy.LocationSharingHistoryActivity;

import kotlin.Pair;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public final class LocationSharingClickListener implements View.OnClickListener {
    public final int type; // 0 = back, 1 = stop location sharing dialog, others pass a flag to the presenter
    public final LocationSharingHistoryActivity activity;

    public LocationSharingClickListener(LocationSharingHistoryActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String secondaryText = null;
        LocationSharingHistoryActivity activity = this.activity;
        switch (this.type) {
            case 0: {
                int noFlags = LocationSharingHistoryActivity.NO_FLAGS;
                activity.onBackPressed();
                return;
            }
            case 1: {
                int noFlags = LocationSharingHistoryActivity.NO_FLAGS;
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                LocationSharingHistoryPresenter presenter = activity.presenter;
                // presenter is a late-initialized field, so reading it before the activity sets it
                // throws UninitializedPropertyAccessException. The throw null that follows only
                // satisfies the compiler.
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                // When presenter.isOffDuty is true, secondaryText stays null and the dialog
                // receives a null secondary-button argument.
                if (!presenter.isOffDuty) {
                    secondaryText = "Go Off Duty";
                }
                // A dialog already attached under the FancyDialog tag is reused and not shown
                // again, and its arguments stay as first built. A later change in duty state
                // therefore does not change its secondary text. A new dialog gets its arguments
                // before show so the fragment can read them when it is created.
                Fragment existingFragment = supportFragmentManager.findFragmentByTag("FancyDialog");
                FancyDialogFragment dialog;
                if (existingFragment != null) {
                    dialog = (FancyDialogFragment) existingFragment;
                } else {
                    dialog = new FancyDialogFragment();
                    Pair titlePair = new Pair<>("ARGUMENT_TITLE", "Are you sure you want to stop location sharing?");
                    Pair contentPair = new Pair<>("ARGUMENT_CONTENT", "You will be in violation of the shipper's requirement to track this shipment, and the shipper may penalize you for refusing.");
                    Integer iconRes = 0;
                    dialog.setArguments(BundleKt.bundleOf(titlePair, contentPair, new Pair<>("ARGUMENT_ICON_RES", iconRes), new Pair<>("ARGUMENT_BUTTON_PRIMARY_TEXT", "No, take me back"), new Pair<>("ARGUMENT_BUTTON_SECONDARY_TEXT", secondaryText), new Pair<>("ARGUMENT_BUTTON_THIRD_TEXT", "Yes, Notify Shipper")));
                    dialog.show(supportFragmentManager, "FancyDialog");
                }
                // All three button streams are subscribed on every click, whether the dialog is
                // new or reused. Each listener is a PolylineFactory bound to the activity with its
                // own code, wrapped in a CallbackDispatcher2.
                PolylineFactory primaryListener = new PolylineFactory(activity, 2);
                CallbackDispatcher2 primaryCallback = new CallbackDispatcher2(primaryListener, 13);
                Subscription primarySubscription = dialog.primaryClicks.subscribe(primaryCallback);
                CompositeSubscription disposables = activity.disposables;
                disposables.add(primarySubscription);

                PolylineFactory secondaryListener = new PolylineFactory(activity, 3);
                CallbackDispatcher2 secondaryCallback = new CallbackDispatcher2(secondaryListener, 14);
                disposables.add(dialog.secondaryClicks.subscribe(secondaryCallback));

                PolylineFactory thirdListener = new PolylineFactory(activity, 4);
                CallbackDispatcher2 thirdCallback = new CallbackDispatcher2(thirdListener, 10);
                disposables.add(dialog.thirdClicks.subscribe(thirdCallback));
                return;
            }
            case 2: {
                // Type 2 passes false to onSharingChoice. The default case passes true for every
                // other value, negatives included.
                LocationSharingHistoryPresenter presenter = activity.presenter;
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                presenter.onSharingChoice(false);
                return;
            }
            default: {
                LocationSharingHistoryPresenter presenter = activity.presenter;
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                presenter.onSharingChoice(true);
                return;
            }
        }
    }
}
