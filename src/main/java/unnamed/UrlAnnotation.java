/*
 * An immutable value holding a URL string, with equality and hashing both taken from the URL
 * alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UrlAnnotation {

    public final String url;


    public UrlAnnotation(String value) {
        this.url = value;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof UrlAnnotation))
            return false;

        String value = ((UrlAnnotation)other).url;
        // areEqual also treats two null URLs as equal, but hashCode throws NullPointerException
        // when the URL is null.
        if (!Intrinsics.areEqual(url, value)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return url.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();

        // For the URL "x", toString gives "UrlAnnotation(url=x)".
        sb.append("UrlAnnotation(");
        sb.append("url=");
        sb.append(url);
        sb.append(')');

        return sb.toString();
    }
}
