/*
 * Declares a converter that maps a TwoWayConverter to a ConvertedValue.
 */
package unnamed;

import androidx.compose.animation.core.TwoWayConverter;

public interface ResultConverter extends BaseConverter {
    ConvertedValue convert(TwoWayConverter twoWayConverter);
}
