package unnamed;

/** Told when the soft keyboard opens or closes over the signature pad (LayoutChangeListener). */
public interface FocusChangeListener {
    void setOverlayActive(boolean state);
}
