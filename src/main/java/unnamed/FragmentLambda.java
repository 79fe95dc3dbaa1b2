/*
 * Re-runs one of four fragment screen composables with arguments captured at construction, acting
 * as a two-argument callback that receives a Composer. Each constructor sets kind from 0 to 3 on
 * its own and ignores its trailing kind argument. The shared fields param, function, extra,
 * onAction and onDismiss hold different things for each kind, and invoke casts them back to the
 * types that kind's constructor stored. Any change to a constructor's assignments must be matched
 * in the invoke branch for that kind, or a cast fails.
 */
package unnamed;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout.LoadboardLoadScoutFragment;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout.LoadboardLoadScoutViewModel;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.negotiations.LoadboardNegotiationsFragment;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.negotiations.LoadboardNegotiationsViewModel;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.routemap.PostingDetailsRouteMapFragment;
import com.zaltatia.epod.module_presentation.feature.TRIPS.tripdetails.TripDetailsFragment;

public final class FragmentLambda implements Function2 {

    public final androidx.fragment.app.o owner;
    public final Object param, function, extra;
    public final Function0 onAction, onDismiss;
    /**
     * 0 is the load scout screen, 1 negotiations, 2 the posting route map, and 3 trip details.
     */
    public final int kind;


    /**
     * onAction holds onFinish and onDismiss holds onCall, so these field names do not match the
     * callbacks they carry.
     */
    public FragmentLambda(LoadboardLoadScoutFragment owner, LoadboardLoadScoutViewModel param, String number, Function1 onTabClick, Function0 onFinish, Function0 onCall, int kind) {
        this.kind = 0;

        this.owner = owner;
        this.param = param;
        this.extra = number;
        this.function = onTabClick;
        this.onAction = onFinish;
        this.onDismiss = onCall;
    }

    /**
     * onAction holds onCall, onDismiss holds onFinish, and extra holds the Function1 parameter
     * named onDismiss.
     */
    public FragmentLambda(LoadboardNegotiationsFragment owner, LoadboardNegotiationsViewModel param, Function1 onTabClick, Function0 onCall, Function0 onFinish, Function1 onDismiss, int kind) {
        this.kind = 1;

        this.owner = owner;
        this.param = param;
        this.function = onTabClick;
        this.onAction = onCall;
        this.onDismiss = onFinish;
        this.extra = onDismiss;
    }

    /**
     * No view model here: param, function and extra each hold a String (miles, estimatedPay and
     * price).
     */
    public FragmentLambda(PostingDetailsRouteMapFragment owner, Function0 onRemove, String price, Function0 onFinish, String miles, String estimatedPay, int kind) {
        this.kind = 2;

        this.owner = owner;
        this.onAction = onRemove;
        this.extra = price;
        this.onDismiss = onFinish;
        this.param = miles;
        this.function = estimatedPay;
    }

    /**
     * extra holds the string and function holds the one-argument details callback.
     */
    public FragmentLambda(TripDetailsFragment owner, TripDetailsState param, String string, Function0 onBack, Function0 onClose, Function1 onDetails, int kind) {
        this.kind = 3;

        this.owner = owner;
        this.param = param;
        this.extra = string;
        this.onAction = onBack;
        this.onDismiss = onClose;
        this.function = onDetails;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        Object result = null;

        switch (kind) {
        case 0:
            Composer composer = (Composer)p1;
            ((Integer)p2).intValue();

            // Changed flags are always built from 1, since no caller flags are stored for any
            // kind.
            int i = BundleUtils.updateChangedFlags(1);

            Function0 onFinish = onAction;
            Function0 onCall = onDismiss;
            Function1 onTabClick = (Function1)function;

            String number = (String)extra;
            LoadboardLoadScoutViewModel viewModel = (LoadboardLoadScoutViewModel)param;
            ((LoadboardLoadScoutFragment)owner).LoadScoutScreen(viewModel, number, onTabClick, onFinish, onCall, composer, i);

            result = KotlinUnit.instance;
            break;

        case 1:
            composer = (Composer)p1;
            ((Integer)p2).intValue();

            i = BundleUtils.updateChangedFlags(1);

            LoadboardNegotiationsViewModel negotiationsViewModel = (LoadboardNegotiationsViewModel)param;
            Function0 onCall_ = onAction;
            Function0 onFinish_ = onDismiss;
            Function1 onDismiss_ = (Function1)extra;
            Function1 onClick = (Function1)function;

            ((LoadboardNegotiationsFragment)owner).NegotiationsScreen(negotiationsViewModel, onClick, onCall_, onFinish_, onDismiss_, composer, i);

            result = KotlinUnit.instance;
            break;

        case 2:
            composer = (Composer)p1;
            ((Integer)p2).intValue();

            i = BundleUtils.updateChangedFlags(1);

            String price = (String)extra;
            String miles = (String)param;
            String estimatedPay = (String)function;

            ((PostingDetailsRouteMapFragment)owner).LoadDetailsRouteMapScreen(onAction, price, onDismiss, miles, estimatedPay, composer, i);

            result = KotlinUnit.instance;
            break;

        // Handles kind 3, and any other value, by calling TripDetailsScreen.
        default:
            composer = (Composer)p1;
            ((Integer)p2).intValue();

            i = BundleUtils.updateChangedFlags(1);

            Function1 onDetails = (Function1)function;

            String string = (String)extra;
            Function0 onClose = onDismiss;
            Function0 onBack = onAction;
            TripDetailsState state = (TripDetailsState)param;
            ((TripDetailsFragment)owner).TripDetailsScreen(state, string, onBack, onClose, onDetails, composer, i);

            result = KotlinUnit.instance;
        }

        return result;
    }
}
