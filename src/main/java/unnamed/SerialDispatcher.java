/*
 * Decides for each block whether the TaskQueue keeps it or the immediate main dispatcher runs it.
 * A block is queued and drained at once only when the immediate dispatcher needs no dispatch and
 * the queue is paused and not finished; otherwise it goes to the immediate dispatcher wrapped with
 * the queue.
 */
package unnamed;

/**
 * Queues blocks while the task queue is paused; otherwise hands them to the immediate dispatcher.
 */
public final class SerialDispatcher extends CoroutineDispatcherBase {
    public final TaskQueue queue = new TaskQueue();

    @Override
    public final void dispatchImpl(CallerContext context, Runnable block) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(block, "block");
        TaskQueue queue = this.queue;
        queue.getClass();
        SharedDispatcher mainDispatcher = DispatcherHolder.main;
        MainDispatcher immediate = MainDispatcherHolder.instance.immediate;
        if (!immediate.isDispatchNeeded(context) && !queue.finished && queue.paused) {
            // A rejected offer throws instead of silently dropping the block.
            if (!queue.pendingTasks.offer(block)) {
                throw new IllegalStateException("cannot enqueue any more runnables");
            }
            queue.drainQueue();
            return;
        }
        immediate.dispatchImpl(context, new DispatchRunnable(7, queue, block));
    }

    @Override
    public final boolean isDispatchNeeded(CallerContext context) {
        NullChecks.checkNotNullParameter(context, "context");
        SharedDispatcher mainDispatcher = DispatcherHolder.main;
        if (MainDispatcherHolder.instance.immediate.isDispatchNeeded(context)) {
            return true;
        }
        TaskQueue queue = this.queue;
        // Equals paused && !finished, so a paused, unfinished queue always asks for dispatch.
        return !(queue.finished || !queue.paused);
    }
}
