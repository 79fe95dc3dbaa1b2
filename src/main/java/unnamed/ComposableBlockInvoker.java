package unnamed;
import androidx.compose.ui.Modifier;

/**
 * Captures every argument of ContentLayout so it can be called again later with a supplied
 * composer.
 */
public final class ComposableBlockInvoker implements zX {
    public final CreateOrderHelper host;
    public final Modifier state;
    public final androidx.compose.runtime.internal.a content;
    public final androidx.compose.runtime.internal.a header;
    public final ThreeArgFunction scope;
    public final long key;
    public final int changed;
    public final int defaultFlags;

    public ComposableBlockInvoker(CreateOrderHelper host, Modifier state, androidx.compose.runtime.internal.a content, androidx.compose.runtime.internal.a header, ThreeArgFunction scope, long key, int changed, int defaultFlags) {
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
        fw composer = (fw) composerArg;
        // getClass() throws NullPointerException when changedArg is null.
        changedArg.getClass();
        // The lowest bit is always set before the flags go through updateChangedFlags.
        int changedFlags = BundleUtils.updateChangedFlags(changed | 1);
        androidx.compose.runtime.internal.a content = this.content;
        long key = this.key;
        int flags = defaultFlags;
        host.ContentLayout(state, content, header, scope, key, composer, changedFlags, flags);
        return KotlinUnit.instance;
    }
}
