/*
 * Describes a named option with a default value and an updater, identified only by its non-empty
 * key.
 */
package unnamed;

import android.text.TextUtils;

public final class Option {
    public static final ErrorLogAction e = new ErrorLogAction(24);
    public final Object a;

    public volatile byte[] d;
    public final String key;
    public final Kz0 b;

    public Option(String key, Object defaultValue, Kz0 updater) {
        // TextUtils.isEmpty is true for both null and "", so either throws before any field is
        // set.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.a = defaultValue;
        this.b = updater;
    }

    /**
     * Takes the default value before the key, the reverse of the constructor, and always uses the
     * shared e as updater.
     */
    public static Option a(Object defaultValue, String key) {
        return new Option(key, defaultValue, e);
    }

    public final boolean equals(Object o) {
        // Equality and hashing use only the key, so two options with the same key but different
        // defaults or updaters count as equal.
        if (o instanceof Option) {
            return this.key.equals(((Option) o).key);
        }
        return false;
    }

    public final int hashCode() {
        return this.key.hashCode();
    }

    public final String toString() {
        // Example: key "size" yields Option{key='size'}.
        return CommonHelpers.appendTwo(new StringBuilder("Option{key='"), this.key, "'}");
    }
}
