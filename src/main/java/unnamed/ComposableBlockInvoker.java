/*
 * Holds every argument of one host.ContentLayout call so the call can be made again later as a
 * two-argument function of a Composer and a changed value. Each invoke reuses the stored state,
 * lambdas, scope, key and default flags, recomputes the changed flags and returns the Kotlin Unit
 * instance.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableBlockInvoker implements Function2 {
    public final CreateOrderHelper host;
    public final Modifier state;
    public final ComposableLambda content;
    public final ComposableLambda header;
    public final Function3 scope;
    public final long key;
    public final int changed;
    public final int defaultFlags;

    public ComposableBlockInvoker(CreateOrderHelper host, Modifier state, ComposableLambda content, ComposableLambda header, Function3 scope, long key, int changed, int defaultFlags) {
        this.host = host;
        this.state = state;
        this.content = content;
        this.header = header;
        this.scope = scope;
        this.key = key;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Calling getClass on changedArg throws NullPointerException when it is null; its value is
        // otherwise unused.
        changedArg.getClass();
        // Bit 0 is set before updateChangedFlags runs; for example, a stored changed of 6 becomes
        // 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ComposableLambda content = this.content;
        long key = this.key;
        int flags = defaultFlags;
        host.ContentLayout(state, content, header, scope, key, composer, changedFlags, flags);
        return KotlinUnit.instance;
    }
}
