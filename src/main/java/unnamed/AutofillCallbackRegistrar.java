/*
 * A single shared AutofillManager.AutofillCallback that adds itself to, or removes itself from,
 * the AutofillManager of a given AutofillHolder, so every holder gets the same callback object.
 */
package unnamed;

import android.view.autofill.AutofillManager;

public final class AutofillCallbackRegistrar extends AutofillManager.AutofillCallback {

  public static final AutofillCallbackRegistrar INSTANCE = new AutofillCallbackRegistrar();

  public final void register(AutofillHolder autofillHolder) {
    autofillHolder.autofillManager.registerCallback(this);
  }
  
  public final void unregister(AutofillHolder autofillHolder) {
    autofillHolder.autofillManager.unregisterCallback(this);
  }
}
