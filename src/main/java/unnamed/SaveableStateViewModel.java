/*
 * ViewModel that keeps a UUID in its SavedStateHandle, so a recreated instance gets the same key.
 * When cleared, it removes that key's state from the holder held weakly in saveableStateHolderRef,
 * then clears the reference.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.UUID;

import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class SaveableStateViewModel extends ViewModel {
    public final UUID key;
    public WeakReference saveableStateHolderRef;

    public SaveableStateViewModel(SavedStateHandle savedStateHandle) {
        UUID uuid = (UUID) savedStateHandle.get("SaveableStateHolder_BackStackEntryKey");
        // Only the first creation makes a random UUID, and it writes that UUID back under the same
        // key.
        if (uuid == null) {
            uuid = UUID.randomUUID();
            savedStateHandle.set("SaveableStateHolder_BackStackEntryKey", uuid);
        }
        this.key = uuid;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        Reference weakReference = this.saveableStateHolderRef;
        // saveableStateHolderRef must be assigned before onCleared; when it is null this throws
        // UninitializedPropertyAccessException.
        if (weakReference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("saveableStateHolderRef");
            throw null;
        }
        SaveableStateHolder holder = (SaveableStateHolder) weakReference.get();
        // The holder may already have been collected, in which case removal is skipped.
        if (holder != null) {
            holder.removeState(this.key);
        }
        Reference weakReference2 = this.saveableStateHolderRef;
        if (weakReference2 != null) {
            weakReference2.clear();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("saveableStateHolderRef");
            throw null;
        }
    }
}
