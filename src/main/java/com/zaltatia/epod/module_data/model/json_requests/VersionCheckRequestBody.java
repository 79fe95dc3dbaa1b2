/*
 * Request body for a version check, sent as platform and version. The companion's create fills in
 * android as the platform and a version string built from the digits of a fixed version literal.
 */
package com.zaltatia.epod.module_data.model.json_requests;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class VersionCheckRequestBody {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    @SerializedName("platform")
    private final String platform;
    @SerializedName("version")
    private final String version;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Joins the numeric parts of the version name with dots.
        private final String versionInteger() {
            // The literal 3.8.0 yields the groups 3, 8 and 0; each one is followed by a dot, which
            // gives 3.8.0. before the trailing dot is removed.
            Matcher matcher = Pattern.compile("\\d+").matcher("3.8.0");
            // Five is only the starting capacity; the builder grows if the version text is longer.
            StringBuilder sb = new StringBuilder(5);
            while (matcher.find()) {
                sb.append(matcher.group());
                sb.append(".");
            }
            // This drops the final dot. It relies on the literal holding at least one digit, since
            // an empty builder would make the index -1 and throw.
            sb.deleteCharAt(sb.length() - 1);
            String result = sb.toString();
            Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
            return result;
        }

        private Companion() {
        }

        public final VersionCheckRequestBody create() {
            return new VersionCheckRequestBody("android", versionInteger());
        }
    }

    public VersionCheckRequestBody(String platform, String version) {
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(version, "version");
        this.platform = platform;
        this.version = version;
    }

    public final String getPlatform() {
        return this.platform;
    }

    public final String getVersion() {
        return this.version;
    }
}
