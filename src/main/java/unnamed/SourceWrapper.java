/*
 * Source over a cached file. It hands out the underlying source and a buffered reader of it that
 * is opened lazily and then reused. close shuts that buffer and an optional file handle. The
 * accessors and close synchronize on the instance. After close, every accessor throws
 * IllegalStateException. No metadata is given.
 */
package unnamed;

public final class SourceWrapper extends AbstractSource {
    /**
     * Null until the first getBufferedSource call. After that all callers share this one buffer
     * and its read position.
     */
    public BufferedSourceImpl bufferedSource;
    /**
     * Read and written only inside synchronized methods.
     */
    public boolean closed;
    /**
     * Optional; close skips it when null.
     */
    public final FileHandle fileHandle;
    public final FileSystem fileSystem;
    public final String path;
    public final CacheDirectory source;

    public SourceWrapper(CacheDirectory source, FileSystem fileSystem, String path, FileHandle fileHandle) {
        this.source = source;
        this.fileSystem = fileSystem;
        this.path = path;
        this.fileHandle = fileHandle;
    }

    @Override // unnamed.AbstractSource
    public final synchronized CacheDirectory getSource() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        return this.source;
    }

    @Override // unnamed.AbstractSource
    public final synchronized BufferedSource getBufferedSource() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        BufferedSourceImpl bufferedSourceImpl = this.bufferedSource;
        if (bufferedSourceImpl != null) {
            return bufferedSourceImpl;
        }
        // The first call opens the file system's source for the cached entry and buffers it. Later
        // calls return the cached buffer.
        BufferedSourceImpl bufferedSourceImpl2 = Preconditions2.buffer(this.fileSystem.source(this.source));
        this.bufferedSource = bufferedSourceImpl2;
        return bufferedSourceImpl2;
    }

    @Override // unnamed.AbstractSource
    public final CacheDirectory peekSource() {
        // Delegates to getSource, so the closed check and the lock both apply here.
        return getSource();
    }

    @Override // unnamed.AbstractSource
    public final synchronized void close() {
        // The flag is set before anything is released, so any later accessor call fails even while
        // closing is still in progress.
        this.closed = true;
        BufferedSourceImpl bufferedSourceImpl = this.bufferedSource;
        if (bufferedSourceImpl != null) {
            CommonKt.closeQuietly(bufferedSourceImpl);
        }
        FileHandle fileHandle = this.fileHandle;
        if (fileHandle != null) {
            CommonKt.closeQuietly(fileHandle);
        }
    }

    @Override // unnamed.AbstractSource
    public final Logger3 getMetadata() {
        return null;
    }
}
