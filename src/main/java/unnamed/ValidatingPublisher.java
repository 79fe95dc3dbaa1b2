/*
 * Guards a Firebase Publisher: an event whose type is not in declaredEvents raises
 * DependencyException and never reaches the delegate, while declared events are forwarded
 * unchanged.
 */
package unnamed;

import com.google.firebase.components.DependencyException;
import com.google.firebase.events.Event;
import com.google.firebase.events.Publisher;

import java.util.Set;

public final class ValidatingPublisher implements Publisher {
    public final Set declaredEvents;
    public final Publisher delegate;

    public ValidatingPublisher(Set declaredEvents, Publisher delegate) {
        this.declaredEvents = declaredEvents;
        this.delegate = delegate;
    }

    @Override
    public final void publish(Event event) {
        if (!declaredEvents.contains(event.getType())) {
            throw new DependencyException(String.format("Attempting to publish an undeclared event %s.", event));
        }
        delegate.publish(event);
    }
}
