/*
 * Holds a spacing of 30 and two modifiers, each built once from Aq0.c by x70.o with a
 * ModifierLambda of kind 0 or 1.
 */
package unnamed;

public abstract class LayoutConstants {
    public static final float defaultSpacing = 30;
    public static final Dq0 startInset;
    public static final Dq0 endInset;

    static {
        Aq0 baseModifier = Aq0.c;
        startInset = x70.o(baseModifier, new ModifierLambda(0));
        endInset = x70.o(baseModifier, new ModifierLambda(1));
    }
}
