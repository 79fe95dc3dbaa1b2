/*
 * Immutable value describing a network link: which transports are present, the downstream and
 * upstream bandwidth in kbps, and whether it is connected. Equality and hashing use all six
 * fields, so two snapshots with identical readings are interchangeable as map keys or in change
 * checks.
 */
package unnamed;

public final class ConnectionInfo {
    /**
     * Shared all-false, zero-bandwidth instance; because equals compares fields, a freshly built
     * instance with the same values also equals it.
     */
    public static final ConnectionInfo DISCONNECTED = new ConnectionInfo(false, false, false, 0, 0, false);
    public final boolean hasWifi;
    public final boolean hasCellular;
    public final boolean hasEthernet;
    public final int linkDownstreamBandwidthKbps;
    public final int linkUpstreamBandwidthKbps;
    public final boolean isConnected;

    public ConnectionInfo(boolean hasWifi, boolean hasCellular, boolean hasEthernet, int linkDownstreamBandwidthKbps, int linkUpstreamBandwidthKbps, boolean isConnected) {
        this.hasWifi = hasWifi;
        this.hasCellular = hasCellular;
        this.hasEthernet = hasEthernet;
        this.linkDownstreamBandwidthKbps = linkDownstreamBandwidthKbps;
        this.linkUpstreamBandwidthKbps = linkUpstreamBandwidthKbps;
        this.isConnected = isConnected;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ConnectionInfo)) {
            return false;
        }
        ConnectionInfo info = (ConnectionInfo) object;
        return this.hasWifi == info.hasWifi && this.hasCellular == info.hasCellular && this.hasEthernet == info.hasEthernet && this.linkDownstreamBandwidthKbps == info.linkDownstreamBandwidthKbps && this.linkUpstreamBandwidthKbps == info.linkUpstreamBandwidthKbps && this.isConnected == info.isConnected;
    }

    @Override
    public final int hashCode() {
        // Booleans map to 1231 or 1237, the values Boolean.hashCode uses, and each step multiplies
        // by 31 before adding the next field, so field order matters. Even DISCONNECTED's running
        // sum passes the int range and wraps, which is harmless for hashing. Example: two infos
        // that differ only in hasWifi differ by 6 in the first term, and that difference is then
        // scaled by 31 five times.
        return (((((this.hasWifi ? 1231 : 1237) * 31 + (this.hasCellular ? 1231 : 1237)) * 31 + (this.hasEthernet ? 1231 : 1237)) * 31 + this.linkDownstreamBandwidthKbps) * 31 + this.linkUpstreamBandwidthKbps) * 31
                + (this.isConnected ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The text is labelled NetworkConnectionInfo, and ends with isConnected and the closing ')'.
        StringBuilder append = new StringBuilder("NetworkConnectionInfo(hasWifi=").append(this.hasWifi).append(", hasCellular=").append(this.hasCellular).append(", hasEthernet=").append(this.hasEthernet).append(", linkDownstreamBandwidthKbps=").append(this.linkDownstreamBandwidthKbps).append(", linkUpstreamBandwidthKbps=").append(this.linkUpstreamBandwidthKbps).append(", isConnected=");
        return append.append(this.isConnected).append(')').toString();
    }
}
