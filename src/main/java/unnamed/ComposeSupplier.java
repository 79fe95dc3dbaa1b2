/*
 * Action0 that returns the result of calling c() on the stored source.
 */
package unnamed;

import rx.functions.Action0;

public final class ComposeSupplier implements Action0 {
    public final int variant;
    public final androidx.compose.material.s source;

    public ComposeSupplier(androidx.compose.material.s sVar, int i) {
        this.variant = i;
        this.source = sVar;
    }

    @Override // unnamed.Action0
    public final Object invoke() {
        // Every branch, default included, makes the same call, so variant does not change the
        // result.
        switch (this.variant) {
            case 0:
                return this.source.c();
            case 1:
                return this.source.c();
            case 2:
                return this.source.c();
            default:
                return this.source.c();
        }
    }
}
