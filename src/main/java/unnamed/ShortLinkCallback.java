/*
 * Receives the outcome of a short dynamic link request and passes its status, its link and the
 * stored sink to TaskResults.setResult.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.firebase.dynamiclinks.internal.ShortDynamicLinkImpl;

public final class ShortLinkCallback extends com.google.firebase.dynamiclinks.internal.a {
   public final TaskResultSink callback;

   public ShortLinkCallback(TaskResultSink callback) {
      this.callback = callback;
   }

   @Override
   public final void onCreateShortDynamicLink(Status status, ShortDynamicLinkImpl link) {
      TaskResults.setResult(status, link, this.callback);
   }
}
