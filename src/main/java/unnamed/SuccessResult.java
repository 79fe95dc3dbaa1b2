/*
 * A Checks result from a product code, printed as SUCCESS.
 */
package unnamed;

public final class SuccessResult extends Checks {
    public SuccessResult(int productCode) {
        super(productCode);
    }

   @Override
   public final String toString() {
      return "SUCCESS";
   }
}
