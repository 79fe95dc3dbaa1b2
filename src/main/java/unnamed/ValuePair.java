/*
 * Compose TwoWayConverter made from two functions: the first converts to the animation vector and
 * the second converts back. Each is returned unchanged, so the order of the constructor arguments
 * matters.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.animation.core.TwoWayConverter;

public final class ValuePair implements TwoWayConverter {
    public final Function1 first;
    public final Function1 second;

    public ValuePair(Function1 callback1, Function1 callback12) {
        this.first = callback1;
        this.second = callback12;
    }

    @Override
    public final Function1 getConvertToVector() {
        return this.first;
    }

    @Override
    public final Function1 getConvertFromVector() {
        return this.second;
    }
}
