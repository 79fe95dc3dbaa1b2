package unnamed;

public final class ConditionalAction2 implements uX {
   public final int kind;
   public final boolean flag;
   public final uX action;

   public ConditionalAction2(boolean flag, uX action, int kind) {
      this.kind = kind;
      this.flag = flag;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      // Kind 0 runs the action only when flag is false; every other kind runs it only when flag is
      // true. Always returns Unit.
      switch(this.kind) {
         case 0:
            if (!this.flag) {
               this.action.invoke();
            }

            return KotlinUnit.instance;
         case 1:
            if (this.flag) {
               this.action.invoke();
            }

            return KotlinUnit.instance;
         case 2:
            if (this.flag) {
               this.action.invoke();
            }

            return KotlinUnit.instance;
         default:
            if (this.flag) {
               this.action.invoke();
            }

            return KotlinUnit.instance;
      }
   }
}
