/*
 * Holds a root and an isolation scope state together with a shared context. The constructor
 * requires options with a non-empty DSN and throws IllegalArgumentException otherwise. clone
 * checks the stack, then builds new scopes from copies of both states and the same context.
 */
package unnamed;

public final class SentryScopes {
   public final CanvasSize stack;
   public final ScopesState rootState;
   public final ScopesState isolationState;
   public final io.sentry.b context;

   public SentryScopes(final ScopesState rootState, final ScopesState isolationState, final io.sentry.b context) {
      this.stack = new CanvasSize(context, isolationState, rootState, 12);
      this.rootState = rootState;
      this.isolationState = isolationState;
      this.context = context;
      // options() reads through the stack, so the stack must be assigned before this call, as it
      // is on the first line.
      final SentryOptions options = this.options();
      AppUtils2.requireNonNull(options, "SentryOptions is required.");
      final String dsn = options.dsn;
      if (dsn != null && !dsn.isEmpty()) {
         return;
      }
      throw new IllegalArgumentException("Scopes requires a DSN to be instantiated. Considering using the NoOpScopes if no DSN is available.");
   }

   @Override
   public final ScopesHolder clone() {
      this.checkNotClosed();
      this.options().logger.getClass();
      return new ScopesHolder(new SentryScopes(this.rootState.copy(), this.isolationState.copy(), this.context), 22);
   }

   public final SentryOptions options() {
      return ((io.sentry.b)this.stack.first).Y;
   }

   public final void checkNotClosed() {
      this.stack.current().getClass();
   }
}
