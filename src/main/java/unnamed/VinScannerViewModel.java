package unnamed;

import androidx.lifecycle.ViewModel;

/** State of the VIN scanner screen that outlives a configuration change; the screen keeps its own for now. */
public final class VinScannerViewModel extends ViewModel {
}
