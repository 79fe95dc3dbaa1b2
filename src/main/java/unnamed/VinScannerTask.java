package unnamed;

import com.zaltatia.epod.module_presentation.feature.vinscanner.VinScannerActivity;

/** Kind 1: shortly after the scanner stops, its scan state starts over. */
public final class VinScannerTask implements Runnable {
    public final VinScannerActivity activity;
    public final int kind;

    public VinScannerTask(VinScannerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.resetScanState();
    }
}
