package unnamed;

/** Told that a ScrollBottomAwareScrollView was scrolled to its end. */
public interface ScrollToBottomListener {
    void onScrolledToBottom();
}
