/*
 * Passes a ComposableFunction to ComposableHolder and adds nothing else.
 */
package unnamed;

public final class ComposeContentWrapper extends ComposableHolder {

    public ComposeContentWrapper(ComposableFunction content) {
        super(content);
    }
}
