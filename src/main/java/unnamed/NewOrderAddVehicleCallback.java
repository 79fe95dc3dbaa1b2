/*
 * Serves as every single-argument callback of the add-vehicle screen, choosing its behaviour by
 * kind. Kinds 0 and 1 copy typed text into the VIN or notes of the current vehicle in the order
 * held by CreateOrderHelper; kind 2 acts on a Boolean; kind 3 sets vinState back to the
 * presenter's type; kinds 4 to 6 handle view clicks; any other kind handles a selected vehicle
 * type. Nearly every branch requires activity.presenter to be initialised and throws
 * UninitializedPropertyAccessException otherwise. The default branch builds a kind 3 instance of
 * this class as the cancel handler of its warning dialog.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder$NOOrder;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder$NOVehicle;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.NewOrderAddVehicleActivity;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.NewOrderAddVehicleActivity$Companion$UpdateVehicleIntentResult;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.InspectionStatus;
import com.zaltatia.epod.module_presentation.feature.vinscanner.VinScannerActivity$Companion$VinScanMode;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.app.ActivityCompat;
import kotlin.jvm.functions.Function1;

public final class NewOrderAddVehicleCallback implements Function1 {
    /**
     * Fixed at construction; values outside 0 to 6 all reach the default branch, which expects a
     * nullable String.
     */
    public final int kind; // See switch in invoke
    public final NewOrderAddVehicleActivity activity;

    public NewOrderAddVehicleCallback(NewOrderAddVehicleActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Nd1 kotlinUnit = Nd1.a;

        NewOrderAddVehicleActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                CharSequence it = (CharSequence) obj;
                // The presenter is only checked, not called; the VIN goes straight into the shared
                // order, and nothing is written when there is no order or no current vehicle.
                if (activity.presenter != null) {
                    NewOrderHolder$NOVehicle currentVehicle;
                    // obj must be a non-null CharSequence; null throws here before the order is
                    // read.
                    String vin = it.toString();
                    NewOrderHolder$NOOrder order = CreateOrderHelper.getOrder();
                    if (order != null && (currentVehicle = order.getCurrentVehicle()) != null) {
                        currentVehicle.setVin(vin);
                    }
                    return kotlinUnit;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
            case 1:
                CharSequence it2 = (CharSequence) obj;
                // Same flow as kind 0, but the text is stored as the current vehicle's additional
                // notes.
                if (activity.presenter != null) {
                    NewOrderHolder$NOVehicle currentVehicle2;
                    String notes = it2.toString();
                    NewOrderHolder$NOOrder order2 = CreateOrderHelper.getOrder();
                    if (order2 != null && (currentVehicle2 = order2.getCurrentVehicle()) != null) {
                        currentVehicle2.setAdditionalNotes(notes);
                    }
                    return kotlinUnit;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
            case 2:
                // obj must be a non-null Boolean; false does nothing, and this branch returns null
                // rather than the value the other branches return.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i = NewOrderAddVehicleActivity.REQUEST_CODE_SCAN_VIN;
                if (booleanValue) {
                    int isGranted = FileStorage.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION");
                    // A result of 0 counts as granted; any other result requests fine location
                    // with request code 17, so the flow continues in the activity's
                    // permission-result handling instead of here.
                    if (isGranted == 0) {
                        // When updating from a VIN, the change is submitted with a kind 0
                        // VehicleUpdateCallback; otherwise the presenter moves straight on to
                        // processing.
                        if (activity.isUpdatingFromVin) {
                            NewOrderAddVehiclePresenter presenter = activity.presenter;
                            if (presenter != null) {
                                presenter.submitOrderUpdate(new VehicleUpdateCallback(activity, 0));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                                throw null;
                            }
                        } else {
                            NewOrderAddVehiclePresenter presenter2 = activity.presenter;
                            if (presenter2 != null) {
                                presenter2.proceedToProcessing();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                                throw null;
                            }
                        }
                    } else {
                        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 17);
                    }
                }
                return null;
            case 3:
                Boolean bVar = (Boolean) obj;
                NewOrderAddVehiclePresenter presenter3 = activity.presenter;

                if (presenter3 != null) {
                    // Sets vinState to the presenter's stored type, possibly null, discarding the
                    // Boolean argument; as the cancel handler of the type-change warning this
                    // shows the stored type again.
                    String type = presenter3.currentServerType();

                    activity.vinState.setValue(type);
                    return kotlinUnit;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
            case 4:
                View it3 = (View) obj;
                int i3 = NewOrderAddVehicleActivity.REQUEST_CODE_SCAN_VIN;
                Intrinsics.checkNotNullParameter(it3, "it");

                // loadingView is a Lazy, so the indicator is created on first access here.
                LoadingTextIndicator loadingTextIndicator = (LoadingTextIndicator) ((Lazy) activity.loadingView).getValue();
                // Back clicks are ignored while the loading indicator shows.
                if (loadingTextIndicator.getVisibility() != View.VISIBLE) {
                    // In VIN-update mode the screen closes with VEHICLE_NOT_UPDATED; otherwise the
                    // user is asked to confirm cancelling.
                    if (activity.isUpdatingFromVin) {
                        activity.finishWithResult(NewOrderAddVehicleActivity$Companion$UpdateVehicleIntentResult.VEHICLE_NOT_UPDATED);
                    } else {
                        activity.showCancelDialog();
                    }
                }
                return kotlinUnit;
            case 5:
                View it4 = (View) obj;
                int i4 = NewOrderAddVehicleActivity.REQUEST_CODE_SCAN_VIN;
                Intrinsics.checkNotNullParameter(it4, "it");


                LoadingTextIndicator loadingTextIndicator2 = (LoadingTextIndicator) ((Lazy) activity.loadingView).getValue();
                // Same loading guard as kind 4: clicks while the indicator is visible do nothing.
                if (loadingTextIndicator2.getVisibility() != View.VISIBLE) {
                    if (activity.presenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    // A null vehicle type blocks saving: only an error dialog appears and nothing
                    // is saved or closed.
                    if (activity.presenter.currentServerType() == null) {
                        DialogFactory2.buildDialog(activity, "Error", "Vehicle type is required", new DialogButtonListener(6)).show();
                    } else if (activity.isUpdatingFromVin) {
                        NewOrderAddVehiclePresenter presenter5 = activity.presenter;
                        if (presenter5 != null) {
                            // VIN-update mode submits with a kind 1 VehicleUpdateCallback, not the
                            // kind 0 used after the permission check.
                            presenter5.submitOrderUpdate(new VehicleUpdateCallback(activity, 1));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("presenter");
                            throw null;
                        }
                    } else {
                        NewOrderAddVehiclePresenter presenter6 = activity.presenter;
                        if (presenter6 != null) {
                            // The vehicle is saved first; the vehicles list opens only when
                            // isInternal is false, and the activity finishes in both cases.
                            presenter6.saveVehicleToOrder();
                            if (!activity.isInternal) {
                                if (activity.presenter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                                    throw null;
                                }
                                AppScreens.openVehiclesList(null, activity, false);
                            }
                            activity.finish();

                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("presenter");
                            throw null;
                        }
                    }
                }
                return kotlinUnit;
            case 6:
                View it5 = (View) obj;
                int i6 = NewOrderAddVehicleActivity.REQUEST_CODE_SCAN_VIN;
                Intrinsics.checkNotNullParameter(it5, "it");

                // In VIN-update mode the caller is told to show the scanner instead of this screen
                // opening it.
                if (activity.isUpdatingFromVin) {
                    activity.finishWithResult(NewOrderAddVehicleActivity$Companion$UpdateVehicleIntentResult.SHOW_VIN_SCANNER);
                } else {
                    AppProviders.provideSessionStore();

                    // FOR_RESULT mode opens the scanner with this activity as the caller.
                    AppScreens.openVinScanner(activity, VinScannerActivity$Companion$VinScanMode.FOR_RESULT, null);
                }
                return kotlinUnit;
            default:
                // A null type is ignored and the branch returns without changes.
                String vehicleType = (String) obj;
                if (vehicleType != null) {
                    if (activity.presenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    } else if (activity.presenter.currentServerType() != null) {

                        if (activity.presenter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("presenter");
                            throw null;
                        }
                        if (!Intrinsics.areEqual(activity.presenter.currentServerType(), vehicleType)) {
                            if (activity.presenter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                                throw null;
                            }

                            if (activity.presenter.currentInspectionStatus() != InspectionStatus.NOT_STARTED) {

                                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                                String message = "Changing vehicle type will\ninvalidate current vehicle\ninspection.";
                                FancyDialogFragment fancyDialogFragment = DialogFactory.showFancyDialog(supportFragmentManager, "Warning", message, "Confirm", "Cancel", null, 424);
                                // Confirm passes the chosen type to VehicleTypeChangeCallback;
                                // Cancel runs kind 3 of this class.
                                VehicleTypeChangeCallback typeChangeCallback = new VehicleTypeChangeCallback(0, activity, vehicleType);
                                FunctionConsumer confirmConsumer = new FunctionConsumer(typeChangeCallback, 26);

                                Disposable4 map = fancyDialogFragment.primaryClicks.l(confirmConsumer);
                                // Both click subscriptions are handed to activity.subscriptions.
                                activity.subscriptions.a(map);

                                NewOrderAddVehicleCallback newOrderAddVehicleCallback = new NewOrderAddVehicleCallback(activity, 3);

                                FunctionConsumer cancelConsumer = new FunctionConsumer(newOrderAddVehicleCallback, 27);

                                Disposable4 map2 = fancyDialogFragment.secondaryClicks.l(cancelConsumer);

                                activity.subscriptions.a(map2);
                                // Returning here leaves vinState and the order unchanged until one
                                // of the dialog buttons is clicked.
                                return kotlinUnit;
                            }
                        }
                    }

                    // vinState is updated first, then the order's current vehicle, then actions
                    // are enabled and H() runs.
                    activity.vinState.setValue(vehicleType);

                    if (activity.presenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    NewOrderHolder$NOOrder order3 = CreateOrderHelper.getOrder();
                    // With no order or no current vehicle only the screen state changes; the order
                    // is not written.
                    if (order3 != null) {
                        NewOrderHolder$NOVehicle currentVehicle3 = order3.getCurrentVehicle();
                        if (currentVehicle3 != null) {
                            currentVehicle3.setType(vehicleType);
                        }
                    }
                    activity.setActionsEnabled(true);
                    activity.H();
                }
                return kotlinUnit;
        }
    }
}
