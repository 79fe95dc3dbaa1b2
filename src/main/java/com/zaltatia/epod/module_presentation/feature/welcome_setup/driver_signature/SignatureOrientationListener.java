/*
 * Turns raw device angles from the orientation sensor into a quarter-turn index and passes it to
 * the activity's signature surface while the activity keeps the listener enabled.
 */
package com.zaltatia.epod.module_presentation.feature.welcome_setup.driver_signature;

import android.view.OrientationEventListener;

public final class SignatureOrientationListener extends OrientationEventListener {
   public final WelcomeSetupDriverSignatureActivity activity;

   public SignatureOrientationListener(WelcomeSetupDriverSignatureActivity activity, WelcomeSetupDriverSignatureActivity context) {
      super(context, 1);
      this.activity = activity;
   }

   // maps the device rotation to a quarter-turn index for the signature pad
   @Override
   public final void onOrientationChanged(int rotation) {
      WelcomeSetupDriverSignatureActivity activity = this.activity;
      byte r = 0;
      byte degrees;
      // Angles from 315 through 44, and the unknown value -1, leave the index at 0. Otherwise each
      // 90-degree band maps to 1, 2 or 3: for example, 100 gives 1, 200 gives 2 and 300 gives 3.
      if(rotation < 315 && rotation >= 45) {
         if(rotation >= 45 && rotation < 135) {
            degrees = 1;
         } else if(rotation >= 135 && rotation < 225) {
            degrees = 2;
         } else if(rotation >= 225 && rotation < 315) {
            degrees = 3;
         } else {
            degrees = 0;
         }

         r = degrees;
      }

      activity.signatureSurfaceView.setOrientation(r);
   }
}
