package unnamed;

/**
 * Forwards every call to delegate. isEnded is final; getTimeAt and getDuration may be overridden.
 */
public abstract class ForwardingClock implements BitrateProvider {
    public final BitrateProvider delegate;

    public ForwardingClock(BitrateProvider delegate) {
        this.delegate = delegate;
    }

    @Override // unnamed.BitrateProvider
    public final boolean isEnded() {
        return this.delegate.isEnded();
    }

    @Override // unnamed.BitrateProvider
    public SeekPoints getTimeAt(long j) {
        return this.delegate.getTimeAt(j);
    }

    @Override // unnamed.BitrateProvider
    public long getDuration() {
        return this.delegate.getDuration();
    }
}
