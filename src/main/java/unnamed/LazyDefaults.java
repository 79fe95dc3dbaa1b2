/*
 * Two static db0 fields, each from kotlin.a.a given a Factory with kind 12 or 13.
 */
package unnamed;

public abstract class LazyDefaults {

    public static final db0 primaryLazy = kotlin.a.a(new Factory(12));

    public static final db0 secondaryLazy = kotlin.a.a(new Factory(13));
}
