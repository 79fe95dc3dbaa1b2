/*
 * Adapts a Function1 into both a qx0 listener and a StoreProvider. a passes each value to the
 * function, getStore returns the function, and equality and hashing depend on the function alone.
 * kind never changes the behaviour, because every switch runs the same code for 0 and for other
 * values.
 */
package unnamed;

public final class ListenerWrapper implements qx0, StoreProvider {
   public final int kind;
   public final Function1 function;

   public ListenerWrapper(Function1 function, int kind) {
      this.kind = kind;
      this.function = function;
   }

   @Override
   public final void a(Object value) {
      switch (this.kind) {
         case 0:
            this.function.invoke(value);
            break;
         default:
            this.function.invoke(value);
      }
   }

   @Override
   public final ConsumerTarget getStore() {
      switch (this.kind) {
         case 0:
         default:
            return this.function;
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      label50: {
         switch (this.kind) {
            case 0:
               if (other instanceof qx0 && other instanceof StoreProvider) {
                  result = this.function.equals(((StoreProvider)other).getStore());
                  break label50;
               }
               break;
            default:
               if (other instanceof qx0 && other instanceof StoreProvider) {
                  result = this.function.equals(((StoreProvider)other).getStore());
                  break label50;
               }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      switch (this.kind) {
         case 0:
         default:
            return this.function.hashCode();
      }
   }
}
