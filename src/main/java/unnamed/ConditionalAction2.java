/*
 * Wraps an action that, when invoked, runs or skips the action based on a flag and a kind code,
 * then returns the Kotlin Unit instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConditionalAction2 implements Function0 {
   public final int kind;
   public final boolean flag;
   public final Function0 action;

   public ConditionalAction2(boolean flag, Function0 action, int kind) {
      this.kind = kind;
      this.flag = flag;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      // Kind 0 runs the action only when flag is false. Kinds 1, 2 and every other value run it
      // only when flag is true, so only kind 0 inverts the test.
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
