/*
 * Writes a Firebase session event as three named fields, eventType, sessionData and
 * applicationInfo, using the Firebase encoders ObjectEncoder interface and one shared instance.
 * Each value is handed to the context, which encodes nested objects with the encoders registered
 * for their types.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.sessions.EventType;
import com.google.firebase.sessions.SessionEvent;

import java.io.IOException;

public final class SessionEventEncoder implements ObjectEncoder {
    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();
    public static final FieldDescriptor EVENT_TYPE_DESCRIPTOR = FieldDescriptor.of("eventType");
    public static final FieldDescriptor SESSION_DATA_DESCRIPTOR = FieldDescriptor.of("sessionData");
    public static final FieldDescriptor APPLICATION_INFO_DESCRIPTOR = FieldDescriptor.of("applicationInfo");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts expect a SessionEvent and an ObjectEncoderContext; any other arguments throw
        // ClassCastException.
        SessionEvent sessionEvent = (SessionEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        EventType eventType = sessionEvent.getEventType();
        objectEncoderContext.add(EVENT_TYPE_DESCRIPTOR, eventType);
        objectEncoderContext.add(SESSION_DATA_DESCRIPTOR, sessionEvent.getSessionData());
        objectEncoderContext.add(APPLICATION_INFO_DESCRIPTOR, sessionEvent.getApplicationInfo());
    }
}
