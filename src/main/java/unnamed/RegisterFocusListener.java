/*
 * Focus listener for the registration screen. It runs one of the activity's validators, always
 * with argument true, each time its field loses focus. Gaining focus triggers nothing.
 */
package unnamed;

import android.view.View;

import com.zaltatia.epod.module_presentation.feature.auth.register.RegisterActivity;

public final class RegisterFocusListener implements View.OnFocusChangeListener {
   /**
    * Chooses the validator: 0 is email, 1 is phone, and every other value is password.
    */
   public final int fieldIndex;
   public final RegisterActivity activity;

   public RegisterFocusListener(RegisterActivity activity, int fieldIndex) {
      this.fieldIndex = fieldIndex;
      this.activity = activity;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      RegisterActivity activity = this.activity;
      switch (this.fieldIndex) {
         case 0:
            // Validate once the field loses focus
            if (!hasFocus) {
               activity.validateEmail(true);
            }
            break;
         case 1:
            if (!hasFocus) {
               activity.validatePhone(true);
            }
            break;
         default:
            if (!hasFocus) {
               activity.validatePassword(true);
            }
      }
   }
}
