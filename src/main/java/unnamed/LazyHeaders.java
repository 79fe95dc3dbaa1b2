/*
 * Implements Glide's Headers over a map from header name to a list of LazyHeaderFactory. The first
 * getHeaders call runs every factory and caches a read-only map in which each name holds its
 * non-empty values joined by commas; later calls return that cached map. equals, hashCode and
 * toString use the factory map, never the built values.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.LazyHeaderFactory;

public final class LazyHeaders implements Headers {
    public volatile Map cachedHeaders;
    public final Map headers;

    public LazyHeaders(Map map) {
        // Wraps the given map in a read-only view; later changes to the caller's map still show
        // through it.
        this.headers = Collections.unmodifiableMap(map);
    }

    public final Map getHeaders() {
        // Double-checked locking on a volatile field, so the factories run once and every thread
        // sees the finished map.
        if (this.cachedHeaders == null) {
            synchronized (this) {
                if (this.cachedHeaders == null) {
                    this.cachedHeaders = Collections.unmodifiableMap(buildHeaders());
                }
            }
        }
        return this.cachedHeaders;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LazyHeaders) {
            return this.headers.equals(((LazyHeaders) obj).headers);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.headers.hashCode();
    }

    @Override
    public final String toString() {
        return "LazyHeaders{headers=" + this.headers + '}';
    }

    public final HashMap buildHeaders() {
        HashMap hashMap = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
            List list = (List) entry.getValue();
            StringBuilder sb = new StringBuilder();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                String str = ((LazyHeaderFactory) list.get(i)).buildHeader();
                if (!TextUtils.isEmpty(str)) {
                    sb.append(str);
                    if (i != list.size() - 1) {
                        sb.append(',');
                    }
                }
            }
            String joined = sb.toString();
            // A name whose factories all produced empty values is left out of the result.
            if (!TextUtils.isEmpty(joined)) {
                hashMap.put((String) entry.getKey(), joined);
            }
        }
        return hashMap;
    }
}
