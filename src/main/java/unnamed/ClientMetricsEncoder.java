/*
 * Serializes a ClientMetrics object for the Firebase encoders framework as four named fields. Each
 * descriptor is built once and paired with one of the numbers 1 to 4, and encode reads the
 * matching getter and adds its value to the context in that numeric order.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;

public final class ClientMetricsEncoder implements ObjectEncoder {
    /**
     * One shared instance is enough because encode keeps no per-call state.
     */
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();
    public static final FieldDescriptor windowDescriptor = LogHelpers.withTag(1, FieldDescriptor.builder("window"));
    public static final FieldDescriptor logSourceMetricsDescriptor = LogHelpers.withTag(2, FieldDescriptor.builder("logSourceMetrics"));
    public static final FieldDescriptor globalMetricsDescriptor = LogHelpers.withTag(3, FieldDescriptor.builder("globalMetrics"));
    public static final FieldDescriptor appNamespaceDescriptor = LogHelpers.withTag(4, FieldDescriptor.builder("appNamespace"));

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException unless the caller passes a ClientMetrics and an
        // ObjectEncoderContext.
        ClientMetrics metrics = (ClientMetrics) obj;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) obj2;
        objectEncoderContext2.add(windowDescriptor, metrics.getWindowInternal());
        objectEncoderContext2.add(logSourceMetricsDescriptor, metrics.getLogSourceMetricsList());
        objectEncoderContext2.add(globalMetricsDescriptor, metrics.getGlobalMetricsInternal());
        objectEncoderContext2.add(appNamespaceDescriptor, metrics.getAppNamespace());
    }
}
