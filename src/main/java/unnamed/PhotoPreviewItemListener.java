package unnamed;

/**
 * The host of a photo preview page (PhotoPreviewItemFragment.onAttach keeps the context when it is one): a zoom or
 * move of the page's photo hides the host's overlay (DispatchAdapter2App kind 5).
 */
public interface PhotoPreviewItemListener {
    void showOverlay(boolean show);
}
