/*
 * View contract extending MvpView with no members of its own.
 */
package unnamed;

public interface OtherTypeDamageContent extends MvpView {}
