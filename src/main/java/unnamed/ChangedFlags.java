package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The changed flags that a composable hands on when it runs again (Compose's own rule). */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
