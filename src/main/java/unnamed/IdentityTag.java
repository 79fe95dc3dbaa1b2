/*
 * Pairs an object with a tag, comparing targets by reference rather than equals, so two distinct
 * but equal targets are different keys.
 */
package unnamed;

public final class IdentityTag {

  public final Object target;
  public final String tag;
  
  public IdentityTag(Object target, String tag) {
    this.target = target;
    this.tag = tag;
  }
  
  public final String toIdentityString() {
    // Example: tag "row" yields "row@" followed by the target's identity hash.
    return tag + "@" + System.identityHashCode(target);
  }
  
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof IdentityTag)) {
      return false;
    }
    IdentityTag other = (IdentityTag) obj;
    // tag must be non-null, because both equals and hashCode call methods on it.
    return this.target == other.target && this.tag.equals(other.tag);
  }
  
  @Override
  public int hashCode() {
    return System.identityHashCode(target) * 31 + tag.hashCode();
  }
}
