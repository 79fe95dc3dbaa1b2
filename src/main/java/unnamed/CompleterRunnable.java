package unnamed;

public final class CompleterRunnable implements Runnable {
    public final int mode;
    public final Camera2ControlState controlState;
    public final androidx.concurrent.futures.b completer;

    public CompleterRunnable(Camera2ControlState camera2ControlState, androidx.concurrent.futures.b completer, int i) {
        this.mode = i;
        this.controlState = camera2ControlState;
        this.completer = completer;
    }

    @Override
    public final void run() {
        // Both branches make the same call, so the mode value does not change what happens.
        switch (this.mode) {
            case 0:
                this.controlState.attachCompleter(this.completer);
                return;
            default:
                this.controlState.attachCompleter(this.completer);
                return;
        }
    }
}
