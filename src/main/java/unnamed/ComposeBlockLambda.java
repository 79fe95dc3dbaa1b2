/*
 * Compose content lambda that, once invoked with a Composer, hands two stored objects and a stored
 * callback to one of eleven composable functions chosen by variant. The three constructors fill
 * the same fields from different argument orders, so a caller must pick the order that matches the
 * types its variant casts to. invoke casts first, second and function to whatever its branch
 * needs, computes that branch's flags, makes the call and returns Unit.
 */
package unnamed;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.multipleorigins.LoadboardMultipleOriginsFragment;
import com.zaltatia.epod.module_presentation.feature.TRIPS.tripdetails.TripDetailsFragment;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.AIInspectionResultsFragment;
import com.zaltatia.epod.module_presentation.feature.orders.manual_update.data.OrderCardUiType;
import com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview.SingleImagePreviewActivity;

import java.util.List;

public final class ComposeBlockLambda implements Function2 {

    /**
     * Picks the branch in invoke: values 0 to 9 each have a case, and any other value reaches the
     * default vehicle BOL list.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    /**
     * Callback handed to the target composable; its runtime type (Function0, Function1, Function2,
     * ThreeArgFunction or OrdersNavigationAction) has to match what the chosen variant casts it
     * to.
     */
    public final FunctionBase function;

    /**
     * In this order the callback sits between first and second.
     */
    public ComposeBlockLambda(Object first, Function1 function, Object second, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.function = function;
        this.second = second;
    }

    public ComposeBlockLambda(Object first, Object second, FunctionBase function, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.function = function;
    }

    /**
     * Takes second as a List, which suits the branches that cast second to List (0, 4, 7, 8 and
     * the default).
     */
    public ComposeBlockLambda(List second, Object first, FunctionBase function, int flags, int variant) {
        this.variant = variant;
        this.second = second;
        this.first = first;
        this.function = function;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Unit unit = Unit.INSTANCE;
        FunctionBase function = this.function;
        final Object second = this.second;
        final Object first = this.first;
        int variant = this.variant;
        // A ClassCastException follows if the first argument is not a Composer, and the same holds
        // for any field whose type does not match the variant.
        final Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0:
                Function1 resultsCallback = (Function1) function;
                int resultsFlags = BundleUtils.updateFlags(7);
                ((AIInspectionResultsFragment) first).InspectionResultsList((List) second, resultsCallback, (Composer) composer, resultsFlags);
                return unit;
            case 1:
                OrdersNavigationAction ordersNavigationAction = (OrdersNavigationAction) function;
                int actionFlags = BundleUtils.updateFlags(385);
                ((Action0) first).ActionContent((Function0) second, ordersNavigationAction, (Composer) composer, actionFlags);
                return unit;
            case 2:
                Function0 originsCallback = (Function0) function;
                int originsFlags = BundleUtils.updateFlags(1);
                ((LoadboardMultipleOriginsFragment) first).MultipleOriginsContent((LoadboardSearchViewModel) second, originsCallback, (Composer) composer, originsFlags);
                return unit;
            case 3:
                ThreeArgFunction threeArgFunction = (ThreeArgFunction) function;
                // first, second and the ThreeArgFunction pass through here without being cast to
                // concrete types.
                com.google.maps.android.compose.c.e(first, second, threeArgFunction, (Composer) composer, BundleUtils.updateFlags(1));
                return unit;
            case 4:
                // The argument order differs from the fields: second, the list, comes first, and
                // first follows as a String.
                MapContent.ItemsList((List) second, (String) first, (Function1) function, (Composer) composer, BundleUtils.updateFlags(385));
                return unit;
            case 5:
                Function1 firstCallback = (Function1) function;
                Function1 secondCallback = (Function1) second;
                int dialogFlags = BundleUtils.updateFlags(1);
                // Both callbacks are Function1: function goes in second position and second in
                // third, while first is cast to the Function0.
                DialogFactory2.DialogContent((Function0) first, (Function1) firstCallback, (Function1) secondCallback, (Composer) composer, dialogFlags);
                return unit;
            case 6:
                Function0 onDismiss = (Function0) function;
                int initialIndex = SingleImagePreviewActivity.initialIndex;
                int previewFlags = BundleUtils.updateFlags(49);
                ((SingleImagePreviewActivity) first).ZoomableImage((String) second, onDismiss, (Composer) composer, previewFlags);
                return unit;
            case 7:
                final TripDetailsFragment tripDetailsFragment = (TripDetailsFragment) first;
                final Function1 tripCallback = (Function1) function;
                int tripListFlags = BundleUtils.updateFlags(1);
                tripDetailsFragment.LoadList((List) second, tripCallback, (Composer) composer, tripListFlags);
                return unit;
            case 8:
                final TripDetailsFragment mapFragment = (TripDetailsFragment) first;
                final Function0 mapCallback = (Function0) function;
                int tripMapFlags = BundleUtils.updateFlags(1);
                mapFragment.TripMapItem((List) second, mapCallback, (Composer) composer, tripMapFlags);
                return unit;
            case 9:
                Function1 brokerCallback = (Function1) function;
                int brokerFlags = BundleUtils.updateFlags(1);
                // BrokerContent takes the flags and composer ahead of the modifier and view model,
                // unlike every other target here.
                MathUtils.BrokerContent(brokerFlags, (Composer) composer, brokerCallback, (Modifier2) first, (BrokerViewModel) second);
                return unit;
            default:
                // Reached for variant 10 and for any other value outside 0 to 9.
                int bolFlags = BundleUtils.updateFlags(1);
                BolModuleEntryPoint.VehicleBolList((List) second, (OrderCardUiType) first, (Function2) function, (Composer) composer, bolFlags);
                return unit;
        }
    }
}
