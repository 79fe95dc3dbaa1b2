/*
 * Single-method contract for supplying a Class object through getModelClass.
 */
package unnamed;

public interface ModelClassProvider {
    Class getModelClass();
}
