/*
 * Functional contract taking six Object arguments and a Serializable seventh and returning an
 * Object.
 */
package unnamed;

import java.io.Serializable;

public interface SevenArgFunction extends ConsumerTarget {

    Object apply(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Serializable arg7);
}
