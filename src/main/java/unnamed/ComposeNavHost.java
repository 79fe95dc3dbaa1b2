package unnamed;

/**
 * Built for a ComposableNavigator. It keeps the composable content, and its four callback slots
 * stay null until assigned.
 */
public final class ComposeNavHost extends androidx.navigation.h {
    public Callback1 firstState;
    public Callback1 secondState;
    public Callback1 thirdState;
    public Callback1 fourthState;
    public final androidx.compose.runtime.internal.a content;

    public ComposeNavHost(ComposableNavigator navigator, androidx.compose.runtime.internal.a aVar) {
        super(navigator);
        this.content = aVar;
    }
}
