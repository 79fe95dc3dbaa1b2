/*
 * Two-argument function that writes its first Float argument into a mutable state and returns the
 * unit value Nd1.a. The second argument is unboxed but otherwise ignored. Kinds 4 and 5 wrap the
 * float in a new CK before storing it, and every other kind stores the Float itself.
 */
package unnamed;

public final class FloatStateSetter implements zX {
    public final int kind;
    public final rs0 state;

    public FloatStateSetter(rs0 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Nd1 unit = Nd1.a;
        int kind = this.kind;
        Float f = (Float) obj;
        switch (kind) {
            case 0:
                // Unboxing throws NullPointerException on a null argument, and the casts throw
                // ClassCastException on a non-Float argument, in both cases before the state is
                // touched.
                f.floatValue();
                ((Float) obj2).floatValue();
                this.state.setValue(f);
                break;
            case 1:
                f.floatValue();
                ((Float) obj2).floatValue();
                this.state.setValue(f);
                break;
            case 2:
                f.floatValue();
                ((Float) obj2).floatValue();
                this.state.setValue(f);
                break;
            case 3:
                f.floatValue();
                ((Float) obj2).floatValue();
                this.state.setValue(f);
                break;
            case 4: {
                float value = f.floatValue();
                ((Float) obj2).floatValue();
                // With f = 2.5, kinds 4 and 5 store new CK(2.5f) rather than the boxed Float.
                this.state.setValue(new CK(value));
                break;
            }
            case 5: {
                float value = f.floatValue();
                ((Float) obj2).floatValue();
                this.state.setValue(new CK(value));
                break;
            }
            default:
                f.floatValue();
                ((Float) obj2).floatValue();
                this.state.setValue(f);
                break;
        }
        return unit;
    }
}
