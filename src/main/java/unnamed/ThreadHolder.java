/*
 * Event loop base whose thread is the one given at construction, returned unchanged by getThread.
 */
package unnamed;

public final class ThreadHolder extends ThreadEventLoopBase {
    public final Thread thread;

    public ThreadHolder(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
