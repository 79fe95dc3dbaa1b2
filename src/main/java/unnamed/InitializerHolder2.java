/*
 * Immutable pair of a Kotlin class reference and a one-argument function, both set once in the
 * constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class InitializerHolder2 {
    public final KClass modelClass;
    public final Function1 initializer;

    public InitializerHolder2(KClass modelClass, Function1 initializer) {
        this.modelClass = modelClass;
        this.initializer = initializer;
    }
}
