package unnamed;

/** Told by the signature pad when a stroke of a signature has been drawn. */
public interface SignatureDrawnListener {
    void onSignatureDrawn();
}
