/*
 * Runnable that, when run, calls c on the stored fragment operation with the stored controller.
 * The type chosen at construction selects a switch case, but case 0 and the default case take
 * identical steps, so every type value behaves the same. Before the call, the operation's toString
 * is invoked only if FragmentManager logging at level 2 is enabled.
 */
package unnamed;

public final class OperationRunnable implements Runnable {
   public final int type;
   public final androidx.fragment.app.H operation;
   public final androidx.fragment.app.g controller;

   public OperationRunnable(androidx.fragment.app.H operation, androidx.fragment.app.g controller, int type) {
      this.type = type;
      this.operation = operation;
      this.controller = controller;
   }

   @Override
   public final void run() {
      switch(this.type) {
      case 0:
         androidx.fragment.app.H currentOperation = this.operation;
         androidx.fragment.app.g currentController = this.controller;
         if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
            currentOperation.toString();
         }

         currentOperation.c(currentController);
         break;
      default:
         currentOperation = this.operation;
         currentController = this.controller;
         if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
            currentOperation.toString();
         }

         currentOperation.c(currentController);
      }

   }
}
