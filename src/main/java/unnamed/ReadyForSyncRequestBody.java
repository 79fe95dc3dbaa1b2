package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST loads/{id}/ready_for_sync/: a pickup or delivery finished on the device and is
 * being synced, with the device and network it is synced from.
 */
public final class ReadyForSyncRequestBody {
    @SerializedName("os_version")
    private final String osVersion;
    @SerializedName("app_version")
    private final String appVersion;
    @SerializedName("stop_type")
    private final String stopType;
    @SerializedName("network_type")
    private final String networkType;
    @SerializedName("bandwidth")
    private final String bandwidth;

    public ReadyForSyncRequestBody(String osVersion, String appVersion, String stopType, String networkType, String bandwidth) {
        this.osVersion = osVersion;
        this.appVersion = appVersion;
        this.stopType = stopType;
        this.networkType = networkType;
        this.bandwidth = bandwidth;
    }
}
