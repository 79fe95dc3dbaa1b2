/*
 * Lazily turns a buffered stream into a temporary file. Until file() is called, source() returns
 * the original stream. file() copies that stream into a new temp file inside the directory the
 * provider returns, then drops both the stream and the provider. After that, source() reopens the
 * file. close() marks the instance closed, closes the stream and deletes the temp file, and after
 * it file(), fileOrNull() and source() throw IllegalStateException. Every method except
 * getFileSystem is synchronized.
 */
package unnamed;

import java.io.File;

public final class TempFileBufferSource extends AbstractSource {
    public final Logger3 fileSystem;
    public Function0 cacheDirectoryProvider;
    public CacheDirectory cachedFile;
    public BufferedSource source;
    public boolean closed;

    public TempFileBufferSource(BufferedSource bufferedSource, Function0 function0, Logger3 logger3) {
        this.fileSystem = logger3;
        this.source = bufferedSource;
        this.cacheDirectoryProvider = function0;
    }

    @Override // unnamed.AbstractSource
    public final synchronized CacheDirectory file() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        CacheDirectory path = this.cachedFile;
        // Once a copy has succeeded, later calls return the same path without copying again.
        if (path != null) {
            return path;
        }
        Function0 function0 = this.cacheDirectoryProvider;
        Intrinsics.i(function0);
        File file = (File) function0.invoke();
        // The provider's result has to be an existing directory, or the call fails before any file
        // is created.
        if (!file.isDirectory()) {
            throw new IllegalStateException("cacheDirectory must be a directory.");
        }
        String separator = CacheDirectory.DIRECTORY_SEPARATOR;
        CacheDirectory tempPath;
        try {
            // A null suffix makes Java use ".tmp", so the file is named tmp followed by digits and
            // .tmp.
            tempPath = PathUtils.toPath(File.createTempFile("tmp", null, file));
        } catch (java.io.IOException e) {
            throw rethrow(e);
        }
        // The sink is opened on the temp path created just above, so the copy writes into that new
        // file.
        BufferedSink sink = Preconditions2.bufferSink(FileSystem.a_2.sink(tempPath));
        // Copy the source into the temp file, keeping a close failure as suppressed
        Throwable th;
        writing: {
            try {
                BufferedSource bufferedSource = this.source;
                Intrinsics.i(bufferedSource);
                sink.writeAll(bufferedSource);
            } catch (Throwable th2) {
                try {
                    sink.close();
                } catch (Throwable th3) {
                    // If the write fails and closing the sink also fails, the close error is
                    // attached to the write error, and the write error is the one thrown.
                    ExceptionUtils.addSuppressed(th2, th3);
                }
                th = th2;
                break writing;
            }
            try {
                sink.close();
                th = null;
            } catch (Throwable th4) {
                // If the write succeeded but the close failed, the close error is thrown on its
                // own.
                th = th4;
            }
        }
        if (th != null) {
            throw rethrow(th);
        }
        // The fields change only after a successful copy. Closing and dropping the stream makes
        // source() reopen it from the file.
        IoUtils.closeQuietly(this.source);
        this.source = null;
        this.cachedFile = tempPath;
        this.cacheDirectoryProvider = null;
        return tempPath;
    }

    @Override // unnamed.AbstractSource
    public final synchronized void close() {
        // The closed flag is set first, so later calls fail even if deleting the file below
        // throws.
        this.closed = true;
        BufferedSource bufferedSource = this.source;
        if (bufferedSource != null) {
            IoUtils.closeQuietly(bufferedSource);
        }
        CacheDirectory path = this.cachedFile;
        if (path != null) {
            EvictionPolicy evictionPolicy = FileSystem.a_2;
            evictionPolicy.delete(path);
        }
    }

    @Override // unnamed.AbstractSource
    public final synchronized CacheDirectory fileOrNull() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        return this.cachedFile;
    }

    @Override // unnamed.AbstractSource
    public final Logger3 getFileSystem() {
        return this.fileSystem;
    }

    @Override // unnamed.AbstractSource
    public final synchronized BufferedSource source() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        BufferedSource bufferedSource = this.source;
        if (bufferedSource != null) {
            return bufferedSource;
        }
        EvictionPolicy evictionPolicy = FileSystem.a_2;
        CacheDirectory path = this.cachedFile;
        Intrinsics.i(path);
        // This branch runs only after file() has nulled the stream, so cachedFile is set by then.
        // The reopened stream is stored and returned again on the next call.
        return this.source = Preconditions2.bufferSource(evictionPolicy.source(path));
    }

    // Throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure lets a checked Throwable leave without a throws clause, and the
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
