/*
 * Value class for a log request, holding two timestamps, client info, an optional numeric and
 * named log source, and the event list. Equality, hash and text form cover all six fields plus the
 * fixed QosTier.DEFAULT, which is not stored.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.QosTier;

import java.util.ArrayList;

public final class LogRequest extends AbstractLogRequest {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final AndroidClientInfo2 clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    public final ArrayList logEvents;

    public LogRequest(long j, long j2, AndroidClientInfo2 androidClientInfo2, Integer num, String str, ArrayList arrayList) {
        super();
        this.requestTimeMs = j;
        this.requestUptimeMs = j2;
        this.clientInfo = androidClientInfo2;
        this.logSource = num;
        this.logSourceName = str;
        this.logEvents = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractLogRequest) {
            LogRequest logRequest = (LogRequest) ((AbstractLogRequest) obj);
            Integer num = this.logSource;
            String str = this.logSourceName;
            // The nullable logSource and logSourceName compare null-safely; clientInfo and
            // logEvents are called directly, so a null in this instance throws
            // NullPointerException.
            if (this.requestTimeMs == logRequest.requestTimeMs && this.requestUptimeMs == logRequest.requestUptimeMs && this.clientInfo.equals(logRequest.clientInfo) && (num == null ? logRequest.logSource == null : num.equals(logRequest.logSource)) && (str == null ? logRequest.logSourceName == null : str.equals(logRequest.logSourceName)) && this.logEvents.equals(logRequest.logEvents)) {
                // Both sides are the same DEFAULT constant, so passing the field checks is enough
                // for equality.
                QosTier qosTier = QosTier.DEFAULT;
                return qosTier.equals(qosTier);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.requestTimeMs;
        long j2 = this.requestUptimeMs;
        // Each long is folded to an int by XOR of its two halves, so 0x100000002 folds to 3. Each
        // field is then XORed in and multiplied by 1000003, with int overflow wrapping around.
        int iHashCode = (((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ ((int) ((j2 >>> 32) ^ j2))) * 1000003) ^ this.clientInfo.hashCode()) * 1000003;
        Integer num = this.logSource;
        // A null logSource or logSourceName contributes 0.
        int iHashCode2 = (iHashCode ^ (num == null ? 0 : num.hashCode())) * 1000003;
        String str = this.logSourceName;
        return ((((iHashCode2 ^ (str != null ? str.hashCode() : 0)) * 1000003) ^ this.logEvents.hashCode()) * 1000003) ^ QosTier.DEFAULT.hashCode();
    }

    @Override
    public final String toString() {
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + QosTier.DEFAULT + "}";
    }
}
