/*
 * Declares no members of its own and only implements WL0.
 */
package unnamed;

public class SentinelMarker implements WL0 {
}
