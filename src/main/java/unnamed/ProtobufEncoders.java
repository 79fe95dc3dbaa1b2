package unnamed;

import com.google.firebase.encoders.proto.ProtobufEncoder;

public abstract class ProtobufEncoders {


    /**
     * One shared encoder, built at class initialization with ENCODER_CONFIGURATOR applied.
     */
    public static final ProtobufEncoder protobufEncoder = ProtobufEncoder.builder().configureWith(CreateOrderHelper.ENCODER_CONFIGURATOR).build();

}
