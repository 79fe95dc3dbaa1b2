/*
 * Thread factory that gives every thread it creates the same fixed name and picks the priority by
 * kind.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class FixedNameThreadFactory implements ThreadFactory {
    // kind 0 creates maximum-priority threads.
    public final int kind;
    public final String name;

    public FixedNameThreadFactory(String name, int kind) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                Thread thread = new Thread(runnable, this.name);
                thread.setPriority(10);
                return thread;
            // Other kinds keep the priority that new Thread inherits from the creating thread.
            default:
                return new Thread(runnable, this.name);
        }
    }
}
