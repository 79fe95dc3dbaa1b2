/*
 * A Compose content callback for the posting route map, where index picks one of two bodies. Index
 * 0 reads the load id and the pickup and delivery addresses from the fragment's arguments, builds
 * or reuses two callback objects, and renders LoadDetailsRouteMapScreen. Any other index wraps a
 * new index-0 instance, passed through ListComposables.rememberLambda, inside ThemedContent. Both
 * bodies return Unit.instance. Both call Q() instead of doing their work when the low two bits of
 * the second argument equal 2 and D() returns true.
 */
package unnamed;

import android.os.BaseBundle;

import androidx.compose.ui.platform.ComposeView;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.routemap.PostingDetailsRouteMapFragment;

public final class RouteMapContentLambda implements Function2 {

    /**
     * 0 selects the screen body; any other value selects the themed wrapper.
     */
    public final int index;
    public final PostingDetailsRouteMapFragment fragment;
    public final ComposeView composeView;

    public RouteMapContentLambda(PostingDetailsRouteMapFragment postingdetailsroutemapfragment, ComposeView composeview, int i) {
        index = i;
        fragment = postingdetailsroutemapfragment;
        composeView = composeview;
    }

    @Override
    public final Object invoke(Object composer1, Object obj1) {
        switch (index) {
            case 0:
                {
                    Composer composer = (Composer) composer1;
                    androidx.compose.runtime.d composerImpl;
                    // For example, a second argument of 6 gives 6 & 3 = 2, so the body is skipped
                    // only if D() also returns true; 1 gives 1, so the body always runs.
                    if ((((Number) obj1).intValue() & 3) != 2 || !(composerImpl = (androidx.compose.runtime.d) composer).D()) {
                        PostingDetailsRouteMapFragment fragment = this.fragment;
                        BaseBundle arguments = fragment.getArguments();
                        String loadId;
                        // All three arguments are required; a missing bundle or key throws an
                        // IllegalStateException with no message.
                        if (arguments == null || (loadId = arguments.getString("BUNDLE_KEY_LOAD_ID")) == null) {
                            throw new IllegalStateException();
                        }
                        BaseBundle pickupArguments = fragment.getArguments();
                        String pickupAddress;
                        if (pickupArguments == null || (pickupAddress = pickupArguments.getString("BUNDLE_KEY_PICKUP_ADDRESS")) == null) {
                            throw new IllegalStateException();
                        }
                        BaseBundle deliveryArguments = fragment.getArguments();
                        String deliveryAddress;
                        if (deliveryArguments == null
                                || (deliveryAddress = deliveryArguments.getString("BUNDLE_KEY_DELIVERY_ADDRESS")) == null) {
                            throw new IllegalStateException();
                        }
                        androidx.compose.runtime.d composer2 = (androidx.compose.runtime.d) composer;
                        // Each cached value sits between W(5004770) and q(false). A new
                        // RouteMapAction is built only when i(fragment) returns true or M()
                        // returns the shared empty slot; otherwise the value from M() is reused.
                        composer2.W(5004770);
                        boolean flag = composer2.i(fragment);
                        Object obj3 = composer2.M();
                        EmptySlot empty = ComposerEmpty.empty;
                        if (flag || obj3 == empty) {
                            obj3 = new RouteMapAction(fragment, 1);
                            composer2.g0(obj3);
                        }
                        Function0 backAction = (Function0) obj3;
                        composer2.q(false);
                        composer2.W(5004770);
                        ComposeView view = composeView;
                        // The same pattern, keyed on composeView, is used for the
                        // ComposeViewAction.
                        boolean viewChanged = composer2.i(view);
                        Object obj4 = composer2.M();
                        if (viewChanged || obj4 == empty) {
                            obj4 = new ComposeViewAction(view, 1);
                            composer2.g0(obj4);
                        }
                        Function0 function0 = (Function0) obj4;
                        composer2.q(false);
                        fragment.LoadDetailsRouteMapScreen(backAction, loadId, function0, pickupAddress, deliveryAddress, composer2, 0);
                    } else {
                        composerImpl.Q();
                    }
                    return Unit.instance;
                }
            default:
                {
                    Composer composer = (Composer) composer1;
                    androidx.compose.runtime.d composerImpl;
                    if ((((Number) obj1).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.d) composer).D()) {
                        composerImpl.Q();
                    } else {
                        // The wrapped instance gets index 0 and shares this instance's fragment
                        // and composeView, so both bodies show the same screen.
                        ComposableSingletons_PostingDetailsRouteMapFragmentKt.ThemedContent(false, ListComposables.rememberLambda(1327975516, composer, new RouteMapContentLambda(fragment, composeView, 0)), composer, 48);
                    }
                    return Unit.instance;
                }
        }
    }
}
