/*
 * Immutable pair of a Compose MutatePriority and a CoroutineJob, both set once in the constructor.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;

public final class MutatorRequest {
    public final MutatePriority priority;
    public final CoroutineJob block;

    public MutatorRequest(MutatePriority mutatePriority, CoroutineJob coroutineJob) {
        this.priority = mutatePriority;
        this.block = coroutineJob;
    }
}
