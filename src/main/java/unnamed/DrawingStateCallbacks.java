package unnamed;

/** The signature screen's listener on its pad: drawing a stroke starts the signature. */
public interface DrawingStateCallbacks extends SignatureDrawnListener {
    void onDrawingStarted();

    @Override
    default void onSignatureDrawn() {
        onDrawingStarted();
    }
}
