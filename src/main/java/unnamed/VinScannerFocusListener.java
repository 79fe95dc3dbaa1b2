/*
 * Mirrors focus onto the activity's found-VIN field: the cursor is visible only while focused, and
 * gaining focus also requests focus on the field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.zaltatia.epod.module_presentation.feature.vinscanner.VinScannerActivity;

/**
* Focus change listener for vin input.
*/
public final class VinScannerFocusListener {

  public final VinScannerActivity activity;

  //region Life cycle

  public VinScannerFocusListener(VinScannerActivity activity) {
    this.activity = activity;
  }

  //endregion


  //region Focus Listener

  public void onFocusChanged(boolean isFocused) {
    // Both reads of bindings throw UninitializedPropertyAccessException if the activity has not
    // set it yet, so this must run after the activity's binding setup.
    ActivityVinScannerBinding bindings = activity.bindings;
    if (bindings == null) {
      Intrinsics.throwUninitializedPropertyAccessException("bindings");
      throw null;
    }
    bindings.foundVinField.setCursorVisible(isFocused);

    // Losing focus only hides the cursor and moves no focus.
    if (isFocused) {
      ActivityVinScannerBinding focusedBindings = activity.bindings;
      if (focusedBindings == null) {
        Intrinsics.throwUninitializedPropertyAccessException("bindings");
        throw null;
      }
      focusedBindings.foundVinField.requestFocus();
    }
  }

  //endregion

}
