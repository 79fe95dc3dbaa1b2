/*
 * Holds one process-wide instance, created in the static initializer, which owns a PathBuilder
 * built with 1.
 */
package unnamed;

public final class GifPoolSingleton {
   public static final GifPoolSingleton INSTANCE;
   public final PathBuilder pool = new PathBuilder(1);

   static {
      GifPoolSingleton instance = new GifPoolSingleton();
      synchronized(GifPoolSingleton.class) {
         INSTANCE = instance;
      }
   }
}
