package unnamed;

/**
 * No-op listener: writes, flushes and close do nothing, and both reads return null.
 */
public final class CacheSinkStub implements CacheListener {
    @Override
    public final void flush() {
    }

    @Override
    public final String readKey() {
        return null;
    }

    @Override
    public final byte[] readBytes() {
        return null;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void writeEntry(long time, String entry) {
    }
}
