/*
 * Replays a call to the fragment's TripSummary as a two-argument function taking a Composer.
 * invoke unboxes the Integer it receives but does not use it. It passes updateChangedFlags(1) as
 * the flags and returns the Kotlin unit instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.zaltatia.epod.module_presentation.feature.TRIPS.tripdetails.TripDetailsFragment;

import kotlin.jvm.functions.Function2;

public final class TripDetailsAction implements Function2 {
    public final TripDetailsFragment fragment;
    public final String primaryText;
    public final String secondaryText;
    public final double value;
    public final int count;

    /**
     * The trailing int is accepted but not stored, so the flags sent on each call are fixed.
     */
    public TripDetailsAction(TripDetailsFragment fragment, String primaryText, String secondaryText, double value, int count, int i) {
        this.fragment = fragment;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.value = value;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        String str = this.primaryText;
        String str2 = this.secondaryText;
        double d = this.value;
        int i3 = this.count;
        this.fragment.TripSummary(str, str2, d, i3, composer, flags);
        return KotlinUnit.instance;
    }
}
