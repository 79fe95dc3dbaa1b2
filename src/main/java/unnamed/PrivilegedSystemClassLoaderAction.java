/*
 * PrivilegedAction that returns the system class loader when run.
 */
package unnamed;

import java.security.PrivilegedAction;

public final class PrivilegedSystemClassLoaderAction implements PrivilegedAction {
    @Override
    public final Object run() {
        return ClassLoader.getSystemClassLoader();
    }
}
