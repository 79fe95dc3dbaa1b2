/*
 * Wraps a no-argument callback and replays it on invoke, with kind choosing what is returned. Most
 * kinds call the callback once and return KotlinUnit.INSTANCE, and so does every value outside 0
 * to 21, which falls to default. Kinds 12 and 13 call it and return true instead. Kind 17 does not
 * call it at all and returns a new PreviewCallback built around it. ComposeCallbackFactory builds
 * one with kind 4 as a toolbar click handler.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionCallbackFactory implements Function0 {

    /**
     * Selects the branch in invoke and is fixed at construction, so one instance always behaves
     * the same way.
     */
    public final int kind;
    /**
     * Invoked at most once per invoke call, and never for kind 17, where it is only wrapped.
     */
    public final Function0 callback;

    /**
     * The callback comes first and the kind second; for example new ActionCallbackFactory(cb, 4)
     * gives a handler that runs cb and returns Unit.
     */
    public ActionCallbackFactory(Function0 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        KotlinUnit unit;
        Function0 callback;
        // The branches differ only in their return value, so adding a kind means choosing among
        // Unit, true or a PreviewCallback.
        switch (this.kind) {
            case 0:
                callback = this.callback;
                callback.invoke();
                unit = KotlinUnit.INSTANCE;
                return unit;
            case 1:
                callback = this.callback;
                callback.invoke();
                unit = KotlinUnit.INSTANCE;
                return unit;
            case 2:
                callback = this.callback;
                callback.invoke();
                unit = KotlinUnit.INSTANCE;
                return unit;
            case 3:
                callback = this.callback;
                callback.invoke();
                unit = KotlinUnit.INSTANCE;
                return unit;
            case 4:
                callback = this.callback;
                callback.invoke();
                unit = KotlinUnit.INSTANCE;
                return unit;
            case 5:
                callback = this.callback;
                callback.invoke();
                unit = KotlinUnit.INSTANCE;
                return unit;
            case 6:
                callback = this.callback;
                callback.invoke();
                unit = KotlinUnit.INSTANCE;
                return unit;
            case 7:
                callback = this.callback;
                callback.invoke();
                unit = KotlinUnit.INSTANCE;
                return unit;
            case 8:
                callback = this.callback;
                callback.invoke();
                unit = KotlinUnit.INSTANCE;
                return unit;
            case 9:
                callback = this.callback;
                callback.invoke();
                unit = KotlinUnit.INSTANCE;
                return unit;
            case 10:
                callback = this.callback;
                callback.invoke();
                unit = KotlinUnit.INSTANCE;
                return unit;
            case 11:
                callback = this.callback;
                callback.invoke();
                unit = KotlinUnit.INSTANCE;
                return unit;
            // Kinds 12 and 13 return a boxed Boolean true rather than Unit, so a caller that
            // expects a boolean result gets one, and the callback still runs first.
            case 12:
                callback = this.callback;
                callback.invoke();
                return true;
            case 13:
                callback = this.callback;
                callback.invoke();
                return true;
            case 14:
                callback = this.callback;
                callback.invoke();
                unit = KotlinUnit.INSTANCE;
                return unit;
            case 15:
                callback = this.callback;
                callback.invoke();
                unit = KotlinUnit.INSTANCE;
                return unit;
            case 16:
                callback = this.callback;
                callback.invoke();
                unit = KotlinUnit.INSTANCE;
                return unit;
            // Kind 17 defers the callback: it is stored in the new PreviewCallback and nothing
            // runs now, and each invoke creates a fresh wrapper.
            case 17:
                callback = this.callback;
                return new PreviewCallback(callback);
            case 18:
                callback = this.callback;
                callback.invoke();
                unit = KotlinUnit.INSTANCE;
                return unit;
            case 19:
                callback = this.callback;
                callback.invoke();
                unit = KotlinUnit.INSTANCE;
                return unit;
            case 20:
                callback = this.callback;
                callback.invoke();
                unit = KotlinUnit.INSTANCE;
                return unit;
            case 21:
                callback = this.callback;
                callback.invoke();
                unit = KotlinUnit.INSTANCE;
                return unit;
            // Unknown kinds, negative ones included, behave like kind 0.
            default:
                callback = this.callback;
                callback.invoke();
                unit = KotlinUnit.INSTANCE;
                return unit;
        }
    }
}
