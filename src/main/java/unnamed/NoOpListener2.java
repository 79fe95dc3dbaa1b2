/*
 * Transition callback whose handler ignores every event it receives.
 */
package unnamed;

public final class NoOpListener2 implements TransitionCallback {
    @Override
    public final void onTransition(TransitionEvent transition) {
    }
}
