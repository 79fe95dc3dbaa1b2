package unnamed;

import android.content.Intent;

public final class IntentHolder {
   public final Intent intent;
   public final Callback6 callback = new Callback6();

   /**
    * Each holder creates its own Callback6 next to the given intent.
    */
   public IntentHolder(Intent intent) {
      this.intent = intent;
   }
}
