/*
 * Builds one shared HolderState once, when the class loads, filled with empty arrays and lists,
 * false flags and zero counts; the scope made by ScopeFactory.create is not kept.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class DefaultStateHolder {

    public static final HolderState DEFAULT_CONFIG;

    static {
        // One shared empty array backs every array argument.
        int[] emptyArray = new int[0];
        StateMode mode = new StateMode(2);
        EmptyList emptyList = EmptyList.INSTANCE;
        IntArrayPair arrayPair = new IntArrayPair(emptyArray, emptyArray);
        ServiceContainer serviceContainer = new ServiceContainer(new ServiceEntry((byte) 0, 6), 27);
        ScopeFactory.create(EmptyCoroutineContext.INSTANCE);
        // Arguments are positional, so reordering them silently changes which HolderState field
        // gets which default.
        DEFAULT_CONFIG = new HolderState(
            emptyArray,
            emptyArray,
            0.0f,
            mode,
            false,
            false,
            false,
            arrayPair,
            serviceContainer,
            0,
            emptyList,
            0L,
            0,
            0,
            0,
            0,
            0
        );
    }
}
