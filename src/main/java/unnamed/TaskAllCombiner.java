/*
 * Combines the outcomes of a fixed number of tasks into one completion source. Each callback
 * counts its outcome under a shared lock and then checks whether all taskCount results are in;
 * once they are, the source is failed if any task failed, else cancelled if any was cancelled,
 * else completed with a null result.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class TaskAllCombiner implements SuccessListener, CanceledListener, TaskCanceledListener {
   public final Object lock = new Object();
   public final int taskCount;
   public final Task2 taskCompletionSource;
   public int successCount;
   public int failureCount;
   public int cancelCount;
   public Exception exception;
   public boolean cancelled;

   public TaskAllCombiner(int taskCount, Task2 taskCompletionSource) {
      this.taskCount = taskCount;
      this.taskCompletionSource = taskCompletionSource;
   }

   /**
    * Takes no lock itself, so callers must hold lock. With 3 tasks of which 1 failed, the message
    * reads "1 out of 3 underlying tasks failed".
    */
   public final void checkCompletion() {
      int successes = this.successCount;
      int failures = this.failureCount;
      int cancellations = this.cancelCount;
      int total = this.taskCount;
      if (successes + failures + cancellations == total) {
         if (this.exception != null) {
            Task2 source = this.taskCompletionSource;
            StringBuilder message = new StringBuilder();
            message.append(this.failureCount);
            message.append(" out of ");
            message.append(total);
            message.append(" underlying tasks failed");
            Exception cause = this.exception;
            source.setException((Exception)(new ExecutionException(message.toString(), cause)));
         } else if (this.cancelled) {
            this.taskCompletionSource.setCanceled();
         } else {
            this.taskCompletionSource.setResult((Object)null);
         }
      }
   }

   @Override
   public final void onSuccess(Object result) {
      synchronized (this.lock) {
         ++this.successCount;
         this.checkCompletion();
      }
   }

   @Override
   public final void onFailure(Exception failure) {
      synchronized (this.lock) {
         ++this.failureCount;
         // Each failure overwrites the previous one, so the cause reported is the last failure
         // recorded.
         this.exception = failure;
         this.checkCompletion();
      }
   }

   @Override
   public final void onCanceled() {
      synchronized (this.lock) {
         ++this.cancelCount;
         this.cancelled = true;
         this.checkCompletion();
      }
   }
}
