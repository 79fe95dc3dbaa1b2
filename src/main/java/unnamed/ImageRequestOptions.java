/*
 * Immutable set of seven image request options: the data source, scale, placeholder, error and
 * fallback recorders, target transition factory and precision. It is used as a value, with equals
 * and hashCode covering the same seven fields.
 */
package unnamed;

import coil.size.Precision;
import coil.size.Scale;

public final class ImageRequestOptions {
    public final ValueProvider data;
    public final Precision precision;
    public final StatsRecorder error;
    public final StatsRecorder fallback;
    public final StatsRecorder placeholder;
    public final Scale scale;
    public final TransitionFactory target;

    public ImageRequestOptions(ValueProvider data, Scale scale, StatsRecorder placeholder, StatsRecorder error, StatsRecorder fallback, TransitionFactory target, Precision precision) {
        this.data = data;
        this.scale = scale;
        this.placeholder = placeholder;
        this.error = error;
        this.fallback = fallback;
        this.target = target;
        this.precision = precision;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ImageRequestOptions) {
            ImageRequestOptions options = (ImageRequestOptions) other;
            // Scale and Precision are compared with ==, which works because they are Coil enums;
            // the other fields go through Intrinsics2.areEqual.
            if (Intrinsics2.areEqual(this.data, options.data) && this.scale == options.scale 
                && Intrinsics2.areEqual(this.placeholder, options.placeholder) && 
                Intrinsics2.areEqual(this.error, options.error) &&
                Intrinsics2.areEqual(this.fallback, options.fallback) && 
                Intrinsics2.areEqual(this.target, options.target) &&
                this.precision == options.precision) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ValueProvider valueProvider = this.data;
        // Each null field adds 0, and the running sum is multiplied by 31 before the next field is
        // added.
        int hashCode = (valueProvider != null ? valueProvider.hashCode() : 0) * 31;
        Scale scale = this.scale;
        // 961 is 31 times 31, so the step after scale multiplies twice, as if an empty slot sat
        // between scale and placeholder.
        int hashCode2 = (hashCode + (scale != null ? scale.hashCode() : 0)) * 961;
        StatsRecorder statsRecorder = this.placeholder;
        int hashCode3 = (hashCode2 + (statsRecorder != null ? statsRecorder.hashCode() : 0)) * 31;
        StatsRecorder statsRecorder2 = this.error;
        int hashCode4 = (hashCode3 + (statsRecorder2 != null ? statsRecorder2.hashCode() : 0)) * 31;
        StatsRecorder statsRecorder3 = this.fallback;
        int hashCode5 = (hashCode4 + (statsRecorder3 != null ? statsRecorder3.hashCode() : 0)) * 31;
        TransitionFactory transitionFactory = this.target;
        int hashCode6 = (hashCode5 + (transitionFactory != null ? transitionFactory.hashCode() : 0)) * 31;
        Precision precision = this.precision;
        // The last field is added and the total is multiplied by a fixed constant; with every
        // field null the result is 0.
        return (hashCode6 + (precision != null ? precision.hashCode() : 0)) * 887503681;
    }
}
