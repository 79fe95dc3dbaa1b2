/*
 * Converts kotlinx.serialization.json.a values by delegating to a new mb built over
 * kotlinx.serialization.json.c.a. deserialize casts that delegate's result to a List and wraps it
 * in a new json.a, and serialize hands the value straight to the delegate. getDescriptor returns
 * the shared e80.b, and a is the singleton instance.
 */
package unnamed;

import java.util.List;

public final class f80 implements DescriptorContext {
    public static final f80 a = new f80();
    public static final e80 b = e80.b;

    @Override // unnamed.DescriptorContext
    public final yV0 getDescriptor() {
        return b;
    }

    @Override // unnamed.DescriptorContext
    public final Object deserialize(Decoder2 decoder2) {
        DebugLogger.requireDecoder(decoder2);
        kotlinx.serialization.json.c elementSerializer = kotlinx.serialization.json.c.a;
        // A fresh mb delegate is built on every call rather than stored.
        List list = (List) new mb(elementSerializer, 0).deserialize(decoder2);
        return new kotlinx.serialization.json.a(list);
    }

    @Override // unnamed.DescriptorContext
    public final void serialize(ValueEncoder encoder2, Object obj) {
        // Any value that is not a kotlinx.serialization.json.a throws ClassCastException here,
        // before the encoder is touched.
        kotlinx.serialization.json.a value = (kotlinx.serialization.json.a) obj;
        x70.l(value, "value");
        DebugLogger.requireEncoder(encoder2);
        kotlinx.serialization.json.c elementSerializer = kotlinx.serialization.json.c.a;
        new mb(elementSerializer, 0).serialize(encoder2, value);
    }
}
