/*
 * Ties its owning text input session handler to an atomic reference that starts out null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {
    public final TextInputSessionHandler owner;
    public final AtomicReference pendingRef = new AtomicReference<>(null);

    public ReferenceHolder(TextInputSessionHandler textInputSession) {
        this.owner = textInputSession;
    }
}
