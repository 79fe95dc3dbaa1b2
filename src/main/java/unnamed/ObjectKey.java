/*
 * Cache key that wraps any non-null object. Equality and hash delegate to that object, and the
 * disk-cache digest is fed the bytes of its toString in Key.CHARSET.
 */
package unnamed;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object object) {
        ErrorReporter.checkNotNull(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Only the toString text reaches the digest, so objects that are equal but print
        // differently produce different disk keys.
        messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
    }

    @Override
    public final boolean equals(Object o2) {
        if (o2 instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) o2).object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
