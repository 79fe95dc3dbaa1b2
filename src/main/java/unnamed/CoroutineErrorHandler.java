/*
 * Error handler that discards every error it gets; it keeps a coil image loader and hands
 * CreateOrderHelper.Variant3 to its base.
 */
package unnamed;

public final class CoroutineErrorHandler extends ContextElementBase implements ThrowableHandler {

   public final coil.b imageLoader;

   public CoroutineErrorHandler(coil.b imageLoader) {
      super(CreateOrderHelper.Variant3);
      this.imageLoader = imageLoader;
   }

   @Override
   public final void onError(Throwable error) {
      // Unhandled exceptions are ignored.
   }
}
