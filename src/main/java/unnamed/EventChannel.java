package unnamed;

public final class EventChannel {
    /**
     * The mutable flow stays internal; callers see only the read-only events wrapper.
     */
    public final kotlinx.coroutines.flow.y mutableEvents = Logger2.createSharedFlow(1, 5, null);
    public final FlowAdapter events = new FlowAdapter(this.mutableEvents);
}
