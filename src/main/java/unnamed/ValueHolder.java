/*
 * Keeps one single-argument function, assigned once when constructed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueHolder {
    public final Function1 value;

    public ValueHolder(Function1 value) {
        this.value = value;
    }
}
