/*
 * Answers, for a message class, whether it is supported and what its MessageLayout is, by invoking
 * the class's generated BUILD_MESSAGE_INFO method. Only kind 0, which is the shared INSTANCE, does
 * this work. Any other kind supports nothing and throws if asked for a layout.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite$MethodToInvoke;

public final class MessageInfoLookup implements MessageInfoProvider {
    public static final MessageInfoLookup INSTANCE;
    public final int kind;

    static {
        MessageInfoLookup factory = new MessageInfoLookup(0);
        INSTANCE = factory;
    }

    public MessageInfoLookup(int kind) {
        this.kind = kind;
    }

    @Override
    public final MessageLayout infoFor(Class cls) {
        switch (this.kind) {
            case 0:
                // An unaccepted class is rejected before any reflection, so callers should check
                // supports first.
                if (!androidx.datastore.preferences.protobuf.f.class.isAssignableFrom(cls)) {
                    throw new IllegalArgumentException("Unsupported message type: ".concat(cls.getName()));
                }
                try {
                    return (MessageLayout) androidx.datastore.preferences.protobuf.f.c(cls.asSubclass(androidx.datastore.preferences.protobuf.f.class))
                            .b(GeneratedMessageLite$MethodToInvoke.BUILD_MESSAGE_INFO);
                } catch (Exception e) {
                    // Any failure while fetching the info, checked or not, is rethrown as an
                    // unchecked exception that keeps the class name and the cause.
                    throw new RuntimeException("Unable to get message info for ".concat(cls.getName()), e);
                }
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }

    @Override
    public final boolean supports(Class cls) {
        switch (this.kind) {
            case 0:
                return androidx.datastore.preferences.protobuf.f.class.isAssignableFrom(cls);
            default:
                return false;
        }
    }
}
