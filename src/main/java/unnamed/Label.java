/*
 * Immutable holder of an int index, an int text and a String size, set through either of two
 * constructors that take their arguments in different orders.
 */
package unnamed;

public final class Label {
   public final int index;
   public final String size;
   public final int text;

   public Label(int index, int text, String size) {
      this.index = index;
      this.text = text;
      this.size = size;
   }

   public Label(String size, int text, int index, int extra, long stamp) {
      this.size = size;
      this.text = text;
      this.index = index;
   }
}
