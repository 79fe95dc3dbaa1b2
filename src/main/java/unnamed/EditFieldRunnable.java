/*
 * Deferred change check for one of three text inputs on the edit user details screen. run picks
 * the name, email or phone input by inputIndex and passes that input's current text to the
 * matching change callback on the shared FocusDelegate. The callback fires only when
 * skipFocusCheck is false and some view in the activity currently has focus; otherwise the run
 * does nothing.
 */
package unnamed;

import com.google.android.material.textfield.TextInputEditText;
import com.zaltatia.epod.module_presentation.feature.users.edit_user_details.EditUserDetailsActivity;

public final class EditFieldRunnable implements Runnable {
   /**
    * 0 selects the name input, 1 the email input, and any other value the phone input.
    */
   public final int inputIndex;
   public final FocusDelegate owner;
   /**
    * When true, run skips the callback entirely.
    */
   public final boolean skipFocusCheck;

   public EditFieldRunnable(FocusDelegate owner, boolean skipFocusCheck, int inputIndex) {
      super();
      this.inputIndex = inputIndex;
      this.owner = owner;
      this.skipFocusCheck = skipFocusCheck;
   }

   @Override
   public final void run() {
      switch (this.inputIndex) {
         case 0: {
            boolean skip = this.skipFocusCheck;
            FocusDelegate delegate = this.owner;
            if (!skip) {
               if (((EditUserDetailsActivity)delegate.activity).getCurrentFocus() != null) {
                  delegate.onFirstInputChanged(delegate.nameInput.getText());
               }
            }
            return;
         }
         case 1: {
            boolean skip = this.skipFocusCheck;
            FocusDelegate delegate = this.owner;
            if (!skip) {
               if (((EditUserDetailsActivity)delegate.activity).getCurrentFocus() != null) {
                  delegate.onSecondInputChanged(delegate.emailInput.getText());
               }
            }
            return;
         }
         default: {
            boolean skip = this.skipFocusCheck;
            FocusDelegate delegate = this.owner;
            if (!skip) {
               if (((EditUserDetailsActivity)delegate.activity).getCurrentFocus() != null) {
                  delegate.onThirdInputChanged(delegate.phoneInput.getText());
               }
            }
            return;
         }
      }
   }
}
