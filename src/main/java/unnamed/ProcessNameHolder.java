package unnamed;

import android.app.Application;

public final class ProcessNameHolder {
    public static final ProcessNameHolder INSTANCE = new ProcessNameHolder();

    /**
     * Returns the name Application.getProcessName reports for the current process.
     */
    public final String currentProcessName() {
        String processName = Application.getProcessName();
        Intrinsics.k(processName, "getProcessName()");
        return processName;
    }
}
