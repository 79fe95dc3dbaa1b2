/*
 * Holds a one-element int array as a shared static constant.
 */
package unnamed;

public abstract class StyleableAttrs {

    public static final int[] styleableAttrs =
            new int[]{2130969104};

}
