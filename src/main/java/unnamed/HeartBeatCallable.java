/*
 * Defers one of two static DefaultHeartBeatController calls until call(): type 0 picks a and any
 * other type picks d. Each is given the stored controller, and its result is returned.
 */
package unnamed;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.util.concurrent.Callable;

public final class HeartBeatCallable
   implements Callable {
   public final int type;
   public final DefaultHeartBeatController controller;

   public HeartBeatCallable(DefaultHeartBeatController controller, int type) {
      this.type = type;
      this.controller = controller;
   }

   @Override
   public final Object call() {
      Object result;
      if(this.type != 0) {
         result = DefaultHeartBeatController.d(this.controller);
      } else {
         result = DefaultHeartBeatController.a(this.controller);
      }

      return result;
   }
}
