/*
 * Gives each thread its own ThreadContext, created on the first request as a ThreadHolder wrapping
 * that thread and returned again on later calls from the same thread.
 */
package unnamed;

public abstract class ThreadLocalHolder {

    public static final ThreadLocal threadValue = new ThreadLocal<>();

    public static ThreadContext getForCurrentThread() {
        ThreadLocal local = threadValue;

        ThreadContext currentState = (ThreadContext) local.get();
        if (currentState == null) {
            currentState = new ThreadHolder(Thread.currentThread());
            local.set(currentState);
        }
        return currentState;
    }
}
