/*
 * Combines static helpers that choose how kotlinx.serialization's JSON encoder writes a descriptor
 * with abstract view-drag callbacks, whose optional hooks default to zero or no-ops.
 * selectWriteMode maps a descriptor's kind to a WriteMode. For maps it uses resolveInline to
 * unwrap an inline key descriptor before checking the key's kind.
 */
package unnamed;

import android.view.View;

import java.util.Map;

import kotlin.collections.EmptyList;

import kotlinx.serialization.json.internal.WriteMode;

public abstract class JsonDescriptorHelper {
    public static final yV0 resolveInline(yV0 descriptor, Descriptor module) {
        x70.l(descriptor, "<this>");
        x70.l(module, "module");
        // When the kind equals DefaultLimitPolicy.INSTANCE, a class reference present in the
        // module's serializerMap causes a ClassCastException. Otherwise the descriptor is returned
        // unchanged.
        if (x70.e(descriptor.e(), DefaultLimitPolicy.INSTANCE)) {
            Z80 classRef = Logger2.findClassRef(descriptor);
            if (classRef != null) {
                x70.l(EmptyList.INSTANCE, "typeArgumentsSerializers");
                if (((Map) module.serializerMap).get(classRef) != null) {
                    throw new ClassCastException();
                }
            }
        } else if (descriptor.isInline()) {
            // Inline descriptors are unwrapped recursively through element 0 until a non-inline
            // one is reached.
            descriptor = resolveInline(descriptor.i(0), module);
        }
        return descriptor;
    }

    public static final WriteMode selectWriteMode(a80 encoder, yV0 desc) {
        x70.l(encoder, "<this>");
        x70.l(desc, "desc");
        Checks kind = desc.e();
        if (kind instanceof UI0) {
            return WriteMode.POLY_OBJ;
        } else if (x70.e(kind, d31.p)) {
            return WriteMode.LIST;
        } else if (!x70.e(kind, d31.q)) {
            return WriteMode.OBJ;
        } else {
            // The key descriptor sits at element 0 and is unwrapped first, so the underlying key
            // kind is the one checked.
            yV0 keyDescriptor = resolveInline(desc.i(0), encoder.b);
            Checks keyKind = keyDescriptor.e();
            // A key must have a pK0 kind or equal BV0.o; otherwise ColorConverter.invalidKeyKind
            // supplies the exception that is thrown.
            if (!(keyKind instanceof pK0) && !x70.e(keyKind, BV0.o)) {
                throw ColorConverter.invalidKeyKind(keyDescriptor);
            } else {
                return WriteMode.MAP;
            }
        }
    }

    /**
     * The order index and the horizontal drag range default to 0.
     */
    public int getOrderIndex(View child) {
        return 0;
    }

    public int getViewHorizontalDragRange() {
        return 0;
    }

    public void onEdgeDragStarted(int edgeFlags, int pointerId) {
    }

    public void onDragFinished() {
    }

    public void onViewCaptured(View capturedChild, int activePointerId) {
    }

    /**
     * Subclasses must implement the drag-state, position, release, capture and clamp callbacks.
     */
    public abstract void onViewDragStateChanged(int state);

    public abstract void onViewPositionChanged(View changedView, int left, int top);

    public abstract void onViewReleased(View releasedChild, float xvel, float yvel);

    public abstract boolean tryCaptureView(View view, int pointerId);

    public abstract int clampHorizontal(View child, int left);

    public abstract int clampVertical(View child, int top);
}
