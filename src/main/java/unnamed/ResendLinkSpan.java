/*
 * Clickable text span that forwards a tap to the activity's email or phone resend handler, chosen
 * by isEmailChannel.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zaltatia.epod.module_presentation.feature.users.edit_user_details.EditUserDetailsActivity;

public final class ResendLinkSpan extends ClickableSpan {
   public final boolean isEmailChannel;
   public final EditUserDetailsActivity activity;

   public ResendLinkSpan(EditUserDetailsActivity activity, boolean isEmailChannel) {
      this.isEmailChannel = isEmailChannel;
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      if (this.isEmailChannel) {
         this.activity.onResendEmailVIClick();
      } else {
         this.activity.onResendPhoneVIClick();
      }

   }

   @Override
   public void updateDrawState(TextPaint paint) {
      // The superclass applies the usual link styling, such as the link colour; only the underline
      // is then turned off.
      super.updateDrawState(paint);
      paint.setUnderlineText(false);
   }
}
