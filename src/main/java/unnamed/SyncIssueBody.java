/*
 * Holds the six string fields of a sync issue report for Gson, which writes each one under the
 * snake_case key of its SerializedName; all fields are final, so the constructor is the only place
 * they are set.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST loads/{id}/report_sync_issue/: the device and network the issue happened on, and
 * the issue.
 */
public final class SyncIssueBody {
    /**
     * Gson uses the annotation values as keys, so renaming a Java field leaves the JSON unchanged,
     * while editing a SerializedName changes the key in the body.
     */
    @SerializedName("os_version")
    private final String osVersion;
    @SerializedName("app_version")
    private final String appVersion;
    @SerializedName("issue_type")
    private final String issueType;
    @SerializedName("issue_description")
    private final String issueDescription;
    @SerializedName("network_type")
    private final String networkType;
    @SerializedName("bandwidth")
    private final String bandwidth;

    public SyncIssueBody(String osVersion, String appVersion, String issueType, String issueDescription,
                         String networkType, String bandwidth) {
        this.osVersion = osVersion;
        this.appVersion = appVersion;
        this.issueType = issueType;
        this.issueDescription = issueDescription;
        this.networkType = networkType;
        this.bandwidth = bandwidth;
    }
}
