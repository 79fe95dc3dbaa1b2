/*
 * Holds one shared ProtobufEncoder configured with the data transport runtime's generated encoder
 * config.
 */
package unnamed;

import com.google.firebase.encoders.proto.ProtobufEncoder;

public abstract class ProtobufEncoders {


    public static final ProtobufEncoder protobufEncoder = ProtobufEncoder.builder().configureWith(com.google.android.datatransport.runtime.AutoProtoEncoderDoNotUseEncoder.CONFIG).build();

}
