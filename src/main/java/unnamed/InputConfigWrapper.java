/*
 * Wraps an InputConfiguration passed as Object, giving it value equality.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;

import java.util.Objects;

public class InputConfigWrapper {
    public final InputConfiguration configuration;

    public InputConfigWrapper(Object obj) {
        // Any other type throws ClassCastException here.
        this.configuration = (InputConfiguration) obj;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof InputConfigWrapper)) {
            return false;
        }
        // Equality and hashCode both defer to the wrapped configuration, so equal wrappers hash
        // alike.
        return Objects.equals(this.configuration, ((InputConfigWrapper) obj).configuration);
    }

    public final int hashCode() {
        return this.configuration.hashCode();
    }

    public final String toString() {
        return this.configuration.toString();
    }
}
