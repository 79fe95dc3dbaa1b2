/*
 * Declares an abstract source of a Context and a Looper, plus two hooks that each map one ApiCall
 * to another. Its two concrete methods throw UnsupportedOperationException unless a subclass
 * overrides them.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class ContextBridge {
   /**
    * Backed by a WeakHashMap, so an entry disappears once nothing else references it.
    */
   public static final Set activeInstances = Collections.newSetFromMap(new WeakHashMap<>());

   public abstract Context getContext();

   public abstract Looper getLooper();

   public abstract ApiCall convertRequest(final ApiCall call);

   public abstract ApiCall convertResult(final ApiCall call);

   public ServiceClient buildResponse(final ClientKey key) {
      throw new UnsupportedOperationException();
   }

   public void reset() {
      throw new UnsupportedOperationException();
   }
}
