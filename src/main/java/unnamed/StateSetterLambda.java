/*
 * Function whose kind picks one of 28 behaviours against a single MutableState. The behaviours
 * store the argument, store its negation, toggle membership in a list, store a layout's bounds in
 * root coordinates, scale a graphics layer from the stored number, replace one TimeRange field, or
 * subscribe to load-scout events. Kind 20 creates a kind-21 instance on the same state, so each
 * received event updates it, and returns a disposer holding the subscription. Kind 17 returns
 * null, and every kind other than 17 and 20 returns Unit.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.Posting;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_data.model.rxevents.LoadScoutDataReceivedEvent;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.negotiations.model.LoadboardOfferReason;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.negotiations.model.LoadboardOfferValidity;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.text.TextLayoutResult;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public final class StateSetterLambda implements Function1 {
    /**
     * Shared by all kinds. Each kind casts the argument or the stored value to its own type, so a
     * mismatch throws ClassCastException.
     */
    public final MutableState state;
    /**
     * Any value above 26 reaches the default branch, which stores a Vehicle.
     */
    public final int kind;

    public StateSetterLambda(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableState stateHolder = this.state;
        switch (this.kind) {
            case 0:
                String item = (String) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                // Toggles membership by building a new list. For example, ["a","b"] with "a"
                // becomes ["b"], and with "c" becomes ["a","b","c"]. minus drops only the first
                // occurrence of a duplicate.
                stateHolder.setValue(((List) stateHolder.getValue()).contains(item) ? CollectionsKt.minus((Iterable) stateHolder.getValue(), item) : CollectionsKt.plus((Collection) stateHolder.getValue(), item));
                return unit;
            case 1:
                Object selection = obj;
                Intrinsics.checkNotNullParameter(selection, "it");
                stateHolder.setValue(selection);
                return unit;
            case 2:
                // Stores the negation of the argument, not of the current state, so passing true
                // stores false.
                stateHolder.setValue(Boolean.valueOf(!((Boolean) obj).booleanValue()));
                return unit;
            case 3:
                stateHolder.setValue(Boolean.valueOf(!((Boolean) obj).booleanValue()));
                return unit;
            case 4:
                // Stores the boolean unchanged.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                stateHolder.setValue(Boolean.valueOf(booleanValue));
                return unit;
            case 5:
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                Intrinsics.checkNotNullParameter(coordinates, "layoutCoordinates");
                // Stores the layout's bounds as seen from the root, clipped because the second
                // argument is true.
                stateHolder.setValue(LayoutCoordinatesKt.findRootCoordinates(coordinates).localBoundingBoxOf(coordinates, true));
                return unit;
            case 6:
                Posting posting = (Posting) obj;
                Intrinsics.checkNotNullParameter(posting, "it");
                stateHolder.setValue(posting);
                return unit;
            case 7:
                Posting selectedPosting = (Posting) obj;
                Intrinsics.checkNotNullParameter(selectedPosting, "it");
                stateHolder.setValue(selectedPosting);
                return unit;
            case 8:
                // Stores the double unchanged.
                double doubleValue = ((Double) obj).doubleValue();
                stateHolder.setValue(Double.valueOf(doubleValue));
                return unit;
            case 9:
                LoadboardOfferReason reason = (LoadboardOfferReason) obj;
                Intrinsics.checkNotNullParameter(reason, "it");
                stateHolder.setValue(reason);
                return unit;
            case 10:
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                stateHolder.setValue(text);
                return unit;
            case 11:
                LoadboardOfferValidity validity = (LoadboardOfferValidity) obj;
                Intrinsics.checkNotNullParameter(validity, "it");
                stateHolder.setValue(validity);
                return unit;
            case 12:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                stateHolder.setValue(Boolean.valueOf(booleanValue2));
                return unit;
            case 13:
                // Like kind 2, this stores the argument's negation.
                stateHolder.setValue(Boolean.valueOf(!((Boolean) obj).booleanValue()));
                return unit;
            case 14:
                stateHolder.setValue(Boolean.valueOf(!((Boolean) obj).booleanValue()));
                return unit;
            case 15:
                String value = (String) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                stateHolder.setValue(value);
                return unit;
            case 16:
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                Intrinsics.checkNotNullParameter(layoutCoordinates, "layoutCoordinates");
                // Same root-relative clipped bounds as kind 5.
                stateHolder.setValue(LayoutCoordinatesKt.findRootCoordinates(layoutCoordinates).localBoundingBoxOf(layoutCoordinates, true));
                return unit;
            case 17:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                stateHolder.setValue(Boolean.valueOf(booleanValue3));
                // Stores the flag like kind 4 but returns null instead of Unit.
                return null;
            case 18:
                LayoutCoordinates boundsCoordinates = (LayoutCoordinates) obj;
                Intrinsics.checkNotNullParameter(boundsCoordinates, "layoutCoordinates");
                // Same root-relative clipped bounds as kinds 5 and 16.
                stateHolder.setValue(LayoutCoordinatesKt.findRootCoordinates(boundsCoordinates).localBoundingBoxOf(boundsCoordinates, true));
                return unit;
            case 19:
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                // Reads the stored number for both axes, giving a uniform scale. The state must
                // hold a Number.
                float floatValue = ((Number) stateHolder.getValue()).floatValue();
                graphicsLayer.setScaleX(floatValue);
                graphicsLayer.setScaleY(((Number) stateHolder.getValue()).floatValue());
                return unit;
            case 20:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // Events are delivered on the main thread to a kind-21 instance on this same
                // state. Errors go to an ErrorAction of kind 16, and the subscription is returned
                // inside a SubscriptionDisposer as the effect's result.
                Observable events = AppEventBus.instance.observe(LoadScoutDataReceivedEvent.class).observeOn(AndroidSchedulers.mainThread());
                StateSetterLambda callback = new StateSetterLambda(stateHolder, 21);
                Subscription subscription = events.subscribe(new CallbackDispatcher2(callback, 2), new ErrorAction(16));
                return new SubscriptionDisposer(subscription, 10);
            case 21:
                LoadScoutDataReceivedEvent event = (LoadScoutDataReceivedEvent) obj;
                Intrinsics.checkNotNullParameter(event, "event");
                // A count above 0 stores true, and a count of 0 or below stores false.
                stateHolder.setValue(Boolean.valueOf(event.getCount() > 0));
                return unit;
            case 22:
                TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
                Intrinsics.checkNotNullParameter(textLayoutResult, "textLayoutResult");
                // Only sets true, never false, so once text wraps to a second line the flag stays
                // true.
                if (textLayoutResult.getLineCount() > 1) {
                    stateHolder.setValue(Boolean.TRUE);
                }
                return unit;
            case 23:
                String hours = (String) obj;
                Intrinsics.checkNotNullParameter(hours, "it");
                // Empty or non-numeric text leaves the state as it is. Mask 14 (binary 1110)
                // leaves the last three arguments unset, so only the first field changes.
                Integer fromHour = StringsKt.toIntOrNull(hours);
                if (fromHour != null) {
                    stateHolder.setValue(TimeRange.copy((TimeRange) stateHolder.getValue(), fromHour, null, 0, null, 14));
                }
                return unit;
            case 24:
                String startText = (String) obj;
                Intrinsics.checkNotNullParameter(startText, "it");
                // Mask 13 (binary 1101) replaces only the second field with the text as typed,
                // with no parsing, so empty text is stored too.
                stateHolder.setValue(TimeRange.copy((TimeRange) stateHolder.getValue(), 0, startText, 0, null, 13));
                return unit;
            case 25:
                String minutes = (String) obj;
                Intrinsics.checkNotNullParameter(minutes, "it");
                // Mask 11 (binary 1011) replaces only the third field. Empty or non-numeric text
                // leaves the state as it is.
                Integer toHour = StringsKt.toIntOrNull(minutes);
                if (toHour != null) {
                    stateHolder.setValue(TimeRange.copy((TimeRange) stateHolder.getValue(), 0, null, toHour, null, 11));
                }
                return unit;
            case 26:
                String endText = (String) obj;
                Intrinsics.checkNotNullParameter(endText, "it");
                // Mask 7 (binary 0111) replaces only the fourth field with the text as typed.
                stateHolder.setValue(TimeRange.copy((TimeRange) stateHolder.getValue(), 0, null, 0, endText, 7));
                return unit;
            default:
                Vehicle vehicle = (Vehicle) obj;
                Intrinsics.checkNotNullParameter(vehicle, "it");
                // Default branch: stores the Vehicle for every kind outside 0 to 26.
                stateHolder.setValue(vehicle);
                return unit;
        }
    }
}
