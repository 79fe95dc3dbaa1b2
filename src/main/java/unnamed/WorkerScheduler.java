/*
 * Scheduler source whose kind chooses the worker: kind 0 wraps an Executor target, kind 1 a
 * Handler, and any other kind an RxThreadFactory.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import rx.internal.util.RxThreadFactory;

public final class WorkerScheduler extends SchedulerSource {
   public final int kind;
   public final Object target;

   public WorkerScheduler(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Wraps the looper in a new Handler and uses kind 1.
    */
   public WorkerScheduler(Looper looper) {
      this.kind = 1;
      this.target = new Handler(looper);
   }

   @Override
   public final AbstractTimeSource createWorker() {
      switch(this.kind) {
         case 0:
            // target is cast without checks, so a target that does not match the kind throws
            // ClassCastException here.
            return new rx.internal.schedulers.c((Executor)this.target);
         case 1:
            return new Mj0((Handler)this.target);
         default:
            return new ExecutorRegistry((RxThreadFactory)this.target);
      }
   }
}
