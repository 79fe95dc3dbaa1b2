/*
 * Immutable key built from a non-empty name, two non-null Format2 values and a min/max pair, with
 * equality and hash over all five.
 */
package unnamed;

import android.text.TextUtils;

public final class CacheKey {
    public final String cacheName;
    public final Format2 primaryValue;
    public final Format2 secondaryValue;
    public final int maxValue;
    public final int minValue;

    public CacheKey(String cacheName, Format2 primaryValue, Format2 secondaryValue, int minValue, int maxValue) {
        // At least one of minValue and maxValue must be zero; a null or empty name is rejected
        // next.
        CompatUtils.requireTrue(minValue == 0 || maxValue == 0);
        if (TextUtils.isEmpty(cacheName)) {
            throw new IllegalArgumentException();
        }
        this.cacheName = cacheName;
        // Calling getClass() on null throws NullPointerException, so both values must be non-null.
        primaryValue.getClass();
        this.primaryValue = primaryValue;
        secondaryValue.getClass();
        this.secondaryValue = secondaryValue;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || CacheKey.class != other.getClass()) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) other;
        return this.minValue == cacheKey.minValue && this.maxValue == cacheKey.maxValue && this.cacheName.equals(cacheKey.cacheName) && this.primaryValue.equals(cacheKey.primaryValue) && this.secondaryValue.equals(cacheKey.secondaryValue);
    }

    public final int hashCode() {
        // Folds minValue, maxValue, name, primaryValue and secondaryValue in with multiplier 31
        // from a seed of 527 (17 * 31); equal keys hash equally because equals checks the same
        // fields.
        return this.secondaryValue.hashCode() + ((this.primaryValue.hashCode() + CommonHelpers.combineHash(((527 + this.minValue) * 31 + this.maxValue) * 31, 31, this.cacheName)) * 31);
    }
}
