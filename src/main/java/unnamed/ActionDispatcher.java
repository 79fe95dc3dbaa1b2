/*
 * Packs one composable call and its captured arguments into a two-argument function object, so one
 * class can re-run any of sixteen different UI functions. A constructor stores three captured
 * objects, a flag word and a kind number. invoke switches on the kind, casts the stored objects to
 * the types that branch needs, and calls the matching function with the Composer passed as the
 * first argument. The Integer second argument is only type-checked and its value is ignored. Every
 * branch returns the shared Unit instance, and the fields never change after construction.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.Posting;
import com.zaltatia.epod.module_data.model.Trip;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.bookmarked.LoadboardBookmarkedFragment;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.LoadboardPostingDetailsFragment;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.dialogs.LoadboardOfferDialog;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme.LoadboardSearchNearMeFragment;
import com.zaltatia.epod.module_presentation.feature.TRIPS.tripfullmap.TripFullMapFragment;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.AIInspectionResultsFragment;
import com.zaltatia.epod.module_presentation.feature.orders.manual_update.data.OrderCardUiType;
import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.add_edit_damage.steps.AddEditDamageStepsKt;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_update.SelectVehicleActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ActionDispatcher implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 14 pick a numbered case, and any other value, including
     * the 15 set by the last constructor, runs the default branch.
     */
    public final int kind;
    /**
     * The three captured objects have no fixed type; invoke casts each one per branch, so pairing
     * a kind with objects of the wrong types fails with ClassCastException only when invoke runs,
     * not at construction.
     */
    public final Object target;
    public final Object argument;
    public final Object receiver;
    /**
     * Flag word handed on to the called function: cases 0 to 14 pass it with its lowest bit set
     * through BundleUtils.updateChangedFlags, while the default branch passes it unchanged as a
     * separate last argument.
     */
    public final int changedFlags;

    /**
     * Stores the parameters crosswise: the first parameter goes to receiver, text to target and
     * onCancel to argument, so a branch built with this constructor reads them from those fields.
     */
    public ActionDispatcher(Object target, String text, Function0 onCancel, int changedFlags, int kind) {
        this.kind = kind;
        this.receiver = target;
        this.target = text;
        this.argument = onCancel;
        this.changedFlags = changedFlags;
    }

    /**
     * Keeps target and argument in their matching fields and stores the method reference as
     * receiver.
     */
    public ActionDispatcher(Object target, Object argument, ConsumerTarget method, int changedFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.receiver = method;
        this.changedFlags = changedFlags;
    }

    /**
     * Stores handler as receiver and text as argument; invoke reads them back under the local
     * names handler and text.
     */
    public ActionDispatcher(Object target, Object handler, Object text, int changedFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.receiver = handler;
        this.argument = text;
        this.changedFlags = changedFlags;
    }

    /**
     * Always sets kind 15, so instances built here run only the default branch; formDataState,
     * orderCard and onValueChange land in target, argument and receiver.
     */
    public ActionDispatcher(ComposeState formDataState, OrderCardUiType orderCard, Function1 onValueChange, int i, int changedFlags) {
        this.kind = 15;
        this.target = formDataState;
        this.argument = orderCard;
        this.receiver = onValueChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Copies the fields into locals named after their usual role: receiver becomes handler and
        // argument becomes text.
        int newFlags = this.changedFlags;
        KotlinUnit unitInstance = KotlinUnit.instance;
        Object handler = this.receiver;
        Object text = this.argument;
        Object target = this.target;
        switch (this.kind) {
            // Each numbered case follows one pattern: cast o1 to Composer, cast o2 to Integer only
            // to check its type (null or a non-Integer throws), compute the flags, then make one
            // call.
            case 0: {
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                // ORing in 1 sets the lowest bit before the update; for example changedFlags 6
                // becomes 7 before it reaches updateChangedFlags.
                int updated = BundleUtils.updateChangedFlags(newFlags | 1);
                Function1 onConfirm = (Function1) handler;
                Function0 onCancel = (Function0) text;
                // Static dialog call: the String in target comes first, followed by the Function1
                // and Function0 callbacks.
                DialogFactory2.show((String) target, onConfirm, onCancel, composer, updated);
                return unitInstance;
            }
            case 1: {
                Composer composer = (Composer) o1;
                ((Integer) o2).intValue();
                int updated = BundleUtils.updateChangedFlags(newFlags | 1);
                ((AIInspectionResultsFragment) handler).errorContent((String) target, (Function0) text, composer, updated);
                return unitInstance;
            }
            case 2: {
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                int updated = BundleUtils.updateChangedFlags(newFlags | 1);
                Painter painter = (Painter) text;
                // Static call that takes the resource from target, the modifier from receiver and
                // the painter from argument.
                AppUtils.ContentBox((PainterResource) target, (Modifier2) handler, painter, composer, updated);
                return unitInstance;
            }
            case 3: {
                Composer composer = (Composer) o1;
                ((Integer) o2).intValue();
                int updated = BundleUtils.updateChangedFlags(newFlags | 1);
                ((LoadboardBookmarkedFragment) target).EmptyState((Function0) text, (Function0) handler, composer, updated);
                return unitInstance;
            }
            case 4: {
                Composer composer = (Composer) o1;
                ((Integer) o2).intValue();
                int updated = BundleUtils.updateChangedFlags(newFlags | 1);
                ((SheetStateOwner) target).render((Function0) text, (Function0) handler, composer, updated);
                return unitInstance;
            }
            case 5: {
                Composer composer = (Composer) o1;
                ((Integer) o2).intValue();
                int updated = BundleUtils.updateChangedFlags(newFlags | 1);
                ((LoadboardOfferDialog) target).Payments((Posting) text, (Function1) handler, composer, updated);
                return unitInstance;
            }
            case 6: {
                Composer composer = (Composer) o1;
                ((Integer) o2).intValue();
                int updated = BundleUtils.updateChangedFlags(newFlags | 1);
                ((LoadboardOfferDialog) handler).HeaderRow((String) target, (Function0) text, composer, updated);
                return unitInstance;
            }
            case 7: {
                Composer composer = (Composer) o1;
                ((Integer) o2).intValue();
                int updated = BundleUtils.updateChangedFlags(newFlags | 1);
                ((LoadboardPostingDetailsFragment) target).renderDates((Posting) handler, (Function0) text, composer, updated);
                return unitInstance;
            }
            case 8: {
                Composer composer = (Composer) o1;
                ((Integer) o2).intValue();
                int updated = BundleUtils.updateChangedFlags(newFlags | 1);
                ((LoadboardSearchNearMeFragment) target).mapCompositionCallbacks((LoadboardSearchState) handler, (NearMeUiState) text, composer, updated);
                return unitInstance;
            }
            case 9: {
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                int updated = BundleUtils.updateChangedFlags(newFlags | 1);
                LazyListLayoutInfo lazyListState = (LazyListLayoutInfo) handler;
                Function0 onClearFilters = (Function0) text;
                ((LoadboardSearchNearMeFragment) target).noLoadsNearby(lazyListState, onClearFilters, composer, updated);
                return unitInstance;
            }
            case 10: {
                Composer composer = (Composer) o1;
                ((Integer) o2).intValue();
                int updated = BundleUtils.updateChangedFlags(newFlags | 1);
                // Static call: the TimeRange in target comes first, then the Function0 from
                // argument and the Function1 from receiver.
                MapContent.render((TimeRange) target, (Function0) text, (Function1) handler, composer, updated);
                return unitInstance;
            }
            case 11: {
                Composer composer = (Composer) o1;
                ((Integer) o2).intValue();
                int updated = BundleUtils.updateChangedFlags(newFlags | 1);
                AddEditDamageStepsKt.PhotoPreview((File) target, (Function1) handler, (Function1) text, composer, updated);
                return unitInstance;
            }
            case 12: {
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                int defaultTabIndex = SelectVehicleActivity.ZERO_INDEX;
                int updated = BundleUtils.updateChangedFlags(newFlags | 1);
                // argument holds the vehicle list and receiver holds the click callback passed to
                // VehicleList on the activity in target.
                List vehicles = (List) text;
                Function1 onVehicleClicked = (Function1) handler;
                ((SelectVehicleActivity) target).VehicleList(vehicles, onVehicleClicked, composer, updated);
                return unitInstance;
            }
            case 13: {
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                int updated = BundleUtils.updateChangedFlags(newFlags | 1);
                Trip trip = (Trip) handler;
                // argument must be an ArrayList here, not just any List, or the cast throws.
                ArrayList simulations = (ArrayList) text;
                ((TripFullMapFragment) target).Map(trip, simulations, composer, updated);
                return unitInstance;
            }
            case 14: {
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                int updated = BundleUtils.updateChangedFlags(newFlags | 1);
                BrokerViewModel brokerViewModel = (BrokerViewModel) text;
                // The parameter order differs from the other branches: flags and Composer come
                // first, then the callback, the modifier and the view model.
                MathUtils.process(updated, composer, (Function1) handler, (Modifier2) target, brokerViewModel);
                return unitInstance;
            }
            default: {
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                // Uses a fixed value of 1 for the updated flags and hands the stored changedFlags
                // unchanged as the sixth argument, with target, argument and receiver cast as the
                // last constructor stored them.
                int updated = BundleUtils.updateChangedFlags(1);
                VehicleBolUiKt.OrderBolRow((ComposeState) target, (OrderCardUiType) text, (Function1) handler, composer, updated, this.changedFlags);
                return unitInstance;
            }
        }
    }
}
