/*
 * Job variant whose onChildCancelled returns false for every cause.
 */
package unnamed;

public final class NoRetryPolicy extends BaseJob {
   public NoRetryPolicy(CoroutineJob job) {
      super(job);
   }

   @Override
   public final boolean onChildCancelled(Throwable cause) {
      return false;
   }
}
