/*
 * Disposable effect result whose dispose behavior depends on kind. Only kind 3 does any work;
 * every other kind returns without effect.
 */
package unnamed;

import java.io.File;
import java.util.Map;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function1;

public final class DisposeHandler implements DisposableEffectResult {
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
            case 3:
                // For kind 3, value and holder must be a MutableState of File and a MutableState
                // of Boolean and owner a Function1, or the casts throw ClassCastException.
                MutableState valueSource = (MutableState) this.value;
                // Skips the callback when no file is held or the holder flag is true; otherwise
                // the current file is passed to the owner function.
                if ((File) valueSource.getValue() == null || ((Boolean) ((MutableState) this.holder).getValue()).booleanValue()) {
                    return;
                }
                Function1 logWriter = (Function1) this.owner;
                File file = (File) valueSource.getValue();
                logWriter.invoke(file);
                return;
        }
    }
}
