/*
 * Provides a shared DEFAULT_SIZE instance built by passing 26 straight to Checks.
 */
package unnamed;

public final class DefaultLimitPolicy extends Checks {
    public static final DefaultLimitPolicy DEFAULT_SIZE = new DefaultLimitPolicy(26);

    public DefaultLimitPolicy(int i) {
        super(i);
    }
}
