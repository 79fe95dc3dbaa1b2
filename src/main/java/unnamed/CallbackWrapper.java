/*
 * Wraps one callback target and serves it through two interfaces, with kind choosing how the
 * target is cast: kinds 0, 1 and 2 treat it as a SwitchFunction, and any other kind treats it as
 * an ObserverFunction. Method a passes a value on to that function, and b hands the function back.
 * equals and hashCode delegate to the target, so two wrappers around equal functions compare equal
 * even when their kinds differ.
 */
package unnamed;

public final class CallbackWrapper implements qx0, IX {
    /**
     * Picks the cast for every method. A target that does not match its kind is accepted here but
     * throws ClassCastException on first use.
     */
    public final int kind;
    public final vX target;

    public CallbackWrapper(vX callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

    /**
     * Forwards obj to the target's invoke and discards the result.
     */
    @Override
    public final void a(Object obj) {
        switch (this.kind) {
            case 0:
                ((SwitchFunction) this.target).invoke(obj);
                return;
            case 1:
                ((SwitchFunction) this.target).invoke(obj);
                return;
            case 2:
                ((SwitchFunction) this.target).invoke(obj);
                return;
            default:
                ((ObserverFunction) this.target).invoke(obj);
                return;
        }
    }

    /**
     * Returns the wrapped function itself, which equals on another wrapper reads to compare
     * targets.
     */
    @Override
    public final BX b() {
        switch (this.kind) {
            case 0:
                return (SwitchFunction) this.target;
            case 1:
                return (SwitchFunction) this.target;
            case 2:
                return (SwitchFunction) this.target;
            default:
                return (ObserverFunction) this.target;
        }
    }

    /**
     * True only when obj implements both qx0 and IX and its b() equals this target. Every other
     * obj reaches a break or return and ends as false.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj instanceof qx0) {
                    if (obj instanceof IX) {
                        return ((SwitchFunction) this.target).equals(((IX) obj).b());
                    }
                    break;
                }
                return false;
            case 1:
                if (obj instanceof qx0) {
                    if (obj instanceof IX) {
                        return ((SwitchFunction) this.target).equals(((IX) obj).b());
                    }
                    break;
                }
                return false;
            case 2:
                if (obj instanceof qx0) {
                    if (obj instanceof IX) {
                        return ((SwitchFunction) this.target).equals(((IX) obj).b());
                    }
                    break;
                }
                return false;
            default:
                if (obj instanceof qx0) {
                    if (obj instanceof IX) {
                        return ((ObserverFunction) this.target).equals(((IX) obj).b());
                    }
                    break;
                }
                return false;
        }
        return false;
    }

    /**
     * Uses the target's hash, so wrappers that are equal through their targets also hash alike.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return ((SwitchFunction) this.target).hashCode();
            case 1:
                return ((SwitchFunction) this.target).hashCode();
            case 2:
                return ((SwitchFunction) this.target).hashCode();
            default:
                return ((ObserverFunction) this.target).hashCode();
        }
    }
}
