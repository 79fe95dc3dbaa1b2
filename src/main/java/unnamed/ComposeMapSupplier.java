/*
 * Supplies a value on demand as a Function0. Kind 0 always yields null. Every other kind,
 * including values above 4, creates a new default map camera state on each call.
 */
package unnamed;

public final class ComposeMapSupplier implements Function0 {
   /**
    * A shared instance with kind 0, whose invoke always returns null.
    */
   public static final ComposeMapSupplier NULL_FUNCTION = new ComposeMapSupplier(0);
   /**
    * Only the difference between 0 and non-zero matters, because cases 1 to 4 and the default run
    * the same code.
    */
   public final int kind;

   public ComposeMapSupplier(int kind) {
      this.kind = kind;
   }

   // Every non-zero kind reads the maps compose defaults before creating the camera state.
   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return null;
         case 1:
            {
               MapsComposeDefaults defaults = com.google.maps.android.compose.a.h;
               return OrderScreens.createDefaultCameraState();
            }
         case 2:
            {
               MapsComposeDefaults defaults = com.google.maps.android.compose.a.h;
               return OrderScreens.createDefaultCameraState();
            }
         case 3:
            {
               MapsComposeDefaults defaults = com.google.maps.android.compose.a.h;
               return OrderScreens.createDefaultCameraState();
            }
         case 4:
            {
               MapsComposeDefaults defaults = com.google.maps.android.compose.a.h;
               return OrderScreens.createDefaultCameraState();
            }
         default:
            {
               MapsComposeDefaults defaults = com.google.maps.android.compose.a.h;
               return OrderScreens.createDefaultCameraState();
            }
      }
   }
}
