/*
 * Kotlin Function type whose invoke takes six untyped arguments.
 */
package unnamed;

import kotlin.Function;

public abstract interface SextupleFunction extends Function
{
    Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth);
}
