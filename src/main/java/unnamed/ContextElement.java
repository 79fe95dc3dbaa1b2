/*
 * Wraps a three-argument function as a single Compose modifier element with no inspector info.
 * Chaining and any() use the interface defaults.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.InspectorValueInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContextElement extends InspectorValueInfo implements Modifier.Element {
    /**
     * Stored unchanged; nothing in this class invokes it.
     */
    public final Function3 block;

    public ContextElement(Function3 blockfun) {
        super(InspectableValueKt.getNoInspectorInfo());
        block = blockfun;
    }

    @Override
    public final Modifier then(Modifier modifier) {
        return Modifier.Element.super.then(modifier);
    }

    /**
     * A single element folds by applying the operation once, so foldIn(acc, op) returns op(acc,
     * this).
     */
    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final boolean any(Function1 predicate) {
        return Modifier.Element.super.any(predicate);
    }
}
