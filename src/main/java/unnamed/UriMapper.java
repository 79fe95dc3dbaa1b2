/*
 * Converts one input value to another form, chosen by the type fixed at construction: a byte array
 * to a ByteBuffer, an HttpUrl to a string, a file Uri to a File, a resource id to an
 * android.resource Uri, a named android.resource Uri to a numeric one, and any other type parses a
 * string as a Uri. Inputs that cannot be mapped return null. Any throwable is rethrown unchanged
 * through sneakyThrow, including checked ones.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.List;

import okhttp3.HttpUrl;

public final class UriMapper {
    public final int type;

    public UriMapper(int i) {
        this.type = i;
    }

    public final Object map(Object obj, OptionsHolder holder) {
        Uri uri;
        File fromFile;
        try {
            switch (this.type) {
                case 0:
                    // wrap does not copy, so later changes to the array show through the returned
                    // buffer.
                    return ByteBuffer.wrap((byte[]) obj);
                case 2:
                    return ((HttpUrl) obj).toString();
                case 1:
                    Uri data = (Uri) obj;
                    if (k.d(data)) {
                        return null;
                    }
                    String scheme = data.getScheme();
                    // A Uri with no scheme is handled the same as a file Uri.
                    if (scheme == null || scheme.equals("file")) {
                        String path = data.getPath();
                        if (path == null) {
                            path = "";
                        }
                        if (!StringUtils.startsWithChar(path, '/') || CollectionUtils.elementOrNull(data.getPathSegments()) == null) {
                            return null;
                        }
                        // With the file scheme only the path becomes the File. With no scheme the
                        // whole Uri string does, e.g. "/sdcard/a.jpg" gives File("/sdcard/a.jpg").
                        fromFile = x70.e(data.getScheme(), "file") ? (data.getPath() == null) ? null : new File(data.getPath()) : new File(data.toString());
                        return fromFile;
                    }
                    return null;
                case 3: {
                    Context context = holder.context;
                    int intValue = ((Number) obj).intValue();
                    try {
                        // An id that names no resource gives null, whether the lookup returns null
                        // or throws NotFoundException.
                        if (context.getResources().getResourceEntryName(intValue) == null) {
                            return null;
                        }
                    } catch (Resources.NotFoundException e) {
                        return null;
                    }
                    return Uri.parse("android.resource://" + context.getPackageName() + "/" + intValue);
                }
                case 4:
                    uri = (Uri) obj;
                    if (x70.e(uri.getScheme(), "android.resource")) {
                        String authority = uri.getAuthority();
                        if (authority != null && !StringUtils.isBlankText(authority) && ((Collection) uri.getPathSegments()).size() == 2) {
                            String authority2 = uri.getAuthority();
                            if (authority2 == null) {
                                authority2 = "";
                            }
                            Context context = holder.context;
                            // If the package is unknown, this throws the checked
                            // NameNotFoundException, which leaves map through sneakyThrow.
                            Resources resourcesForApplication = context.getPackageManager().getResourcesForApplication(authority2);
                            List<String> pathSegments = uri.getPathSegments();
                            String str = pathSegments.get(0);
                            int identifier = resourcesForApplication.getIdentifier(pathSegments.get(1), str, authority2);
                            // getIdentifier returns 0 when no resource matches, so an unknown name
                            // fails loudly here instead of returning null.
                            if (identifier == 0) {
                                throw new IllegalStateException(("Invalid android.resource URI: " + uri).toString());
                            }
                            return Uri.parse("android.resource://" + authority2 + '/' + identifier);
                        }
                    }
                    return null;
                default:
                    // Any type value other than 0–4 lands here and expects a String input.
                    return Uri.parse((String) obj);
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler accepts the throw.
        // The RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
