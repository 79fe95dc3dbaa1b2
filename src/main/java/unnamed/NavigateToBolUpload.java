package unnamed;

/** An UpdateEvent of the manual order status update. */
public final class NavigateToBolUpload extends UpdateEvent {
    public static final NavigateToBolUpload INSTANCE = new NavigateToBolUpload();

    private NavigateToBolUpload() {
    }
}
