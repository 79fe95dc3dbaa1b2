/*
 * Adds five mutable instance flags and one static debug flag to BasePresenter, and passes both
 * cache settings unchanged to its constructor.
 */
package unnamed;

public final class BooleanOptions extends BasePresenter {
   public boolean pressed;
   public boolean checked;
   public boolean enabled;
   public boolean focused;
   public boolean dirty;
   /**
    * Static, so one value is shared by every instance.
    */
   public static boolean debugEnabled;

   public BooleanOptions(int maxCacheCapacity, boolean preserveInsertionOrder) {
      super(maxCacheCapacity, preserveInsertionOrder);
   }
}
