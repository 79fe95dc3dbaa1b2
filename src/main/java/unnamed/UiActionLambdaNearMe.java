/*
 * Turns a page index from the list of nearby postings into a map move. It looks the posting up in
 * the current list, hands it to the callback, and then centres the fragment's map on it. Any kind
 * other than 10 returns the unit and does nothing.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.zaltatia.epod.module_data.model.Posting;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme.LoadboardNearMeMapHelper;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme.LoadboardSearchNearMeFragment;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * UiActionLambda's kind 10 (the loads-near-me list's page change, which centres the map on the
 * posting), moved here with that screen, which stays out of the build.
 */
public final class UiActionLambdaNearMe implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The arguments land out of order: obj is the posting callback (second), obj2 the list source
     * (third), obj3 the fragment (first).
     */
    public UiActionLambdaNearMe(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.second = obj;
        this.third = obj2;
        this.first = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        KotlinUnit kotlinUnit = KotlinUnit.instance;
        switch (this.kind) {
            case 10:
                int intValue2 = ((Integer) obj).intValue();
                // A negative index is ignored, so nothing is selected and the map stays put.
                if (intValue2 >= 0) {
                    ValueSource valueSource3 = (ValueSource) this.third;
                    // An empty list is skipped, so get is never called on it.
                    if (!((Collection) (List) valueSource3.getValue()).isEmpty()) {
                        Posting posting2 = (Posting) ((List) valueSource3.getValue()).get(intValue2);
                        ((Function1) this.second).invoke(posting2);
                        LatLng pickupLocation = posting2.getPickupLocation();
                        // The pickup point wins; the delivery point is used only when there is no
                        // pickup point, and with neither the map does not move.
                        if (pickupLocation == null) {
                            pickupLocation = posting2.getDeliveryLocation();
                        }
                        if (pickupLocation != null) {
                            LoadboardNearMeMapHelper loadboardNearMeMapHelper = ((LoadboardSearchNearMeFragment) this.first).mapHelper;
                            // A mapHelper not yet assigned throws
                            // UninitializedPropertyAccessException instead of skipping the move.
                            if (loadboardNearMeMapHelper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mapHelper");
                                throw null;
                            }
                            loadboardNearMeMapHelper.centerOn(pickupLocation);
                        }
                    }
                }
                return kotlinUnit;
        }
        return kotlinUnit;
    }
}
