/*
 * Single-argument function that routes one event to a static handler on LocationInputField and
 * returns the unit value Nd1.a. A kind code fixed at construction picks the handler. Kind 0
 * expects a Triple, kinds 1 and 2 expect a View, kind 3 ignores its argument, and any other kind
 * treats the argument as query text.
 */
package unnamed;

import android.view.View;

import com.zaltatia.epod.module_presentation.widgets.LocationInputField;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;

public final class LocationInputCallback implements Function1 {
    public final int kind;
    public final LocationInputField locationInputField;

    public LocationInputCallback(LocationInputField locationInputField, int kind) {
        this.kind = kind;
        this.locationInputField = locationInputField;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LocationInputField.applyLocation(this.locationInputField, (Triple) obj);
                break;
            case 1:
                LocationInputField.onInputClick(this.locationInputField, (View) obj);
                break;
            case 2:
                LocationInputField.onCurrentLocationClick(this.locationInputField, (View) obj);
                break;
            case 3:
                // Kind 3 never reads its argument, so any value, null included, is accepted.
                LocationInputField.updateClearButton(this.locationInputField);
                break;
            // For the other kinds, an argument of the wrong type fails with ClassCastException at
            // the cast.
            default:
                LocationInputField.onQueryChanged(this.locationInputField, (CharSequence) obj);
                break;
        }
        return Nd1.a;
    }
}
