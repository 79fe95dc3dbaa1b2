/*
 * Function that maps an AttributeMap to a result object.
 */
package unnamed;

public interface Transformer2 {
    Object apply(AttributeMap attributeMap);
}
