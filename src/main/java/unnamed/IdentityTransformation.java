package unnamed;

import android.content.Context;

import java.security.MessageDigest;

/**
 * An implementation of {@link ResourceTransformation} that does nothing.
 */
public final class IdentityTransformation implements ResourceTransformation {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    /**
     * Returns the same resource whatever width and height are requested.
     */
    @Override
    public SizedObjectPool transform(Context context, SizedObjectPool resource, int outWidth, int outHeight) {
        return resource;
    }

    /**
     * Writes nothing into the digest, so the cache key stays the same as without this
     * transformation.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }
}
