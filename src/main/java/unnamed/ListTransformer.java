/*
 * Single-method contract that maps one raw List to another.
 */
package unnamed;

import java.util.List;

public interface ListTransformer {
    List transform(List list);
}
