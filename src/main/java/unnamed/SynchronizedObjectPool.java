/*
 * Wraps ObjectPool's acquire and releaseChecked in a block on one per-instance lock object, so
 * calls to these two methods from different threads run one at a time; the capacity goes straight
 * to the superclass.
 */
package unnamed;

public final class SynchronizedObjectPool extends ObjectPool {
   public final Object lock = new Object();

   public SynchronizedObjectPool(int capacity) {
      super(capacity);
   }

   @Override
   public final Object acquire() {
      Object instance;
      synchronized(this.lock) {
         instance = super.acquire();
      }

      return instance;
   }

   @Override
   public final boolean releaseChecked(Object instance) {
      boolean released;
      synchronized(this.lock) {
         released = super.releaseChecked(instance);
      }

      return released;
   }
}
