/*
 * Firebase ObjectEncoder singleton that encodes a StorageMetricsHolder as one field,
 * storageMetrics with tag 1. The field's value is the holder's source object, which the context
 * then encodes on its own.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class StorageMetricsEncoder implements ObjectEncoder {

	public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();
	/**
	 * The descriptor is built once and reused by every encode call.
	 */
	public static final FieldDescriptor STORAGE_METRICS_DESCRIPTOR = LogHelpers.withTag(1, FieldDescriptor.builder("storageMetrics"));

	@Override // com.google.firebase.encoders.Encoder
	public final void encode(Object value, Object context) throws IOException {
		// Only StorageMetricsHolder values are accepted; any other type throws ClassCastException here.
		StorageMetricsHolder sourceHolder2 = (StorageMetricsHolder) value;
		((ObjectEncoderContext) context).add(STORAGE_METRICS_DESCRIPTOR, sourceHolder2.source);
	}
}
