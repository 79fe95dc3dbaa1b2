package unnamed;

import java.io.File;
import java.util.Map;
import androidx.compose.runtime.MutableState;

/**
 * One dispose action per kind. The three stored objects mean different things in each branch.
 */
public final class DisposeHandler implements VJ {
    public final int kind;
    public final Object owner;
    public final Object value;
    public final Object holder;

    public DisposeHandler(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.value = obj2;
        this.holder = obj3;
    }

    public final void dispose() {
        switch (this.kind) {
            case 0:
                ((Action0) this.owner).invoke();
                ((jd0) this.value).getLifecycle().c((R2) this.holder);
                return;
            case 1:
                androidx.compose.runtime.snapshots.d states = (androidx.compose.runtime.snapshots.d) this.owner;
                Object obj = this.value;
                // The value is removed from the list before it is unregistered.
                states.remove(obj);
                ((SnapshotHolder) this.holder).registry.g(obj);
                return;
            case 2:
                NavCallbacks callbacks = ((NavHolder) this.owner).getCallbacks();
                androidx.navigation.b entry = (androidx.navigation.b) this.value;
                callbacks.unregister(entry);
                ((androidx.compose.runtime.snapshots.d) this.holder).remove(entry);
                return;
            case 3:
                ValueSource valueSource = (MutableState) this.value;
                // Nothing is written when there is no file or when the holder's flag is already
                // true.
                if ((File) valueSource.getValue() == null || ((Boolean) ((MutableState) this.holder).getValue()).booleanValue()) {
                    return;
                }
                Callback1 logWriter = (Callback1) this.owner;
                File file = (File) valueSource.getValue();
                logWriter.invoke(file);
                return;
            default:
                androidx.compose.runtime.saveable.d stateHolder = (androidx.compose.runtime.saveable.d) this.value;
                Map map = stateHolder.a;
                androidx.compose.runtime.saveable.c registryHolder = (androidx.compose.runtime.saveable.c) this.owner;
                // Saved state is kept only when the flag is set. An empty result removes the key
                // so that no empty entry remains.
                if (registryHolder.b) {
                    Map savedState = registryHolder.c.d();
                    boolean isEmpty = savedState.isEmpty();
                    Object key = registryHolder.a;
                    if (isEmpty) {
                        map.remove(key);
                    } else {
                        map.put(key, savedState);
                    }
                }
                // The holder is removed whether or not state was saved.
                stateHolder.b.remove(this.holder);
                return;
        }
    }
}
