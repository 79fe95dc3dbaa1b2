/*
 * Forwards the first item of each throttle window downstream, drops the rest, and passes
 * completion and errors straight through. onStart requests Long.MAX_VALUE so that upstream is
 * never held back waiting for demand.
 */
package unnamed;

public final class ThrottleFirstSubscriber extends Subscriber2 {
   public final Subscriber2 downstream;
   public final ThrottleConfig config;
   public long lastEmitTime = -1;

   public ThrottleFirstSubscriber(ThrottleConfig throttleConfig, Subscriber2 subscriber, Subscriber2 delegate) {
      super(subscriber, true);
      this.downstream = delegate;
      this.config = throttleConfig;
   }

   // Passes an item on only when the throttle window since the last emitted item has passed.
   @Override
   public final void onNext(Object item) {
      long time = this.config.clock.now();
      // With a window of 500 and items at 0, 300 and 600, the items at 0 and 600 pass and 300 is
      // dropped; the -1 start value lets the first item through.
      if (this.lastEmitTime == -1L || time - this.lastEmitTime >= this.config.windowDuration) {
         this.lastEmitTime = time;
         this.downstream.onNext(item);
      }
   }

   @Override
   public final void onCompleted() {
      this.downstream.onCompleted();
   }

   @Override
   public final void onError(Throwable error) {
      this.downstream.onError(error);
   }

   @Override
   public final void onStart() {
      this.request(Long.MAX_VALUE);
   }
}
