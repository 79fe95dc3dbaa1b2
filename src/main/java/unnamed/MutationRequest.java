/*
 * Pairs a MutatePriority with the P70 block it belongs to; both are fixed at construction.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;

public final class MutationRequest {
    public final MutatePriority priority;
    public final P70 block;

    public MutationRequest(MutatePriority priority, P70 block) {
        this.priority = priority;
        this.block = block;
    }
}
