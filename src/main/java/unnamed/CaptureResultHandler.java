/*
 * Handles each TotalCaptureResult for one of two owners chosen by MyLifecycleScreen. Kind 0
 * expects a Camera2ControlState, and any other kind expects a CompoundButtonHelper. In both cases,
 * when the owner's completer matches the result, it calls a(null) on the completer and clears the
 * field, so later results find null and do nothing. The method always returns false.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public final class CaptureResultHandler implements CaptureResultListener {
   public final int MyLifecycleScreen;
   public final Object MyLifecycleScreenDelegate;

   public CaptureResultHandler(Object target, int kind) {
      this.MyLifecycleScreen = kind;
      this.MyLifecycleScreenDelegate = target;
   }

   @Override
   public final boolean MyLifecycleScreen(TotalCaptureResult result) {
      switch(this.MyLifecycleScreen) {
      case 0: {
         Camera2ControlState state = (Camera2ControlState)this.MyLifecycleScreenDelegate;
         Object tag;
         Integer tagHash;
         androidx.concurrent.futures.b completer;
         // The pending completer is released once a result carries its tag.
         if ((androidx.concurrent.futures.b)state.completer != null
               && (tag = result.getRequest().getTag()) instanceof CaptureRequestBuilder
               && (tagHash = (Integer)((CaptureRequestBuilder)tag).tagMap.get("Camera2CameraControl")) != null
               && tagHash.equals(((androidx.concurrent.futures.b)state.completer).hashCode())) {
            completer = (androidx.concurrent.futures.b)state.completer;
            // The field is cleared before a(null) runs, so the state no longer holds the completer
            // once it is completed.
            state.completer = null;
         } else {
            completer = null;
         }

         if (completer != null) {
            completer.a(null);
         }

         return false;
      }
      default: {
         CompoundButtonHelper helper = (CompoundButtonHelper)this.MyLifecycleScreenDelegate;
         if ((androidx.concurrent.futures.b)helper.completer != null) {
            // A request without FLASH_MODE reads as null and counts as not torch, so it matches
            // only while torchEnabled is false.
            Integer flashMode = result.getRequest().get(CaptureRequest.FLASH_MODE);
            // Flash mode 2 is torch; completes once the result matches the requested state.
            if ((flashMode != null && flashMode.intValue() == 2) == helper.torchEnabled) {
               ((androidx.concurrent.futures.b)helper.completer).a(null);
               helper.completer = null;
            }
         }

         return false;
      }
      }
   }
}
