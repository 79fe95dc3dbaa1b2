/*
 * Immutable record that pairs a key class and a value class with the Glide ResourceDecoder for
 * that mapping.
 */
package unnamed;

import com.bumptech.glide.load.ResourceDecoder;

public final class TypeMapping {
    public final ResourceDecoder converter;
    public final Class keyClass;
    public final Class valueClass;

    public TypeMapping(Class keyClass, Class valueClass, ResourceDecoder converter) {
        this.keyClass = keyClass;
        this.valueClass = valueClass;
        this.converter = converter;
    }
}
