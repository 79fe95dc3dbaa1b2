package unnamed;

import com.zaltatia.epod.module_presentation.feature.vinscanner.VinScannerActivity;

/**
* Focus change listener for vin input.
*/
public final class VinScannerFocusListener implements FocusChangeListener {

  public final VinScannerActivity activity;

  //region Life cycle

  public VinScannerFocusListener(VinScannerActivity activity) {
    this.activity = activity;
  }

  //endregion


  //region Focus Listener

  @Override public void onFocusChanged(boolean isFocused) {
    VinScannerBinding bindings = activity.bindings;
    if (bindings == null) {
      x70.U("bindings");
      throw null;
    }
    bindings.vinInput.setCursorVisible(isFocused);

    if (isFocused) {
      VinScannerBinding focusedBindings = activity.bindings;
      if (focusedBindings == null) {
        x70.U("bindings");
        throw null;
      }
      focusedBindings.vinInput.requestFocus();
    }
  }

  //endregion

}
