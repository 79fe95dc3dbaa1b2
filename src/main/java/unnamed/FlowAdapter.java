/*
 * Wraps a shared source as a flow: snapshot and collect pass straight to the source, while buffer
 * fuses this adapter with the requested context, capacity and overflow policy through
 * Logger2.fuse.
 */
package unnamed;

import java.util.List;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowAdapter implements ComposableModifier, Flow, FusibleSource {
    public final SharedSource source;

    public FlowAdapter(SharedSource source) {
        this.source = source;
    }

    @Override
    public final List snapshot() {
        return this.source.snapshot();
    }

    @Override
    public final Flow buffer(CallerContext coroutineContext, int i, BufferOverflow onBufferOverflow) {
        return Logger2.fuse(this, coroutineContext, i, onBufferOverflow);
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // The source's collect result, whether a suspension marker or a completion value, is
        // returned unchanged.
        return this.source.collect(flowCollector, continuation);
    }
}
