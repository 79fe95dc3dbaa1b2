/*
 * Memoizing provider wrapper. The first get calls the delegate under a lock, stores the result and
 * drops the delegate; later calls return the stored value.
 */
package unnamed;

// Caches the delegate's value once, using double-checked locking.
public final class ScopedProvider implements ValueProvider {
   /**
    * A unique sentinel distinct from any delegate result, so even a null result is cached.
    */
   public static final Object UNINITIALIZED = new Object();
   public volatile Provider2 delegate;
   public volatile Object instance;

   public static ValueProvider of(Provider2 delegate) {
      // An existing ScopedProvider is returned unchanged rather than wrapped again.
      if ((Object)delegate instanceof ScopedProvider) {
         return delegate;
      }

      ScopedProvider provider = new ScopedProvider();
      provider.instance = UNINITIALIZED;
      provider.delegate = delegate;
      return provider;
   }

   @Override
   public Object get() {
      Object current = this.instance;
      Object uninitialized = ScopedProvider.UNINITIALIZED;
      if (current == uninitialized) {
         Object result;
         synchronized(this) {
            result = this.instance;
            if (result == uninitialized) {
               result = this.delegate.get();
               // The delegate may call back into this provider on the same thread and set instance
               // first; differing results then signal a cycle.
               Object existing = this.instance;
               if (existing != uninitialized && existing != result) {
                  throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                          + existing + " & " + result + ". This is likely due to a circular dependency.");
               }

               this.instance = result;
               // Once instance holds a value the delegate is never called again, so dropping it
               // frees it for collection.
               this.delegate = null;
            }
         }

         return result;
      }

      return current;
   }
}
