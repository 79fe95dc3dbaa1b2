/*
 * Joins the J90 and Hy interfaces into one type without adding members.
 */
package unnamed;

public interface ComposedDataSource extends J90, Hy {
}
