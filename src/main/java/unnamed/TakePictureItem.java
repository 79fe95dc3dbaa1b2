/*
 * Passes 3 and "Take a picture" to StepContent and adds a label.
 */
package unnamed;

public final class TakePictureItem extends StepContent {
   public final String label;

   public TakePictureItem(String label) {
      super(3, "Take a picture");
      this.label = label;
   }
}
