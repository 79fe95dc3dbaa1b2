/*
 * Declares no members of its own; implementing it means implementing ValueSource.
 */
package unnamed;

public interface ExtendedValueSource extends ValueSource {}
