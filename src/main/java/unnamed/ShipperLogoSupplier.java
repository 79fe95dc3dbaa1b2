/*
 * Supplies the posting's shipper logo, reading it from the posting on each invoke. Both switch
 * branches return the same getShipper_logo() value, so kind does not change the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.zaltatia.epod.module_data.model.Posting;

public final class ShipperLogoSupplier implements Function0 {
   public final int kind;
   public final Posting posting;

   public ShipperLogoSupplier(Posting posting, int i) {
      super();
      this.kind = i;
      this.posting = posting;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return this.posting.getShipper_logo();
         default:
            return this.posting.getShipper_logo();
      }
   }
}
