/*
 * Builds one shared DEFAULT instance at class load; its fields stay public and mutable.
 */
package unnamed;

public final class PlaceholderState {
   public static final PlaceholderState DEFAULT;
   public boolean flag;
   public long timestamp;

   static {
      PlaceholderState state = new PlaceholderState();
      state.timestamp = -9223372036854775807L;
      state.flag = false;
      DEFAULT = state;
   }
}
