/*
 * Function2 adapter that takes a Composer as its first argument, passes the stored argument,
 * action and enabled flag with Jc1.f0(385) to CaptureSessionStarter.show, and returns the Kotlin
 * Unit instance.
 */
package unnamed;

public final class ScopedCallInvoker implements Function2 {
    public final int argument;
    public final boolean enabled;
    public final Function0 action;

    public ScopedCallInvoker(int argument, int i, Function0 action, boolean enabled) {
        this.argument = argument;
        this.enabled = enabled;
        this.action = action;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = Jc1.f0(385);
        CaptureSessionStarter.show(this.argument, changed, composer, this.action, this.enabled);
        return KotlinUnit.instance;
    }
}
