/*
 * A keyed element that reports a fixed fraction: kind 0 gives 0.0 and every other kind gives 1.0.
 * Its key is always SheetStateOwner.KEY. Lookup, removal and combination go to BundleUtils helpers
 * with this element as receiver, so all kinds behave alike apart from the fraction.
 */
package unnamed;

public final class CoroutineElement implements FractionProvider {
   /**
    * Shared kind-0 instance, whose fraction is 0.0.
    */
   public static final CoroutineElement INSTANCE = new CoroutineElement(0);

   public final int kind;

   public CoroutineElement(int kind) {
      this.kind = kind;
   }

   @Override
   public Wz minusKey(KeyType key) {
      switch(this.kind) {
         case 0:
            return BundleUtils.minusKeyOf(this, key);
         default:
            return BundleUtils.minusKeyOf(this, key);
      }
   }

   @Override
   public float getFraction() {
      switch(this.kind) {
         case 0:
            return 0.0F;
         default:
            return 1.0F;
      }
   }

   @Override
   public Object fold(Object initial, zX operation) {
      switch(this.kind) {
         case 0:
            // A single element folds by applying the operation once to the initial value and this
            // element.
            return operation.invoke(initial, this);
         default:
            return operation.invoke(initial, this);
      }
   }

   @Override
   public Wz plus(Wz context) {
      switch(this.kind) {
         case 0:
            return BundleUtils.plusOf(this, context);
         default:
            return BundleUtils.plusOf(this, context);
      }
   }

   @Override
   public KeyedItem get(KeyType key) {
      switch(this.kind) {
         case 0:
            return BundleUtils.getOf(this, key);
         default:
            return BundleUtils.getOf(this, key);
      }
   }

   @Override
   public KeyType getKey() {
      switch(this.kind) {
         case 0:
            return SheetStateOwner.KEY;
         default:
            return SheetStateOwner.KEY;
      }
   }
}
