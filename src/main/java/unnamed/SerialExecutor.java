/*
 * Runs submitted tasks either strictly one after another through an internal queue, or straight on
 * a wrapped executor with failure reporting, depending on the constructor used. In the queued
 * modes, current marks the running task. execute starts draining only when current is null, and
 * drainNext polls the next task and hands it to the delegate.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Executor with three modes. Modes 0 and 1 run tasks one at a time, in submission order, on a
 * delegate. Mode 2 forwards tasks to a wrapped executor and reports a rejected task before
 * rethrowing the failure; in that mode the fields hold the wrapped executor, the processor, the
 * rejection handler and the error callback.
 */
public final class SerialExecutor implements Executor {

  public final int mode;

  public final Object lock;

  public final Object queue;

  public final Object delegate;

  /**
   * Task handed to the delegate last, or null when idle; in mode 2 it holds the error callback
   * instead.
   */
  public Object current;

  public SerialExecutor(ExecutorService executorService) {
    this.mode = 1;
    this.delegate = executorService;
    this.queue = new ArrayDeque<Runnable>();
    this.lock = new Object();
  }

  public SerialExecutor(DirectExecutor directExecutor) {
    mode = 0;
    lock = new Object();
    queue = new ArrayDeque<Runnable>();
    delegate = directExecutor;
  }

  public SerialExecutor(Executor executor, RequestProcessor gpuMemoryTrimmer, StateHolder3 textureResizeHandler, Callback6 callback6) {
    this.mode = 2;
    this.lock = executor;
    this.queue = gpuMemoryTrimmer;
    this.delegate = textureResizeHandler;
    this.current = callback6;
  }

  @Override
  public final void execute(final Runnable r) {
    switch (mode) {
      case 0:
        synchronized (lock) {
          ((ArrayDeque<Runnable>) queue).add(new SerialTask(2, this, r));
          if (current == null) {
            drainNext();
          }
        }
        return;
      case 1:
        enqueue(r);
        return;
      default:
        {
          Executor executor = (Executor) lock;
          try {
            executor.execute(r);
            return;
          } catch (RuntimeException e) {
            // A rejection while the processor is closed goes to handleClosed, otherwise to
            // onError. The exception is rethrown either way, so the caller still sees it.
            if (((ProcessorImpl) queue).state.isClosed()) {
              ((StateHolder3) delegate).handleClosed();
            } else {
              ((Callback6) current).onError(e);
            }
            throw e;
          }
        }
    }
  }

  private void enqueue(final Runnable r) {
    synchronized (lock) {
      ((ArrayDeque<Runnable>) queue).add(new RunnableTask(27, this, r));
      if (current == null) {
        drainNext();
      }
    }
  }

  /**
   * Valid only in modes 0 and 1, where queue is an ArrayDeque.
   */
  public boolean hasPending() {
    synchronized (lock) {
      return !((ArrayDeque<Runnable>) queue).isEmpty();
    }
  }

  public void drainNext() {
    switch (mode) {
      case 0:
        synchronized (lock) {
          Runnable next = ((ArrayDeque<Runnable>) queue).poll();
          current = next;
          if (next != null) {
            ((DirectExecutor) delegate).execute(next);
          }
        }
        return;
      default:
        {
          Runnable next = ((ArrayDeque<Runnable>) queue).poll();
          current = next;
          if (next != null) {
            ((ExecutorService) delegate).execute(next);
          }
          return;
        }
    }
  }
}
