/*
 * Keeps a snapshot set in step with a flow of interaction values: values of some types are added,
 * and values of paired types remove the object held in their field a. kind selects which families
 * of types are tracked, and values of any other type leave the set unchanged. emit finishes
 * without suspending and returns Unit.
 */
package unnamed;

public final class SnapshotSetCollector implements FlowCollector {
    public final androidx.compose.runtime.snapshots.d set;
    /**
     * 0 and 2 track the NoOpImpl/R10, WU/XU and YJ0 with ZJ0 or XJ0 families; 1 adds NoOpListener
     * with QK or OK; any other value tracks only the YJ0 and NoOpListener families.
     */
    public final int kind;

    public SnapshotSetCollector(androidx.compose.runtime.snapshots.d set, int kind) {
        this.kind = kind;
        this.set = set;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException for a value that is not a c70, before any
                // type test runs.
                c70 interaction = (c70) value;
                if (interaction instanceof NoOpImpl) {
                    this.set.add(interaction);
                } else if (interaction instanceof R10) {
                    // Removal uses the object in the value's field a, not the value itself: WU x
                    // followed by an XU whose a is x adds x and then removes it.
                    this.set.remove(((R10) interaction).a);
                } else if (interaction instanceof WU) {
                    this.set.add(interaction);
                } else if (interaction instanceof XU) {
                    this.set.remove(((XU) interaction).a);
                } else if (interaction instanceof YJ0) {
                    this.set.add(interaction);
                } else if (interaction instanceof ZJ0) {
                    // Both ZJ0 and XJ0 remove the YJ0 they reference, so either one takes it out
                    // of the set.
                    this.set.remove(((ZJ0) interaction).a);
                } else if (interaction instanceof XJ0) {
                    this.set.remove(((XJ0) interaction).a);
                }
                break;
            case 1:
                // Same cases as kind 0, followed by three more checks for NoOpListener, QK and OK.
                interaction = (c70) value;
                if (interaction instanceof NoOpImpl) {
                    this.set.add(interaction);
                } else if (interaction instanceof R10) {
                    this.set.remove(((R10) interaction).a);
                } else if (interaction instanceof WU) {
                    this.set.add(interaction);
                } else if (interaction instanceof XU) {
                    this.set.remove(((XU) interaction).a);
                } else if (interaction instanceof YJ0) {
                    this.set.add(interaction);
                } else if (interaction instanceof ZJ0) {
                    this.set.remove(((ZJ0) interaction).a);
                } else if (interaction instanceof XJ0) {
                    this.set.remove(((XJ0) interaction).a);
                } else if (interaction instanceof NoOpListener) {
                    this.set.add(interaction);
                } else if (interaction instanceof QK) {
                    this.set.remove(((QK) interaction).a);
                } else if (interaction instanceof OK) {
                    this.set.remove(((OK) interaction).a);
                }
                break;
            case 2:
                // Handles exactly the same types as kind 0.
                interaction = (c70) value;
                if (interaction instanceof NoOpImpl) {
                    this.set.add(interaction);
                } else if (interaction instanceof R10) {
                    this.set.remove(((R10) interaction).a);
                } else if (interaction instanceof WU) {
                    this.set.add(interaction);
                } else if (interaction instanceof XU) {
                    this.set.remove(((XU) interaction).a);
                } else if (interaction instanceof YJ0) {
                    this.set.add(interaction);
                } else if (interaction instanceof ZJ0) {
                    this.set.remove(((ZJ0) interaction).a);
                } else if (interaction instanceof XJ0) {
                    this.set.remove(((XJ0) interaction).a);
                }
                break;
            default:
                // NoOpImpl, R10, WU and XU match none of the tests here, so with this kind they
                // neither add nor remove anything.
                interaction = (c70) value;
                if (interaction instanceof YJ0) {
                    this.set.add(interaction);
                } else if (interaction instanceof ZJ0) {
                    this.set.remove(((ZJ0) interaction).a);
                } else if (interaction instanceof XJ0) {
                    this.set.remove(((XJ0) interaction).a);
                } else if (interaction instanceof NoOpListener) {
                    this.set.add(interaction);
                } else if (interaction instanceof QK) {
                    this.set.remove(((QK) interaction).a);
                } else if (interaction instanceof OK) {
                    this.set.remove(((OK) interaction).a);
                }
        }
        // Returns Unit directly, so the collector never suspends the emitting flow.
        return KotlinUnit.instance;
    }
}
