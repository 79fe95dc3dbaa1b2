/*
 * Returns the executor that runs work on the given context's main thread.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public abstract class MainExecutorProvider {
   public static Executor getMainExecutor(Context context) {
      return context.getMainExecutor();
   }
}
