package unnamed;

/**
 * A runnable on a pair of objects, chosen by kind: 15 the listener of the camera provider future
 * (the free-photo camera's askForLocation) - once the provider is there, the camera (first) starts.
 */
public final class PairDispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairDispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        ((CameraController) first).startCamera();
    }
}
