/*
 * Joins BaseInterface and m90 into one type, declaring nothing itself.
 */
package unnamed;

public interface CombinedInterface extends BaseInterface, m90 {
}
