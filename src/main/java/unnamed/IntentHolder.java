package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentHolder {
   public final Intent intent;
   public final TaskCompletionSource callback = new TaskCompletionSource();

   /**
    * Each holder creates its own TaskCompletionSource next to the given intent.
    */
   public IntentHolder(Intent intent) {
      this.intent = intent;
   }
}
