/*
 * Adapts a plain Executor into a dispatcher that runs blocks right away, schedules delayed tasks
 * and resumptions, and shuts the executor down on close. Delayed work uses the executor only when
 * it is a ScheduledExecutorService that accepts the task; otherwise FallbackExecutor takes it.
 * Each rejection is first reported to the caller's context as a CancellationException through
 * kotlinx.coroutines.a.c.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends CloseableKeyBase implements DelayedDispatcher {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        // With remove-on-cancel set, a cancelled delayed task leaves the work queue at once
        // instead of waiting there until its delay expires.
        if (executor instanceof ScheduledThreadPoolExecutor) {
            ((ScheduledThreadPoolExecutor) executor).setRemoveOnCancelPolicy(true);
        }
    }

    @Override
    public final DisposableTask scheduleDelayed(long timeMillis, Runnable runnable, CallerContext context) {
        Executor executor = this.executor;
        // scheduledFuture stays null both when the executor cannot schedule and when it rejected
        // the task, and both cases end up in FallbackExecutor.
        ScheduledFuture scheduledFuture = null;
        ScheduledExecutorService schedulerExecutor;
        if (executor instanceof ScheduledExecutorService) {
            schedulerExecutor = (ScheduledExecutorService) executor;
        } else {
            schedulerExecutor = null;
        }
        if (schedulerExecutor != null) {
            try {
                scheduledFuture = schedulerExecutor.schedule(runnable, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                kotlinx.coroutines.a.c(context, Cancellations.create("The task was rejected", e));
            }
        }
        if (scheduledFuture != null) {
            return new FutureDisposable(scheduledFuture);
        }
        return FallbackExecutor.INSTANCE.scheduleDelayed(timeMillis, runnable, context);
    }

    @Override
    public final void scheduleResume(long timeMillis, ResumableContinuation continuation) {
        Executor executor = this.executor;
        ScheduledFuture scheduledFuture = null;
        ScheduledExecutorService schedulerExecutor;
        if (executor instanceof ScheduledExecutorService) {
            schedulerExecutor = (ScheduledExecutorService) executor;
        } else {
            schedulerExecutor = null;
        }
        if (schedulerExecutor != null) {
            // The continuation is resumed through this dispatcher by a DispatchingRunnable rather
            // than run directly on the scheduler thread.
            DispatchingRunnable runnable = new DispatchingRunnable(26, this, continuation);
            try {
                scheduledFuture = schedulerExecutor.schedule(runnable, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellation = Cancellations.create("The task was rejected", e);
                kotlinx.coroutines.a.c(continuation.context, cancellation);
            }
        }
        if (scheduledFuture != null) {
            // A CancelFutureHandler around the future is registered with the continuation's
            // cancellation.
            continuation.onCancellation(new CancelFutureHandler(scheduledFuture, 0));
            return;
        }
        FallbackExecutor.INSTANCE.scheduleResume(timeMillis, continuation);
    }

    @Override
    public final void close() {
        Executor executor = this.executor;
        ExecutorService service;
        // Executors that are not an ExecutorService are left running. For those that are, shutdown
        // lets queued tasks finish but accepts no new ones.
        if (executor instanceof ExecutorService) {
            service = (ExecutorService) executor;
        } else {
            service = null;
        }
        if (service != null) {
            service.shutdown();
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Equality compares executor identity, matching the identityHashCode used in hashCode, so
        // two dispatchers over the same executor are equal.
        return other instanceof ExecutorDispatcher && ((ExecutorDispatcher) other).executor == this.executor;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(executor);
    }

    @Override
    public final void dispatchImpl(CallerContext aaaContext, Runnable block) {
        try {
            executor.execute(block);
        } catch (RejectedExecutionException e) {
            kotlinx.coroutines.a.c(aaaContext, Cancellations.create("The task was rejected", e));
            SchedulerDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
            // Falls back to the IO scheduler when the executor rejects the task.
            IoScheduler.INSTANCE.dispatchImpl(aaaContext, block);
        }
    }

    @Override
    public final String toString() {
        return executor.toString();
    }
}
