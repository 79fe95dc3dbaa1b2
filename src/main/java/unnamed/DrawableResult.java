/*
 * Immutable image-load result holding the drawable, the request that produced it, its data source,
 * optional memory and disk cache keys, and two flags. equals and hashCode both cover all seven
 * fields, so two results match only when every field does. The drawable and request are also
 * exposed through the ImageResult accessors.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import coil.decode.DataSource;

import kotlin.jvm.internal.Intrinsics;
import coil.request.ImageResult;
public final class DrawableResult extends ImageResult {
    public final Drawable drawable;
    public final DataSource dataSource;
    public final String diskKey;
    public final boolean isPlaceholder;
    public final boolean isSampled;
    /**
     * May be null; hashCode counts it as 0 in that case.
     */
    public final CacheRequest memoryKey;
    public final ImageRequest metadata;

    public DrawableResult(Drawable drawable, ImageRequest imageRequest, DataSource dataSource, CacheRequest cacheRequest, String diskKey, boolean isSampled, boolean isPlaceholder) {
        this.drawable = drawable;
        this.metadata = imageRequest;
        this.dataSource = dataSource;
        this.memoryKey = cacheRequest;
        this.diskKey = diskKey;
        this.isSampled = isSampled;
        this.isPlaceholder = isPlaceholder;
    }

    @Override // unnamed.ImageResult
    public final Drawable drawable() {
        return this.drawable;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrawableResult)) {
            return false;
        }
        DrawableResult drawableResult = (DrawableResult) other;
        // dataSource is compared by reference and the other objects with Intrinsics.areEqual,
        // which treats two nulls as equal.
        return Intrinsics.areEqual(this.drawable, drawableResult.drawable) && Intrinsics.areEqual(this.metadata, drawableResult.metadata) && this.dataSource == drawableResult.dataSource && Intrinsics.areEqual(this.memoryKey, drawableResult.memoryKey) && Intrinsics.areEqual(this.diskKey, drawableResult.diskKey) && this.isSampled == drawableResult.isSampled && this.isPlaceholder == drawableResult.isPlaceholder;
    }

    public final int hashCode() {
        // drawable, metadata and dataSource are dereferenced directly, so hashing needs them
        // non-null. The result is ((drawable*31 + metadata)*31 + dataSource)*31.
        int hash = (this.dataSource.hashCode() + ((this.metadata.hashCode() + (this.drawable.hashCode() * 31)) * 31)) * 31;
        CacheRequest memoryKey = this.memoryKey;
        int hashWithMemoryKey = (hash + (memoryKey == null ? 0 : memoryKey.hashCode())) * 31;
        String diskKey = this.diskKey;
        // Booleans add 1231 for true and 1237 for false, as Boolean.hashCode does. For example,
        // with h so far, isSampled true and isPlaceholder false give (h*31 + 1231)*31 + 1237.
        return ((((hashWithMemoryKey + (diskKey != null ? diskKey.hashCode() : 0)) * 31) + (this.isSampled ? 1231 : 1237)) * 31) + (this.isPlaceholder ? 1231 : 1237);
    }

    @Override // unnamed.ImageResult
    public final ImageRequest metadata() {
        return this.metadata;
    }
}
